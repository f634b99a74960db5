/*
 * Shows store revenue for a date range chosen by the caller, in a pull-to-refresh list that has a
 * header row. loadData(start, end) stores the range and, once the fragment has a view, restarts
 * refreshing on the next UI pass. Both the refresh and load-more callbacks call loadData(), which
 * asks the presenter for the base class's current page with the stored range. The presenter is
 * created in initView, answers through the IRevenueView callbacks and is released in
 * onDestroyView.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.IRevenueView;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.RevenueAdapter;
import com.dorsaro.yybstore.module.earn_statistics.ui.presenter.RevenuePresenter;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;

import java.util.ArrayList;
import java.util.List;

public class DateChooseFragment extends BaseRefreshRJFragment implements IRevenueView {

    RevenueAdapter adapter;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * Null until loadData(String, String) runs; loadData() passes these as they are, so a refresh
     * before that sends null dates.
     */
    private String startDate;
    private String endDate;

    private RevenuePresenter revenuePresenter;

    @Override
    public void onRefresh(View refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        loadData();
    }

    @Override
    protected int getLayout() {
        return R.layout.content_sweperefresh_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        adapter = new RevenueAdapter(mContext, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.hearview_store_datechoose, null);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // loadData() calls through this field, so it must be set before any refresh or load-more
        // callback runs.
        revenuePresenter = new RevenuePresenter(this);
    }

    @Override
    protected void initData() {
        beginRefreshing();
    }

    /**
     * When the view is not yet there, the dates are still kept, so a later refresh uses this
     * range.
     */
    public void loadData(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The view does not exist yet if the fragment transaction has not run
        if (getView() == null) {
            return;
        }
        // The post runs after the current UI work; any running refresh or load-more is ended first
        // so the new range starts as a new refresh.
        getView().post(new Runnable() {
            @Override
            public void run() {
                endRefreshOrLoadMore();
                beginRefreshing();
            }
        });
    }

    public void loadData() {
        revenuePresenter.storeRevenue(startDate, endDate, getPage(), getPageSize());
    }

    @Override
    public void onRevenueSuccess(List<StoreRevenueEntity> datas) {
    }

    @Override
    public void onRevenueFaild(String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view gets a new presenter from initView, so release matches creation one to
        // one.
        revenuePresenter.onDestroy();
    }
}
