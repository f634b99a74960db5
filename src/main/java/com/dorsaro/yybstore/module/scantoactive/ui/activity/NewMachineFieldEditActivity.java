/*
 * Form for registering a newly scanned machine under a store. initData asks the presenter for the
 * machine's details using the router-injected hardware number, and onScanToActiveCheckMahineInfo
 * stores them in entity and fills the read-only fields. The user then picks a photo, which is
 * encoded to base64 off the main thread, chooses coin speeds and a store from SpeedPopupWindow
 * lists, and types a name, a guide and the coins per round. The toolbar's done button checks
 * these, builds an UpdateMachineDetailModel and passes it to the presenter; on a success code,
 * onFillMachineDetailInfo opens the result page.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.manager.GlideManager;
import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.api.ExcGsonConverterFactory;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.scantoactive.model.ScanMachineDetailEntity;
import com.dorsaro.yybstore.module.scantoactive.presenter.ScanMachineFieldEditPresenter;
import com.dorsaro.yybstore.module.scantoactive.reposity.ScanActivieReposity;
import com.dorsaro.yybstore.module.scantoactive.ui.SpeedPopupWindow;
import com.dorsaro.yybstore.module.scantoactive.view.IScanMachineFieldEditView;
import com.dorsaro.yybstore.util.HandleUtil;
import com.dorsaro.yybstore.util.TVUtil;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 填写新机台的页面
 */
@RouterActivity("ACTIVITY_NEWMACHINDE_FIELDEDIT")
public class NewMachineFieldEditActivity extends BaseToolBarActivity implements IScanMachineFieldEditView {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_machine_type)
    TextView tv_machine_type;
    @BindView(R.id.tv_hardVersionNo)
    TextView tvHardVersionNo;
    @BindView(R.id.tv_sortVersionNo)
    TextView tvSortVersionNo;
    /**
     * Filled by Router.inject in initView; it is sent in the detail request and as the model's
     * serial number.
     */
    @RouterField("machineHardNumber")
    String machineHardNumber;
    @BindView(R.id.switch_hardworkstate)
    SwitchCompat switchHardworkstate;
    /**
     * Shows the coin mode that matches entity's sw value.
     */
    @BindView(R.id.textView4)
    TextView tv_giveCoinModel;
    @BindView(R.id.iv_machine_img)
    ImageView ivMachineImg;
    @BindView(R.id.tv_changeimg)
    TextView tvChangeimg;
    @BindView(R.id.tv_CoinT)
    TextView tv_CoinT;
    @BindView(R.id.tv_CoinIvl)
    TextView tv_CoinIvl;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.et_machine_name)
    EditText etMachineName;
    @BindView(R.id.et_machine_get)
    EditText etMachineGet;
    @BindView(R.id.et_singlecoin_inning)
    EditText et_singlecoin_inning;


    /**
     * Set only when the photo conversion finishes; while it is empty, submitting stops at the
     * photo check.
     */
    private String imgBase64;

    /**
     * Null until the detail response arrives; the store list and the submit button both refuse to
     * run without it.
     */
    private ScanMachineDetailEntity entity;
    /**
     * The chosen store's id as a string, parsed with Integer.valueOf on submit.
     */
    private String store_id;
    /**
     * Speed values kept as strings, one of "30", "50" or "100", with "50" set as the default in
     * initView.
     */
    private String coinT;
    private String coinIvT;

    /**
     * Sent both in the machine check request and in the submitted model. Nothing here changes it
     * from MACHINE_TYPE_OLD.
     */
    int machine_type = ScanChooseMachineTypeActivity.MACHINE_TYPE_OLD;

    /**
     * Created at the end of initView, and used by initData, the submit button and onDestroy.
     */
    ScanMachineFieldEditPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_newmachinefield_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Injection fills machineHardNumber before any code here reads it.
        Router.inject(this);
        //添加完成按钮
        addTextMenuItem();
        //设置开关不可点击
        switchHardworkstate.setEnabled(false);
        // The switch only mirrors entity's sw value from the detail response.
        switchHardworkstate.setClickable(false);

        tvChangeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 200 is the one that onActivityResult checks for.
                startActivityForResult(i, 200);
            }
        });

        tv_CoinT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // super.itemChoose writes the chosen name into tv_CoinT, and then the value is
                // kept: picking "慢" shows 慢 and sets coinT to "100".
                SpeedPopupWindow window = new SpeedPopupWindow(NewMachineFieldEditActivity.this, tv_CoinT) {
                    @Override
                    public void itemChoose(ShowSpeed bean) {
                        super.itemChoose(bean);
                        coinT = bean.getValue();
                    }
                };
                // The window is shown before it has rows, and setDatas refreshes the open list; a
                // new window and list are built on every tap.
                window.showPopupWindow();
                List<SpeedPopupWindow.ShowSpeed> datas = new ArrayList<>();
                datas.add(new SpeedPopupWindow.ShowSpeed("快", "30"));
                datas.add(new SpeedPopupWindow.ShowSpeed("中", "50"));
                datas.add(new SpeedPopupWindow.ShowSpeed("慢", "100"));
                window.setDatas(datas);
            }
        });

        tv_CoinIvl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the coin speed list, except that the chosen value goes to coinIvT.
                SpeedPopupWindow window = new SpeedPopupWindow(NewMachineFieldEditActivity.this, tv_CoinIvl) {
                    @Override
                    public void itemChoose(ShowSpeed bean) {
                        super.itemChoose(bean);
                        coinIvT = bean.getValue();
                    }
                };
                window.showPopupWindow();
                List<SpeedPopupWindow.ShowSpeed> datas = new ArrayList<>();
                datas.add(new SpeedPopupWindow.ShowSpeed("快", "30"));
                datas.add(new SpeedPopupWindow.ShowSpeed("中", "50"));
                datas.add(new SpeedPopupWindow.ShowSpeed("慢", "100"));
                window.setDatas(datas);
            }
        });
        //设置默认数据
        tv_CoinT.setText("中");
        // Each default label and value form the same pair as the "中" row, so an untouched form
        // submits "50".
        coinT = "50";
        tv_CoinIvl.setText("中");
        coinIvT = "50";

        tv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the detail response not having arrived yet, or listing no stores.
                if (entity == null || entity.getStores() == null || entity.getStores().size() == 0){
                    ToastUtils.showInfoToast(mContext,"没有门店可选");
                    return;
                }
                SpeedPopupWindow window = new SpeedPopupWindow(NewMachineFieldEditActivity.this, tv_store) {
                    @Override
                    public void itemChoose(ShowSpeed bean) {
                        super.itemChoose(bean);
                        store_id = bean.getValue();
                    }
                };
                window.showPopupWindow();
                List<SpeedPopupWindow.ShowSpeed> datas = new ArrayList<>();
                // The store name becomes the label, and the store id becomes the value kept in
                // store_id.
                for (ScanMachineDetailEntity.StoresBean store : entity.getStores()) {
                    datas.add(new SpeedPopupWindow.ShowSpeed(store.getStore_name(), store.getStore_id()));
                }
                window.setDatas(datas);
            }
        });

        presenter = new ScanMachineFieldEditPresenter(this);
    }

    /**
     * 增加完成的按钮
     */
    private void addTextMenuItem() {
        // Creates the done button and adds it to the toolbar's menu container; any exception while
        // attaching it, such as a missing container, is printed and the page is left without the
        // button.
        TextView tv_confirm = new TextView(this);
        tv_confirm.setText("完成");
        tv_confirm.setTextColor(getResources().getColor(R.color.red_for_text));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout llToolbarMenuView = findViewById(R.id.ll_toolbar_menu);
        try {
            tv_confirm.setLayoutParams(params);
            // Sets 10dp of padding on each side, converted to pixels.
            tv_confirm.setPadding(SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10));
            llToolbarMenuView.addView(tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in order and stop at the first failure with a toast: entity,
                    // then the photo, then the store, then the three text fields.
                    if (entity == null){
                        ToastUtils.showInfoToast(mContext,"机台信息没获取，请先获取信息");
                        return;
                    }
                    if (TextUtils.isEmpty(imgBase64)){
                        ToastUtils.showInfoToast(mContext,"请先选择图片");
                        return;
                    }
                    if (TextUtils.isEmpty(store_id)){
                        ToastUtils.showInfoToast(mContext,"请先选择门店");
                        return;
                    }
                    if (TVUtil.isAnyTextEmpty(et_singlecoin_inning,etMachineName,etMachineGet)){
                        ToastUtils.showInfoToast(mContext,"请先完成内容填写");
                        return;
                    }
                    // The value is derived again from the label shown, using the same mapping as
                    // the lists, so "快" gives "30"; any other label leaves coinT as it was.
                    String coinTstr = tv_CoinT.getText().toString();
                    if (coinTstr.equals("快")){
                        coinT = "30";
                    }
                    if (coinTstr.equals("中")){
                        coinT = "50";
                    }
                    if (coinTstr.equals("慢")){
                        coinT = "100";
                    }

                    String coinIvlstr = tv_CoinIvl.getText().toString();
                    if (coinIvlstr.equals("快")){
                        coinIvT = "30";
                    }
                    if (coinIvlstr.equals("中")){
                        coinIvT = "50";
                    }
                    if (coinIvlstr.equals("慢")){
                        coinIvT = "100";
                    }

                    ScanMachineFieldEditPresenter.UpdateMachineDetailModel model = new ScanMachineFieldEditPresenter.UpdateMachineDetailModel();
                    model.setSerial_no(machineHardNumber); //硬件串号
                    // store_id and the trimmed coin count must be integer text, because
                    // Integer.valueOf throws NumberFormatException otherwise.
                    model.setStore_id(Integer.valueOf(store_id)); //门店Id
                    model.setType(machine_type);
                    model.setImg(imgBase64);//base64格式图片
                    model.setCoin_qty(Integer.valueOf(et_singlecoin_inning.getText().toString().trim()));
                    model.setName(etMachineName.getText().toString().trim());
                    model.setGuide(etMachineGet.getText().toString().trim());
                    model.setCoinT(coinT);
                    model.setCoinIvl(coinIvT);

                    // The server's reply comes back through onFillMachineDetailInfo.
                    presenter.fillMachineDetailInfo(model);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // A cancelled pick gives no data or no uri, and is ignored.
            if (data != null) {
                Uri uri = data.getData();

                if (uri != null) {
                    handlePhotoUri(uri);
                }
            }
        }
    }

    private void handlePhotoUri(Uri uri) {
        // The preview loads from the uri right away, before the base64 string exists.
        GlideManager.loadImg(uri, ivMachineImg);
        // The encoding runs on the io thread and is delivered on the main thread; the subscription
        // ends at DESTROY, so no result is written after the activity is destroyed.
        Observable.just(uri)
                .map(new Func1<Uri, String>() {
                    @Override
                    public String call(Uri uri) {
                        return HandleUtil.photo_uriToBase64(mContext, uri);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String base64) {
                        imgBase64 = base64;
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the detail request for the injected hardware number; the reply arrives in
        // onScanToActiveCheckMahineInfo.
        presenter.scanToActiveCheckMahineInfo(machineHardNumber, machine_type);
    }

    @Override
    public void onScanToActiveCheckMahineInfo(WrapperResult<ScanMachineDetailEntity> result) {
        entity = result.getData();
        // Expects non-null data: sw 0 means the switch is off and the mode is Nc, 1 means on and
        // No, and any other value leaves both unchanged.
        if (entity.getSw() == 0) {
            switchHardworkstate.setChecked(false);
            tv_giveCoinModel.setText("*投币模式：Nc");
        } else if (entity.getSw() == 1) {
            switchHardworkstate.setChecked(true);
            tv_giveCoinModel.setText("*投币模式：No");
        }
        tvSortVersionNo.setText("*智联宝固件版本号:  " + entity.getFirmware_sn());
        tvHardVersionNo.setText("*智联宝硬件版本号:  " + entity.getHardware_sn());
        tv_machine_type.setText("*机台型号:  " + entity.getModel());
    }

    @Override
    public void onFillMachineDetailInfo(WrapperResult result) {
        // The server message is shown for every result, but only SUCCESS_CODE opens the result
        // page; this page is not finished here, and the result page's confirm button clears the
        // task when it opens the main or login screen.
        ToastUtils.showInfoToast(mContext,result.getRetMsg());
        if (result.getRetCode() == ExcGsonConverterFactory.SUCCESS_CODE) {
            // 激活成功，进入激活结果页，再进入首页
            RouterHelper.getActiveSuccessActivityHelper()
                    .withForWhereAfterActive(ActiveSuccessActivity.ForMainActivity)
                    .start(mContext);
        }
    }

    @Override
    public ScanActivieReposity getReposity() {
        // Returns a new repository on every call.
        return new ScanActivieReposity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has run its own teardown.
        presenter.onDestroy();
    }
}
