/*
 * Lists per-store revenue for the date range received from the picker screen and opens a store's
 * detail when its row is tapped. Loading goes through RevenuePresenter, created with this activity
 * as its IRevenueView, so results arrive in onRevenueSuccess and errors in onRevenueFaild. Refresh
 * and load-more share loadData, which sends the range with the current page and page size. A
 * refresh replaces the rows, and a further page appends them. The presenter is released in
 * onDestroy.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.IRevenueView;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.RevenueAdapter;
import com.dorsaro.yybstore.module.earn_statistics.ui.presenter.RevenuePresenter;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段内门店营业数据列表
 */
@RouterActivity("ACTIVITY_STOREREVENUETIMECHOOSE")
public class StoreRevenueTimeChooseActivity extends BaseCommonRefreshToolBarActivity implements IRevenueView {
    /**
     * Both dates arrive as formatted strings. They are shown in the header and passed unchanged to
     * the presenter and the detail screen.
     */
    @RouterField("startDate")
    private String startDate;
    @RouterField("endDate")
    private String endDate;

    private RevenueAdapter adapter;
    private RevenuePresenter revenuePresenter;
    private TextView tv_startDate;
    private TextView tv_endDate;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new RevenueAdapter(mContext, new ArrayList<StoreRevenueEntity>());
        // Sets the text the adapter shows when the list is empty.
        adapter.setEmptyMessage("没有数据");

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.hearview_store_datechoose, null);
        // Reuses the detail screen's header layout but hides its ll_stores view, leaving only the
        // two dates.
        headerView.findViewById(R.id.ll_stores).setVisibility(View.GONE);
        tv_startDate = headerView.findViewById(R.id.tv_startDate);
        tv_endDate = headerView.findViewById(R.id.tv_endDate);
        adapter.addHeaderView(headerView);

        // Keeps the header shown together with the empty message, so the range stays visible when
        // no store has revenue.
        adapter.setHeaderAndEmpty(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's entity supplies both the store id and the name used as the detail
                // title.
                StoreRevenueEntity storeRevenueEntity = (StoreRevenueEntity) adapter.getData().get(position);
                int storeId = storeRevenueEntity.getStore_id();
                // Passes the same date range, so the detail covers the same period as this list,
                // and the store name for the detail's title.
                RouterHelper.getStoreRevenueDetailActivityHelper()
                        .withStoreId(storeId)
                        .withStartDate(startDate)
                        .withEndDate(endDate)
                        .withStoreTitle(storeRevenueEntity.getStores_name())
                        .start(mContext);

            }
        });

        recycler_view.setAdapter(adapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));

        // Created in initView, before initData begins refreshing, so loadData has a presenter to
        // call.
        revenuePresenter = new RevenuePresenter(this);

    }

    @Override
    protected void initData() {
        super.initData();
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
        revenuePresenter.storeRevenue(startDate, endDate, getPage(), getPageSize());
    }

    @Override
    public void onRevenueSuccess(List<StoreRevenueEntity> datas) {
        // A refresh replaces the list with the first page; load-more adds the page after the
        // existing rows.
        if (isRefresh()) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    @Override
    public void onRevenueFaild(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the activity is going away.
        revenuePresenter.onDestroy();
    }
}
