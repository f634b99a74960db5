/*
 * Shows a paged list of player-slot status rows for one machine within one schedule, both picked
 * by the router-injected s_id and m_id. initView injects those ids, writes the three column
 * headers, builds the RecyclerView with an empty adapter and creates the presenter. initData
 * starts a refresh, and both the refresh and load-more callbacks funnel into loadData, which asks
 * the presenter for the page given by getPage and getPageSize. Results come back through
 * onMachinePlayerCode, which replaces the rows on a refresh and appends them otherwise.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.campaign_manager.adapter.PlayersStatuAdapter;
import com.dorsaro.yybstore.module.campaign_manager.model.PlayersStatuItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.presenter.PlayersStatuPresenter;
import com.dorsaro.yybstore.module.campaign_manager.reposity.PlayersStatuReposity;
import com.dorsaro.yybstore.module.campaign_manager.view.IPlayersStatuView;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

import java.util.ArrayList;
import java.util.List;

@RouterActivity("ACTIVITY_PLAYERS_STATU")
public class PlayersStatuActivity extends BaseRefreshToolBarActivity implements IPlayersStatuView {

    /**
     * Schedule id set by Router.inject; callers such as CampaignDetailFragment2 supply it through
     * withS_id. It stays 0 until injection runs.
     */
    @RouterField("s_id")
    int s_id;

    /**
     * Machine id within that schedule, supplied by callers through withM_id and sent with s_id on
     * every page request.
     */
    @RouterField("m_id")
    int m_id;

    PlayersStatuPresenter presenter;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.text3)
    TextView text3;

    @BindView(R.id.hearview_campaign)
    View hearview_campaign;

    @Override
    protected int getLayout() {
        return R.layout.activity_players_statu;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.statusBar);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts empty; onMachinePlayerCode either swaps in a fresh list or appends to it.
     */
    private PlayersStatuAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before any loadData call, or s_id and m_id are still 0 when the request is
        // built.
        Router.inject(this);
        text1.setText("机台名称");
        text2.setText("机台状态");
        text3.setText("玩家位状态");
        // The adapter has to exist before the first result arrives, because onMachinePlayerCode
        // writes straight into it.
        initRv();
        hearview_campaign.setVisibility(View.VISIBLE);
        // Created last in initView, yet loadData dereferences it, so no refresh may start before
        // this line has run.
        presenter = new PlayersStatuPresenter(this);
    }

    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PlayersStatuAdapter(mContext, new ArrayList<>());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load through the base class's refresh handling.
        beginRefreshing();
    }

    private void loadData() {
        // Refresh and load-more share this call; only the page number from the base class differs,
        // so the same presenter method serves both.
        presenter.loadMachinePlayerCode(s_id, m_id, getPage(), getPageSize());
    }

    @Override
    public void onRefresh(View refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        loadData();
    }

    @Override
    public void onMachinePlayerCode(SecondBaseListResult<PlayersStatuItemEntity> result) {
        // A null data list becomes an empty one, so a refresh clears the old rows and a load-more
        // adds nothing.
        List<PlayersStatuItemEntity> entities = result.getData();
        if(entities == null){
            entities = new ArrayList<>();
        }
        // The base class's refresh flag picks between replacing the shown rows and appending the
        // new page after them.
        if(isRefresh()){
            adapter.setNewData(entities);
        }else{
            adapter.addData(entities);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public PlayersStatuReposity getReposity() {
        // Each call builds a new repository instance; none is cached on the activity.
        return new PlayersStatuReposity();
    }
}
