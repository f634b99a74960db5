/*
 * Shows the details of a scanned machine, loaded by the routed hardware number, and sends an
 * update once a store is picked and a coin count is filled in. initView injects machineHardNumber,
 * wires the pickers and the toolbar confirm item, and creates the presenter. initData depends on
 * that presenter to request the machine info. The reply is stored in entity, which both the store
 * picker and the confirm handler read, so neither does anything until it arrives. A successful
 * update reply opens the active-success screen.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 使用的是老版的激活
 */
@RouterActivity("ACTIVITY_OLDMACHINDE_FIELDEDIT")
public class OldMachineFieldEditActivity extends BaseToolBarActivity implements IScanMachineFieldEditView {

    @BindView(R.id.tv_changeimg)
    TextView tvChangeimg;
    @BindView(R.id.iv_machine_img)
    ImageView ivMachineImg;
    @BindView(R.id.tv_machine_name)
    TextView tvMachineName;
    @BindView(R.id.tv_machine_get)
    TextView tvMachineGet;
    @BindView(R.id.switch_hardworkstate)
    SwitchCompat switchHardworkstate;
    @BindView(R.id.tv_machine_type)
    TextView tv_machine_type;
    @BindView(R.id.tv_sortVersionNo)
    TextView tvSortVersionNo;
    @BindView(R.id.tv_hardVersionNo)
    TextView tvHardVersionNo;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_CoinT)
    TextView tv_CoinT;
    @BindView(R.id.textView4)
    TextView tv_giveCoinModel;
    @BindView(R.id.tv_CoinIvl)
    TextView tv_CoinIvl;

    @BindView(R.id.et_singlecoin_inning)
    EditText et_singlecoin_inning;

    /**
     * These hold the value strings chosen in the two speed pickers. Both start as "50", matching
     * the middle option.
     */
    private String coinT;
    private String coinIvT;

    /**
     * 路由传入的机台硬件编号
     */
    @RouterField("machineHardNumber")
    String machineHardNumber;

    ScanMachineFieldEditPresenter presenter;
    private ScanMachineDetailEntity entity;

    /**
     * Stays empty until a store is picked from entity's store list, and the confirm item refuses
     * to submit while it is empty.
     */
    private String store_id;

    /**
     * Holds the picked or cropped image as base64 text; the crop path adds a data URI prefix.
     */
    private String imgBase64;

    @Override
    protected int getLayout() {
        return R.layout.activity_oldmachinefield_edit;
    }

    /**
     * Never reassigned in this class, so the info query and the update both send MACHINE_TYPE_NEW.
     */
    int machine_type = ScanChooseMachineTypeActivity.MACHINE_TYPE_NEW;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Router.inject(this);
        addTextMenuItem();
        // The switch only displays the machine's sw value, which onScanToActiveCheckMahineInfo
        // sets; the user cannot toggle it.
        switchHardworkstate.setEnabled(false);
        switchHardworkstate.setClickable(false);
        tvChangeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 200 lets onActivityResult recognise the gallery pick and pass it on
                // to the crop step.
                startActivityForResult(i, 200);
            }
        });

        tv_CoinT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous subclass keeps the chosen value in coinT; the label and value
                // pairs come from the list set below.
                SpeedPopupWindow window = new SpeedPopupWindow(OldMachineFieldEditActivity.this, tv_CoinT) {
                    @Override
                    public void itemChoose(ShowSpeed bean) {
                        super.itemChoose(bean);
                        coinT = bean.getValue();
                    }
                };

                window.showPopupWindow();
                // Three options pair a label with a value string; picking the first one, for
                // example, sets coinT to "30".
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
                SpeedPopupWindow window = new SpeedPopupWindow(OldMachineFieldEditActivity.this, tv_CoinIvl) {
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
        // These defaults make the labels and stored values agree before the user opens either
        // picker.
        tv_CoinT.setText("中");
        coinT = "50";
        tv_CoinIvl.setText("中");
        coinIvT = "50";
        tv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the picker when the machine info has not arrived yet, or when it came
                // back with a null or empty store list.
                if (entity == null || entity.getStores() == null || (entity.getStores() != null && entity.getStores().size() == 0)) {
                    ToastUtils.showInfoToast(mContext, "没有门店可选");
                    return;
                }
                SpeedPopupWindow window = new SpeedPopupWindow(OldMachineFieldEditActivity.this, tv_store) {
                    @Override
                    public void itemChoose(ShowSpeed bean) {
                        super.itemChoose(bean);
                        store_id = bean.getValue();
                    }
                };
                window.showPopupWindow();
                List<SpeedPopupWindow.ShowSpeed> datas = new ArrayList<>();
                // Each store's name is shown and its id is kept as the value. Picking a store with
                // id "12" sets store_id to "12", which is parsed to 12 on confirm.
                for (ScanMachineDetailEntity.StoresBean store : entity.getStores()) {
                    datas.add(new SpeedPopupWindow.ShowSpeed(store.getStore_name(), store.getStore_id()));
                }
                window.setDatas(datas);
            }
        });
        // With this view invisible, the gallery pick and crop path cannot be started from this
        // screen.
        tvChangeimg.setVisibility(View.INVISIBLE);// 不显示更换图片
        presenter = new ScanMachineFieldEditPresenter(this);
    }


    /**
     * 添加menu菜单
     */
    private void addTextMenuItem() {
        TextView tv_confirm = new TextView(this);
        tv_confirm.setText("完成");
        tv_confirm.setTextColor(getResources().getColor(R.color.red_for_text));
        // WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // If the layout has no ll_toolbar_menu, addView throws inside the try below, the exception
        // is printed, and the screen gets no confirm item.
        LinearLayout llToolbarMenuView = findViewById(R.id.ll_toolbar_menu);

        try {
            tv_confirm.setLayoutParams(params);
            tv_confirm.setPadding(SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10),
                    SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10));
            llToolbarMenuView.addView(tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in order: machine info loaded, then store chosen, then coin
                    // count non-empty. Only the first failing check shows its toast.
                    if (entity == null) {
                        ToastUtils.showInfoToast(mContext, "机台信息没获取，请先获取信息");
                        return;
                    }
                    if (TextUtils.isEmpty(store_id)) {
                        ToastUtils.showInfoToast(mContext, "请先选择门店");
                        return;
                    }
                    if (TVUtil.isAnyTextEmpty(et_singlecoin_inning)) {
                        ToastUtils.showInfoToast(mContext, "请先完成内容填写");
                        return;
                    }
                    ScanMachineFieldEditPresenter.UpdateMachineDetailModel model = new ScanMachineFieldEditPresenter.UpdateMachineDetailModel();
                    // Name and guide are sent back as loaded because they are read-only here. Only
                    // the store and the coin count come from user input. The coin count field
                    // takes digits only.
                    model.setSerial_no(machineHardNumber);
                    // store_id holds the value from the chosen store entry, parsed here into the
                    // integer the model takes.
                    model.setStore_id(Integer.valueOf(store_id));
                    model.setType(machine_type);
                    model.setImg(null);
                    // The text is trimmed before parsing, so " 3 " becomes 3.
                    model.setCoin_qty(Integer.valueOf(et_singlecoin_inning.getText().toString().trim()));
                    model.setName(entity.getM_name());
                    model.setGuide(entity.getGuide());
                    model.setCoinT(null);
                    model.setCoinIvl(null);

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
        // The picked image URI is handed to the system crop action at a 16:9 aspect ratio.
        // return-data asks for the cropped bitmap in the result extras, and request code 300
        // routes that result to the branch below.
        if (requestCode == 200 && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*")
                    .putExtra("crop", "true")
                    .putExtra("aspectX", 16)
                    .putExtra("aspectY", 9)
                    .putExtra("return-data", true);
            startActivityForResult(intent, 300);
        }
        if (requestCode == 300 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap bitmap = extras.getParcelable("data");
                ivMachineImg.setImageBitmap(bitmap);
                if (bitmap != null) {
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The bitmap is encoded as JPEG at quality 100. Base64.DEFAULT inserts
                        // line breaks into the text, and the data URI prefix is prepended.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        baos.flush();
                        baos.close();
                        String result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                        imgBase64 = "data:image/jpg;base64,".concat(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Shows the image at once, then converts the URI to base64 on the io scheduler and stores it
     * on the main thread. bindUntilEvent(DESTROY) stops delivery once the activity is destroyed,
     * and the HUD subscriber supplies the loading display.
     */
    private void handlePhotoUri(Uri uri) {
        GlideManager.loadImg(uri, ivMachineImg);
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
        // machineHardNumber was injected by Router.inject in initView, which this call needs to
        // have run first.
        presenter.scanToActiveCheckMahineInfo(machineHardNumber, machine_type);
    }

    @Override
    public void onScanToActiveCheckMahineInfo(WrapperResult<ScanMachineDetailEntity> result) {
        // Stores the reply so that the store picker and the confirm item can use it.
        entity = result.getData();
        tvMachineName.setText("*机台名称： " + entity.getM_name());
        tvMachineGet.setText("*机台攻略： " + entity.getGuide());
        // sw 0 shows the switch off with mode Nc and sw 1 shows it on with mode No. Any other
        // value leaves both as they were.
        if (entity.getSw() == 0) {
            switchHardworkstate.setChecked(false);
            tv_giveCoinModel.setText("*投币模式： Nc");
        } else if (entity.getSw() == 1) {
            switchHardworkstate.setChecked(true);
            tv_giveCoinModel.setText("*投币模式： No");
        }
        GlideManager.loadImg(entity.getImage(), ivMachineImg);
        tvSortVersionNo.setText("*智联宝固件版本号： " + entity.getFirmware_sn());
        tvHardVersionNo.setText("*智联宝硬件版本号： " + entity.getHardware_sn());
        // Prefills the coin count, so confirm passes the empty check unless the user clears the
        // field.
        et_singlecoin_inning.setText(entity.getCoin_qty() + "");
        tv_machine_type.setText("*机台型号： " + entity.getModel());
    }

    @Override
    public void onFillMachineDetailInfo(WrapperResult result) {
        // The server message is shown whatever the outcome, but only the success code navigates
        // onward; on failure the user stays here to retry.
        ToastUtils.showInfoToast(mContext, result.getRetMsg());
        if (result.getRetCode() == ExcGsonConverterFactory.SUCCESS_CODE) {
            RouterHelper.getActiveSuccessActivityHelper()
                    .withForWhereAfterActive(ActiveSuccessActivity.ForMainActivity)
                    .start(mContext);
        }
    }

    @Override
    public ScanActivieReposity getReposity() {
        // Each call builds a new repository instance.
        return new ScanActivieReposity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base onDestroy, which also ends the image
        // subscription bound to DESTROY.
        presenter.onDestroy();
    }
}
