/*
 * Shows a paged, pull-to-refresh list of experience ticket exchange records, filtered by store,
 * operator and a time range, and opens a ticket's detail screen when a row is tapped. The host
 * sets the filters through refreshData, which stores them and calls beginRefreshing. The onRefresh
 * and onLoadMore callbacks both run loadRecord. That request reads the stored filter fields and
 * the base class's page and page size. A refresh replaces the list, while load-more appends to it,
 * so the filter fields must be set before any refresh that should use them.
 */
package com.dorsaro.yybstore.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;
import cc.galdavio.baseyyb.decoration.SpacesItemDecoration;
import cc.galdavio.baseyyb.result.BaseListResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshFragment;
import com.dorsaro.yybstore.adapter.ExperienceTicketAdapter;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.ExperienceTicketItemEntity;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExperienceTicketFragment extends BaseRefreshFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ExperienceTicketAdapter adapter;
    /**
     * A store or operator id of 0 means "no filter". Both ids stay 0 until refreshData is called.
     */
    private int operateId;
    private int storeId;
    /**
     * The start and end times are sent unchanged, so before refreshData runs they are 0.
     */
    private long startTime;
    private long endTime;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_package;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The adapter starts with an empty list, so the first response can fill it through
        // setNewData.
        adapter = new ExperienceTicketAdapter(mContext, new ArrayList<>());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Item spacing is 8dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(mContext, 8), true, true, true, true));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getItem returns an untyped object, so the cast relies on this adapter holding
                // only ExperienceTicketItemEntity rows.
                ExperienceTicketItemEntity entity = (ExperienceTicketItemEntity) baseQuickAdapter.getItem(position);
                RouterHelper.getExperienceTicketDetailActivityHelper().withCode(entity.getExchange_code()).start(mContext);
            }
        });
    }

    /**
     * The filters are stored before beginRefreshing so the request it triggers reads the new
     * values. For example, refreshData(0, 7, t1, t2) asks for every store, operator 7, between t1
     * and t2.
     */
    public void refreshData(int storeId, int operateId, long startTime, long endTime) {
        this.storeId = storeId;
        this.operateId = operateId;
        this.startTime = startTime;
        this.endTime = endTime;
        beginRefreshing();
    }

    @Override
    protected void initData() {
        // The first load uses whatever filters are set at that point, which is all zeros unless
        // refreshData ran earlier.
        beginRefreshing();
    }


    private void loadRecord() {
        // A zero id becomes null rather than "0": storeId 12 is sent as "12", and storeId 0 as
        // null. The request runs on the IO scheduler and delivers on the main thread.
        // HttpResultFunc unwraps the response, and the subscription is dropped when the fragment
        // is destroyed, so no callback touches a dead view.
        RetrofitWrapper.getInstance().create(ApiInterface.class)
                .getExperienceTicketExchangeRecord(storeId == 0 ? null : String.valueOf(storeId),
                        operateId == 0 ? null : String.valueOf(operateId),
                        startTime, endTime, getPage(), getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new PullToRefreshLoadDataSubscriber<BaseListResult<ExperienceTicketItemEntity>>(this) {
                    @Override
                    public void onNext(BaseListResult<ExperienceTicketItemEntity> listResult) {
                        // isRefresh tells a first page, which replaces the rows, apart from a
                        // further page, which is appended to them.
                        if (isRefresh()) {
                            adapter.setNewData(listResult.getData());
                        } else {
                            adapter.addData(listResult.getData());
                        }
                        // The whole list is redrawn after either branch.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh(View view) {
        loadRecord();
    }

    @Override
    public void onLoadMore(View view) {
        loadRecord();
    }
}
