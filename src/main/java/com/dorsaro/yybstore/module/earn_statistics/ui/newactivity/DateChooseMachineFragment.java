/*
 * Lists machine revenue for a date range in a pull-to-refresh RecyclerView under a date header.
 * The range comes from loadData(String, String). Refresh and load-more both call loadData(), which
 * asks the revenue API for the page and page size the base class tracks; the result is observed on
 * the main thread and tied to the fragment's lifecycle. initData starts the first refresh, so a
 * range stored before the view exists is used then.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.earn_statistics.MachineRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.RevenueReposity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.RevenueAdapter;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DateChooseMachineFragment extends BaseRefreshRJFragment {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    RevenueAdapter adapter;

    /**
     * Null until loadData(String, String) is called; the values are passed unchanged into the
     * request parameters.
     */
    private String startDate;
    private String endDate;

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
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        adapter = new RevenueAdapter(mContext, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with a null parent, so the header's own XML layout params are not resolved
        // against the list.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.hearview_store_datechoose, null);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // 装载数据
        beginRefreshing();
    }

    /**
     * Stores the range and then restarts loading. Before the fragment's view exists only the range
     * is stored, and the first refresh from initData reads it.
     */
    public void loadData(String startDate, String endDate) {

        this.startDate = startDate;
        this.endDate = endDate;
        if (getView() == null) {
            return;
        }

        // 装载数据
        getView().post(new Runnable() {
            @Override
            public void run() {
                DateChooseMachineFragment.this.endRefreshOrLoadMore();
                DateChooseMachineFragment.this.beginRefreshing();
            }
        });
    }

    /**
     * Reads startDate and endDate at call time, so a new range takes effect on the next refresh or
     * load-more.
     */
    public void loadData() {
        RetrofitService.getInstance().create(SecondApi.RevenueManager.class)
                .machineRevenue(new RevenueReposity()
                        .getMachineRevemueParam(startDate, endDate, getPage(), getPageSize())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SecondBaseListResult<MachineRevenueEntity>>bindToLifecycle())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<MachineRevenueEntity>>(this) {
                    @Override
                    public void onNext(SecondBaseListResult<MachineRevenueEntity> result) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
