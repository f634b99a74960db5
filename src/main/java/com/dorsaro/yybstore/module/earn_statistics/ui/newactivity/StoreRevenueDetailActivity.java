/*
 * Shows one store's revenue detail for a date range, with storeId, startDate, endDate and
 * storeTitle taken from the route that opens it. initView builds a list adapter with a header
 * holding the machine count, the amount and the two dates. initData then fills the title and dates
 * and begins a refresh. Refresh and load-more both call loadData, which requests the current page
 * and size for the store and range. The response's totals go into the header, and its rows replace
 * or extend the list depending on isRefresh.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.earn_statistics.RevenueReposity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.SotreRevenueDetailItemAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.StoreRevenueDetailEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("ACTIVITY_STOREREVENUEDETAIL")
public class StoreRevenueDetailActivity extends BaseCommonRefreshToolBarActivity {
    /**
     * Route parameters; the store time-range list supplies all four when a store row is tapped.
     */
    @RouterField("storeId")
    int storeId;
    @RouterField("startDate")
    String startDate;
    @RouterField("endDate")
    String endDate;
    @RouterField("storeTitle")
    String storeTitle;

    SotreRevenueDetailItemAdapter adapter;
    private TextView tv_machinecount;
    private TextView tv_money;
    private TextView tv_startDate;
    private TextView tv_endDate;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        adapter = new SotreRevenueDetailItemAdapter(mContext, new ArrayList<>());
        // The header is inflated without a parent; its views are looked up here and kept as fields
        // for initData and onNext.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.hearview_store_datechoose, null);
        tv_machinecount = headerView.findViewById(R.id.tv_machinecount);
        tv_money = headerView.findViewById(R.id.tv_money);

        adapter.addHeaderView(headerView);

        // Keeps the header visible together with the adapter's empty view, so the dates and totals
        // still show when the store has no rows.
        adapter.setHeaderAndEmpty(true);

        tv_startDate = headerView.findViewById(R.id.tv_startDate);
        tv_endDate = headerView.findViewById(R.id.tv_endDate);

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The title is the store name followed by the suffix meaning revenue details.
        setTitle(storeTitle + "营收详情");
        tv_startDate.setText(startDate);
        tv_endDate.setText(endDate);
        beginRefreshing();

    }


    @Override
    public void onRefresh(View refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        loadData();
    }

    public void loadData() {
        // Built from the same storeId and range on every call; only getPage and getPageSize tell a
        // refresh from a further page. bindToLifecycle ties the request to this activity's
        // lifecycle.
        RetrofitService.getInstance().create(SecondApi.RevenueManager.class)
                .storeRevenueDetail(new RevenueReposity().getStoreRevenueDetailParam(storeId, startDate, endDate, getPage(), getPageSize()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new PullToRefreshLoadDataSubscriber<WrapperResult<StoreRevenueDetailEntity>>(this) {
                    @Override
                    public void onNext(WrapperResult<StoreRevenueDetailEntity> result) {
                        StoreRevenueDetailEntity storeRevenueDetailEntity = result.getData();
                        // Every response overwrites the header totals, whether it is the first
                        // page or a later one, so they show the values of the latest one.
                        tv_machinecount.setText("机台数：" + storeRevenueDetailEntity.getMachineCount());
                        tv_money.setText("￥" + storeRevenueDetailEntity.getAmountCoins());
                        // A refresh replaces the rows with this page; a load-more appends it after
                        // the rows already shown.
                        if (isRefresh()) {
                            adapter.setNewData(storeRevenueDetailEntity.getLists());
                        } else {
                            adapter.addData(storeRevenueDetailEntity.getLists());
                        }
                    }
                });

    }
}
