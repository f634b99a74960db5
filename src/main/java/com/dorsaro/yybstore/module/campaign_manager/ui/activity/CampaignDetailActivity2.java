/*
 * Shows one campaign's header details and three tabbed schedule lists, and lets the user reset the
 * campaign's schedules. initView injects the routed campaign id, builds the three tab fragments
 * and the presenter, and registers for EventBus. Each load from the presenter fills the header and
 * posts the schedule as a sticky event for the fragments. A reset, a reload event or a receiver
 * event sets statuReset and reloads, so the next successful load shows an "updated" toast.
 * onDestroy drops the sticky event and unregisters.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ViewpagerAdapter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;
import com.dorsaro.yybstore.module.campaign_manager.presenter.CampaignDetailPresenter;
import com.dorsaro.yybstore.module.campaign_manager.reposity.CampaignDetailReposity;
import com.dorsaro.yybstore.module.campaign_manager.ui.fragment.CampaignDetailFragment2;
import com.dorsaro.yybstore.module.campaign_manager.view.ICampaignDetailView;
import com.dorsaro.yybstore.module.eb_event.CampaignDetailReceiverEvent;
import com.dorsaro.yybstore.module.eb_event.ReloadCampaignDetailEvent;
import com.dorsaro.yybstore.module.util.CheckUtil;
import com.dorsaro.yybstore.util.TimeUtil;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterActivity("ACTIVITY_CAMPAIGN_DETAIL2")
public class CampaignDetailActivity2 extends BaseToolBarActivity implements ICampaignDetailView {

    /**
     * Filled by Router.inject in initView, so it must be injected before loadData sends it to the
     * presenter.
     */
    @RouterField("campaign_id")
    int campaign_id;
    /**
     * Tab titles, in the same order as the fragments built for campaignType 1, 2 and 3.
     */
    private String[] titles={"  未开始  ","  准备中  ","  游戏中  "};
    private ArrayList<Fragment> fragmentList;
    CampaignDetailPresenter persenter;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_campaign_title)
    TextView tv_campaign_title;
    @BindView(R.id.tv_campaign_name)
    TextView tvCampaignName;
    @BindView(R.id.tv_game_title)
    TextView tvGameTitle;
    @BindView(R.id.tv_campaign_statu)
    TextView tvCampaignStatu;
    @BindView(R.id.tv_campaign_law)
    TextView tvCampaignLaw;
    @BindView(R.id.tv_game_law)
    TextView tvGameLaw;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_game_model)
    TextView tv_game_model;


    /**
     * Maps the activity_type code to a label. A code other than 1 to 3 gives null, which shows as
     * the text "null" after the prefix.
     */
    private Map<Integer,String> campaignStatu;
    /**
     * Set before a reload that follows a status change, and cleared after the next successful load
     * shows its toast, so the toast appears once per change.
     */
    private boolean statuReset;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    private int gameType;

    @Override
    protected int getLayout() {
        return R.layout.activity_campaign_detail2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Router.inject(this);
        campaignStatu=new HashMap<>();
        campaignStatu.put(1,"未开始");
        campaignStatu.put(2,"进行中");
        campaignStatu.put(3,"结束");
        initViewPagerFragments();
        persenter=new CampaignDetailPresenter(this);
        // Registration is needed for the reload and receiver events below, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    public void loadData() {
        persenter.loadCmapginInfo(campaign_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadCampaignDetail(ReloadCampaignDetailEvent event){
        statuReset=true;
        loadData();
    }

    /**
     * Each fragment gets a campaignType argument of 1, 2 or 3 matching its tab position. An
     * offscreen limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
     */
    private void initViewPagerFragments() {
        //添加Fragment
        fragmentList = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("campaignType",1);
        fragmentList.add(CampaignDetailFragment2.getInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("campaignType",2);
        fragmentList.add(CampaignDetailFragment2.getInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putInt("campaignType",3);
        fragmentList.add(CampaignDetailFragment2.getInstance(bundle3));
        tabLayout=findViewById(android.R.id.tabs);
        //关联ViewPager，viewpager滑动时改变相应的Tab
        viewPager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSmoothScrollingEnabled(true);
    }



    @OnClick({R.id.btn_reset})
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.btn_reset:
                resetCampaignDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Collects schedule ids from all three state lists in order. If no detail has loaded yet the
     * list stays empty and only an info toast is shown, so the presenter is never asked to reset
     * nothing.
     */
    private void resetCampaignDetail() {
        List<String> sIds=new ArrayList<>();
        if (campaignDetailEntity != null) {
            for (CampaignDetailEntity.StateCampaign stateCampaign:campaignDetailEntity.getScduhele().getM_state1()) {
                sIds.add(stateCampaign.getS_id()+"");
            }
            for (CampaignDetailEntity.StateCampaign stateCampaign:campaignDetailEntity.getScduhele().getM_state2()) {
                sIds.add(stateCampaign.getS_id()+"");
            }
            for (CampaignDetailEntity.StateCampaign stateCampaign:campaignDetailEntity.getScduhele().getM_state3()) {
                sIds.add(stateCampaign.getS_id()+"");
            }
        }
        if(CheckUtil.isEmpty(sIds)){
            ToastUtils.showInfoToast(mContext,"没有可以重置的赛程");
        }else {
            persenter.resetSchedule(sIds);
        }
    }

    /**
     * Holds the latest loaded detail. It is replaced on every successful load and read by the
     * reset button.
     */
    private CampaignDetailEntity campaignDetailEntity;

    /**
     * Fills the header from the result. A game_type of 2 is shown as team mode and any other value
     * as single mode. The start and end timestamps are formatted through TimeUtil.
     */
    @Override
    public void onLoadCmapginInfo(WrapperResult<CampaignDetailEntity> result) {
        campaignDetailEntity = result.getData();
        tv_campaign_title.setText("活动标题："+campaignDetailEntity.getTitle());
        tvCampaignName.setText("活动名称："+campaignDetailEntity.getName());
        tvGameTitle.setText("游戏名称："+campaignDetailEntity.getGame_name());
        if(campaignDetailEntity.getGame_type()==2){
            tv_game_model.setText("游戏模式：团队模式");
        }else {
            tv_game_model.setText("游戏模式：单人模式");
        }
        tvCampaignStatu.setText("活动状态：" + campaignStatu.get(campaignDetailEntity.getActivity_type()));
        tvCampaignLaw.setText("活动规则：" + campaignDetailEntity.getRule());
        tvGameLaw.setText("游戏规则：" + campaignDetailEntity.getGame_rule());
        tv_start_time.setText("开始"+TimeUtil.stampToDate(campaignDetailEntity.getStart_time()+""));
        tv_end_time.setText("结束"+TimeUtil.stampToDate(campaignDetailEntity.getEnd_time()+""));
        setGameType(campaignDetailEntity.getGame_type());
        // 赛程数据以粘性事件发给各个子 Fragment
        EventBus.getDefault().postSticky(new CampaignScduheleEvent(campaignDetailEntity.getScduhele(),campaignDetailEntity.getActivity_type()));
        if(statuReset){
            Toast.makeText(mContext, "赛程状态已更新", Toast.LENGTH_SHORT).show();
            statuReset=false;
        }
    }

    /**
     * The success message comes from the server. The detail is then reloaded, and statuReset makes
     * that load confirm the new status.
     */
    @Override
    public void onCampaignResetSuccess(WrapperResult result) {
        ToastUtils.showInfoToast(mContext,result.getRetMsg());
        persenter.loadCmapginInfo(campaign_id);
        statuReset=true;
    }

    @Override
    public void onCampaignResetFaild(String message) {
    }

    /**
     * An incoming receiver event triggers a reload flagged as a status change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCampaignDetailReceiverEvent(CampaignDetailReceiverEvent event){
        statuReset=true;
        persenter.loadCmapginInfo(campaign_id);
    }

    @Override
    public CampaignDetailReposity getReposity() {
        return new CampaignDetailReposity();
    }

    /**
     * Sticky event carrying the schedule lists and the campaign's activity_type to the tab
     * fragments.
     */
    public static class CampaignScduheleEvent {

        public CampaignScduheleEvent(CampaignDetailEntity.ScduheleBean scduheleBean, int status) {
            this.scduheleBean = scduheleBean;
            this.status = status;
        }

        public CampaignDetailEntity.ScduheleBean getScduheleBean() {
            return scduheleBean;
        }

        public void setScduheleBean(CampaignDetailEntity.ScduheleBean scduheleBean) {
            this.scduheleBean = scduheleBean;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        CampaignDetailEntity.ScduheleBean scduheleBean;
        int status;

    }

    @Override
    public void onDestroy() {
        // Removing the sticky event stops a later detail screen from receiving this campaign's
        // stale schedule. The presenter is destroyed after the base teardown.
        EventBus.getDefault().removeStickyEvent(CampaignScduheleEvent.class);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        persenter.onDestroy();
    }
}
