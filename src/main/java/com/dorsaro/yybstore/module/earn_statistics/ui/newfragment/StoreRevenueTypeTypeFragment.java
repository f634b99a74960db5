/*
 * Shows a paged list of revenue per store for one date range, chosen by the DATE_TYPE argument as
 * today, the current week or the current month, and opens a store's revenue detail screen when a
 * row is tapped. initView reads the argument and builds the adapter and presenter, and initData
 * starts a refresh. The refresh and load-more callbacks both go through loadData, which works out
 * startDate and endDate and asks RevenuePresenter for a page. The presenter calls back
 * onRevenueSuccess, which replaces or appends rows. The date fields are shared with the click
 * listener, so the detail screen receives the range of the last request.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.IRevenueView;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.TimeUtil;
import com.dorsaro.yybstore.module.earn_statistics.adapter.RevenueAdapter;
import com.dorsaro.yybstore.module.earn_statistics.ui.presenter.RevenuePresenter;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;
import com.dorsaro.yybstore.util.DateUtil;
import com.rallaria.router.RouterHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class StoreRevenueTypeTypeFragment extends BaseRefreshRJFragment implements IRevenueView {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    RevenueAdapter adapter;
    private RevenuePresenter revenuePresenter;

    /**
     * Holds the DATE_TYPE argument and is matched against the TODAY, WEEK and MONTH constants of
     * StoreRevenueFragment in loadData.
     */
    private int date_type;
    /**
     * Both stay null until loadData sets them, and they keep their previous values when no case
     * matches or date parsing fails.
     */
    String startDate = null;
    String endDate = null;


    @Override
    public void onRefresh(View refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        // Issues the same request as a refresh; only the page from getPage() and the isRefresh()
        // check in onRevenueSuccess tell the two apart.
        loadData();
    }

    @Override
    protected int getLayout() {
        return R.layout.content_sweperefresh_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so the bundle passed to newInstance is
        // expected to carry DATE_TYPE.
        date_type = getArguments().getInt("DATE_TYPE");
        adapter = new RevenueAdapter(mContext, new ArrayList<StoreRevenueEntity>());
        adapter.setEmptyMessage("没有数据");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field; its data holds StoreRevenueEntity rows,
                // hence the cast.
                StoreRevenueEntity storeRevenueEntity = (StoreRevenueEntity) adapter.getData().get(position);
                int storeId = storeRevenueEntity.getStore_id();
                // startDate and endDate are read at click time, so the detail screen gets the
                // range of the most recent loadData call.
                RouterHelper.getStoreRevenueDetailActivityHelper()
                        .withStoreId(storeId)
                        .withStartDate(startDate)
                        .withEndDate(endDate)
                        .withStoreTitle(storeRevenueEntity.getStores_name())
                        .start(mContext);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        revenuePresenter = new RevenuePresenter(this);

    }

    @Override
    protected void initData() {
        beginRefreshing();

    }

    public void loadData() {
        switch (date_type) {
            case StoreRevenueFragment.TODAY:
                startDate = TimeUtil.currentDate();
                endDate = TimeUtil.currentDate();
                break;
            case StoreRevenueFragment.WEEK:
                try {
                    // The helper returns the first and last day joined by an underscore; splitting
                    // on "_" gives the start at index 0 and the end at index 1.
                    String[] times = DateUtil.getFirstAndLastOfWeek(TimeUtil.currentDate(), "yyyy-MM-dd",
                            "yyyy-MM-dd").split("_");
                    startDate = times[0];
                    endDate = times[1];
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case StoreRevenueFragment.MONTH:
                try {
                    String[] times = DateUtil.getFirstAndLastOfMonth(TimeUtil.currentDate(), "yyyy-MM-dd",
                            "yyyy-MM-dd").split("_");
                    startDate = times[0];
                    endDate = times[1];
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }

        // The request is sent on every call, whether or not a case matched.
        revenuePresenter.storeRevenue(startDate, endDate, getPage(), getPageSize());
    }

    /**
     * The bundle should contain DATE_TYPE, which initView reads when the view is set up.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new StoreRevenueTypeTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRevenueSuccess(List<StoreRevenueEntity> storeRevenueEntities) {
        // A refresh replaces the list with the first page, while load-more appends the new page to
        // the rows already shown.
        if (isRefresh()) {
            adapter.setNewData(storeRevenueEntities);
        } else {
            adapter.addData(storeRevenueEntities);
        }
    }

    @Override
    public void onRevenueFaild(String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter after the view is gone, so no callback arrives for a destroyed
        // view.
        revenuePresenter.onDestroy();
    }
}
