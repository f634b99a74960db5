/*
 * Shows one status group of a campaign's schedules in an ExpandableListView, with ready and
 * start-game buttons on group rows and prize and machine links on child rows. The group is chosen
 * by the "campaignType" argument (1, 2 or 3), which selects m_state1, m_state2 or m_state3 from a
 * sticky CampaignScduheleEvent. Each such event records the overall campaign status, swaps in the
 * matching schedule list and rebuilds the adapter. The buttons check the schedule's hasPower flag
 * before calling the presenter. Its replies arrive in onReady or onBeginGame, which show the
 * server message and post a ReloadCampaignDetailEvent. The host activity must be
 * CampaignDetailActivity2, because initExpandLv casts to it.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.campaign_manager.adapter.CampaignExpandableListAdapter;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ItemStateCampaignMachineAdapter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.ReadyEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.StartGameEntity;
import com.dorsaro.yybstore.module.campaign_manager.presenter.CampaignDetailFragmentPresenter;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignDetailActivity2;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.PrizeDetailActivity;
import com.dorsaro.yybstore.module.campaign_manager.view.ICampaignControlView;
import com.dorsaro.yybstore.module.earn_statistics.model.PrizeItemEntity;
import com.dorsaro.yybstore.module.eb_event.ReloadCampaignDetailEvent;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CampaignDetailFragment2 extends BaseFragment implements ICampaignControlView {

    /**
     * The bundle should carry "campaignType". Bundle.getInt yields 0 when it is missing, and then
     * no case in onScduheleBean matches.
     */
    public static CampaignDetailFragment2 getInstance(Bundle bundle) {
        CampaignDetailFragment2 campaignDetailFragment = new CampaignDetailFragment2();
        campaignDetailFragment.setArguments(bundle);
        return campaignDetailFragment;
    }

    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;

    private int gameType;

    /**
     * Overall campaign status from the last event; 3 hides both action buttons whatever
     * campaignType is.
     */
    private int wholeCampaignType;//总活动状态

    /**
     * Selects which of the three schedule lists this fragment shows, and which buttons
     * onGetGroupView hides.
     */
    int campaignType;

    CampaignDetailFragmentPresenter presenter;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        Bundle bundle = getArguments();
        campaignType = bundle.getInt("campaignType");
        presenter = new CampaignDetailFragmentPresenter(this);
        // Registered after campaignType and the presenter are set, because a pending sticky event
        // is delivered on registration and its handler reads campaignType and builds click
        // handlers that use the presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns the schedule's s_id, which both controll_ready and controll_startGame take as the
     * schedule id.
     */
    public int getScduhele_id(CampaignDetailEntity.StateCampaign stateCampaign) {
        return stateCampaign.getS_id();
    }
    /**
     * Returns num of the first prize whose rank is "1", or 0 when the list is null, empty or has
     * no rank-1 entry. For [{rank "2", num 5}, {rank "1", num 3}] the loop skips the first entry
     * and returns 3.
     */
    public int getP_num(CampaignDetailEntity.StateCampaign stateCampaign) {
        List<PrizeItemEntity> arr_p_id = stateCampaign.getArr_p_id();
        int num = 0;
        if(arr_p_id != null && arr_p_id.size() >0){
            Iterator<PrizeItemEntity> iterator = arr_p_id.iterator();
            while (iterator.hasNext()) {
                PrizeItemEntity itemEntity = iterator.next();
                String rank = itemEntity.getRank();
                if("1".equals(rank)){
                    num = itemEntity.getNum();
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Replaced on each sticky event; it stays null if campaignType matches none of the cases
     * there.
     */
    private List<CampaignDetailEntity.StateCampaign> stateCampaigns;

    private void initExpandLv() {
        // Throws ClassCastException if the fragment is hosted anywhere but
        // CampaignDetailActivity2.
        CampaignDetailActivity2 campaignDetailActivity2 = (CampaignDetailActivity2) getActivity();
        int gameType = campaignDetailActivity2.getGameType();
        // A new adapter is built on every call, so the click listeners always capture the current
        // schedule list.
        CampaignExpandableListAdapter adapter = new CampaignExpandableListAdapter(stateCampaigns, gameType, new CampaignExpandableListAdapter.OnGroupListener() {
            @Override
            public void setListenerOnGroup(View groupView, final CampaignDetailEntity.StateCampaign stateCampaign) {

                // Ready sends the schedule id and the rank-1 prize count; without hasPower only a
                // toast is shown.
                groupView.findViewById(R.id.tv_ready).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean hasPower =stateCampaign.isHasPower();
                        if(hasPower){
                            int scduhele_id = getScduhele_id(stateCampaign);
                            int p_num = getP_num(stateCampaign);
                            presenter.controll_ready(scduhele_id, p_num);
                        }else {
                            ToastUtils.showInfoToast(mContext,"没有权限可以操作");
                        }

                    }
                });
                // Start-game needs only the schedule id, behind the same hasPower check.
                groupView.findViewById(R.id.tv_begingame).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean hasPower =stateCampaign.isHasPower();
                        if(hasPower){
                            int scduhele_id = getScduhele_id(stateCampaign);
                            presenter.controll_startGame(scduhele_id);
                        }else {
                            ToastUtils.showInfoToast(mContext,"没有权限可以操作");
                        }

                    }
                });
            }

            @Override
            public void setListenerOnChild(View childView, final CampaignDetailEntity.StateCampaign stateCampaign) {
                TextView tv_store_lab = childView.findViewById(R.id.tv_store_lab);
                tv_store_lab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity is started before the event is posted; the sticky post
                        // still reaches it because its subscription is sticky.
                        RouterHelper.getPrizeDetailActivityHelper().start(mContext);
                        EventBus.getDefault().postSticky(new PrizeDetailActivity.PrizeDetailEvent(stateCampaign.getArr_p_id()));
                    }
                });
            }
            @Override
            public void onChildItemClick(ItemStateCampaignMachineAdapter.ViewHold viewHold, CampaignDetailEntity.StateCampaign stateCampaign, CampaignDetailEntity.StateCampaignMachines stateCampaignMachines) {
                // Opens PlayersStatuActivity for this machine within this schedule, passing both
                // ids through the router.
                int m_id = stateCampaignMachines.getM_id();
                int s_id = stateCampaign.getS_id();
                RouterHelper.getPlayersStatuActivityHelper().withS_id(s_id).withM_id(m_id).start(mContext);
            }
        }) {
            // Hides buttons per status. If the whole status is 3, both are INVISIBLE for types 1
            // to 3. Otherwise type 3 hides both, type 2 hides only ready, and type 1 makes
            // start-game GONE, which frees its space where INVISIBLE keeps it. Any other type
            // leaves both visible.
            @Override
            public void onGetGroupView(View groupView) {
                super.onGetGroupView(groupView);
                if (wholeCampaignType == 3) {
                    switch (campaignType) {
                        case 3:
                        case 2:
                        case 1:
                            groupView.findViewById(R.id.tv_ready).setVisibility(View.INVISIBLE);
                            groupView.findViewById(R.id.tv_begingame).setVisibility(View.INVISIBLE);
                            break;
                    }
                } else {
                    switch (campaignType) {
                        case 3:
                            groupView.findViewById(R.id.tv_ready).setVisibility(View.INVISIBLE);
                            groupView.findViewById(R.id.tv_begingame).setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            groupView.findViewById(R.id.tv_ready).setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            groupView.findViewById(R.id.tv_begingame).setVisibility(View.GONE);
                            break;
                    }
                }
            }
        };


        expandablelistview.setAdapter(adapter);
        // Null removes the default expand/collapse indicator from group rows.
        expandablelistview.setGroupIndicator(null);

        expandablelistview.setVerticalScrollBarEnabled(false);
    }

    /**
     * Sticky, so the latest schedule event arrives even if it was posted before this fragment
     * registered; MAIN keeps the adapter rebuild on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onScduheleBean(CampaignDetailActivity2.CampaignScduheleEvent scduheleEvent) {

        CampaignDetailEntity.ScduheleBean scduheleBean = scduheleEvent.getScduheleBean();
        wholeCampaignType = scduheleEvent.getStatus();
        switch (campaignType) {
            case 2:
                this.stateCampaigns = scduheleBean.getM_state2();
                break;
            case 1:
                this.stateCampaigns = scduheleBean.getM_state1();
                break;
            case 3:
                this.stateCampaigns = scduheleBean.getM_state3();
                break;
        }
        // The list is rebuilt from scratch for each event, so the new status and list both take
        // effect.
        initExpandLv();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fighting2;
    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReady(SecondBaseListResult<ReadyEntity> readyEntityBaseResult) {
        ToastUtils.showInfoToast(mContext,readyEntityBaseResult.getRetMsg());
        // Posted after every ready reply, whatever its message, so subscribers can reload the
        // campaign detail.
        EventBus.getDefault().post(new ReloadCampaignDetailEvent());
    }

    @Override
    public void onBeginGame(SecondBaseListResult<StartGameEntity> startGameEntityBaseResult) {
        ToastUtils.showInfoToast(mContext,startGameEntityBaseResult.getRetMsg());
        // Same as for ready: the server message is shown, then a reload event is broadcast.
        EventBus.getDefault().post(new ReloadCampaignDetailEvent());
    }

    @Override
    public LifecycleTransformer<SecondBaseListResult<ReadyEntity>> getReadyTransformer() {
        // The RxLifecycle transformer ends the ready request when the fragment reaches DESTROY, so
        // no reply lands on a destroyed view.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public LifecycleTransformer<SecondBaseListResult<StartGameEntity>> getStartGameTransformer() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
