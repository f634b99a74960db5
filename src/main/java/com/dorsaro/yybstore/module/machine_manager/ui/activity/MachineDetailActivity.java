/*
 * Shows one machine's details. It takes the machine id injected by the router and requests that
 * machine's detail from the machine API on an IO thread. Back on the main thread it fills the
 * image, the fault code, the fault banner and a label/value list. The adapter built in initView
 * must exist before the response arrives, because onNext hands its rows to it.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.manager.GlideManager;
import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.machine_manager.adapter.ItemMachineDetailAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.MachineDetailEntity;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 备 注 -机台管理详情
 */
@RouterActivity("ACTIVITY_MACHINE_DETAIL")
public class MachineDetailActivity extends BaseToolBarActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Starts empty; each successful response gives it a freshly built list of rows.
     */
    private ItemMachineDetailAdapter adaper;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_prize_img)
    ImageView iv_prize_img;
    @BindView(R.id.tv_machinde_badmsg)
    TextView tv_machinde_badmsg;
    @BindView(R.id.tv_badCode)
    TextView tv_badCode;
    @BindView(R.id.ll_badmsg)
    LinearLayout ll_badmsg;
    /**
     * Filled by Router.inject in initView; initData treats -1 as having no machine to show.
     */
    @RouterField("machine_id")
    int machine_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_machine_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Fills machine_id, which initData reads, so this must run before that read.
        Router.inject(this);
        adaper = new ItemMachineDetailAdapter(mContext,new ArrayList<>());
        listview.setAdapter(adaper);
        // Keeps the list inside the ScrollView from taking focus, and the scroll is reset to the
        // top.
        listview.setFocusable(false);
        scrollView.scrollTo(0,0);
    }

    @Override
    protected void initData() {
        super.initData();
        // An id of -1 only shows a toast and sends no request; any other id, 0 included, is
        // loaded.
        if(machine_id==-1){
            ToastUtils.showInfoToast(mContext,"没有更多机台信息，请重试");
        }else{
            loadMachineDetail(machine_id);
        }
    }

    /**
     * Wraps the id in a one-entry map, serializes it with JSONUtils.toJson and sends that string
     * as the sole "param" field. For id 12 the inner map holds machine_id → "12". The method is
     * public and can be called again, and each call builds a new row list.
     */
    public void loadMachineDetail( int machine_id) {
        Map<String,String> keyMap=new HashMap<>();
        keyMap.put("machine_id",""+machine_id);
        String jsonKey=JSONUtils.toJson(keyMap);
        Map<String,String> map=new HashMap<>();
        map.put("param",jsonKey);
        // The request runs on an IO thread and the result is delivered on the main thread, since
        // onNext touches views. bindUntilEvent(DESTROY) ends the subscription when the activity is
        // destroyed, so no result reaches the views after that.
        RetrofitService.getInstance().create(SecondApi.ApiMachineManager.class).machine_details(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WrapperResult<MachineDetailEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<WrapperResult<MachineDetailEntity>>(mContext, "正在加载...") {
                    @Override
                    public void onNext(WrapperResult<MachineDetailEntity> result) {
                        MachineDetailEntity entity=result.getData();
                        GlideManager.loadImg(entity.getImg(),iv_prize_img);
                        tv_badCode.setText("故障码："+entity.getCode());
                        // State 1 hides the fault banner, and -1 shows it with the abnormal-state
                        // text. Any other state leaves the banner's visibility as it was, while
                        // the fault code text is set in every case.
                        if(entity.getState()==1){
                            ll_badmsg.setVisibility(View.GONE);
                        }else if(entity.getState()==-1){
                            ll_badmsg.setVisibility(View.VISIBLE);
                            tv_machinde_badmsg.setText("机台当前状态:"+"异常");
                        }
                        // Thirteen rows in a fixed display order. Numeric fields become text by
                        // prefixing an empty string, so a game count of 40 shows as "40".
                        List<MachineDetailEntity.ItemMachineDetail> itemMachineDetails=new ArrayList<>();
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*门店：",entity.getStores()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*机台型号:",""+entity.getMachine_model()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*硬件编号:",entity.getMachine_number()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*机台名称:",entity.getMachine_name()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*固件版本号:",entity.getFirmware_sn()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*硬件版本号：",entity.getHardware_sn()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*在线状态：",entity.getOnline_status()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*禁用状态：",entity.getDisable_status()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*游戏局数：",""+entity.getGame_num()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*单局币数：",""+entity.getCoin_sum()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*机台玩家位数量：",""+entity.getMachine_player_sum()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*支付方式：",""+entity.getPay_type()));
                        itemMachineDetails.add(new MachineDetailEntity.ItemMachineDetail("*机台出票率：",entity.getCoupon_rate()));
                        adaper.setDatas(itemMachineDetails);
                    }
                });
    }
}
