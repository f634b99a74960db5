/*
 * Lists campaigns in a pull-to-refresh, load-more RecyclerView. Both refresh and load-more ask the
 * presenter for the page size and page number reported by the base class. The result replaces the
 * adapter data on a refresh and is appended otherwise. Tapping a row's detail link routes to the
 * campaign detail screen with that row's id.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.campaign_manager.adapter.CampaignAdapter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignListItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.presenter.CampaignManagerPresenter;
import com.dorsaro.yybstore.module.campaign_manager.reposity.CampaignManagerReposity;
import com.dorsaro.yybstore.module.campaign_manager.view.ICampaignListLoadDataView;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

@RouterActivity("ACTIVITY_CAMPAIGN_MANAGER")
public class CampaignManagerActivity extends BaseRefreshToolBarActivity implements ICampaignListLoadDataView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CampaignAdapter adapter;
    CampaignManagerPresenter presenter;
    @BindView(R.id.hearview_campaign)
    View hearview_campaign;

    @Override
    protected int getLayout() {
        return R.layout.activity_campaign_manager;
    }
    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.statusBar);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initRv();
        // The campaign list header starts visible.
        hearview_campaign.setVisibility(View.VISIBLE);
        presenter = new CampaignManagerPresenter(this);
    }

    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // An anonymous adapter subclass extends the row callback so each row's detail link opens
        // the detail screen for the campaign bound to that row.
        adapter = new CampaignAdapter(mContext, new ArrayList<>()) {
            @Override
            public void onCallBack(BaseViewHolder holderView, final CampaignListItemEntity dataBean) {
                super.onCallBack(holderView, dataBean);
                holderView.getView(R.id.tv_campaign_fordetail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterHelper.getCampaignDetailActivity2Helper().withCampaign_id(dataBean.getId()).start(mContext);
                    }
                });

            }
        };
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        super.initData();
        // Starts the first load through the refresh path instead of calling the presenter
        // directly.
        beginRefreshing();
    }
    private void loadMessages() {
        // The page number and page size come from the base refresh activity, which tracks whether
        // this is a refresh or a load-more.
        presenter.loadCampaignList(getPageSize(), getPage());
    }
    @Override
    public void onRefresh(View refreshLayout) {
        loadMessages();
    }
    @Override
    public void onLoadMore(View refreshLayout) {
        loadMessages();
    }
    @Override
    public void onLoadCampaignList(SecondBaseListResult<CampaignListItemEntity> campaignListEntitySecondBaseListResult) {
        List<CampaignListItemEntity> datas = campaignListEntitySecondBaseListResult.getData();
        // On a refresh the list is replaced, so old pages are dropped; otherwise the new page is
        // appended to the rows already shown.
        if (isRefresh()) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public CampaignManagerReposity getReposity() {
        return new CampaignManagerReposity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
