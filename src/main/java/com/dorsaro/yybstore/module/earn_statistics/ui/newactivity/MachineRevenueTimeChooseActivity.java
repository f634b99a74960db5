/*
 * Lists revenue per machine for a fixed date range received through the router. The range is shown
 * in a reused date header with its ll_stores row hidden. Refresh and load-more share loadData,
 * which replaces the rows on refresh and appends them on load-more. Tapping a row opens the
 * machine detail screen with the same range.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.earn_statistics.MachineRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.RevenueReposity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.MachineRevenueAdapter;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("ACTIVITY_MACHINEREVENUETIMECHOOSE")
public class MachineRevenueTimeChooseActivity extends BaseCommonRefreshToolBarActivity{
    MachineRevenueAdapter adapter;

    /**
     * Never changed on this screen; both dates feed the header text and every request.
     */
    @RouterField("startDate")
    private String startDate;
    @RouterField("endDate")
    private String endDate;
    /**
     * These point into the header view. initData writes the dates into them, so initView must have
     * run first.
     */
    private TextView tv_startDate;
    private TextView tv_endDate;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new MachineRevenueAdapter(mContext, new ArrayList<MachineRevenueEntity>());
        adapter.setEmptyMessage("没有数据");
        // Keeps the header shown alongside the empty message, so the dates stay visible when the
        // range has no machines.
        adapter.setHeaderAndEmpty(true);

        // Inflated with a null parent, so the header's own XML layout params are not resolved
        // against the list.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.hearview_store_datechoose, null);
        headerView.findViewById(R.id.ll_stores).setVisibility(View.GONE);
        tv_startDate = headerView.findViewById(R.id.tv_startDate);
        tv_endDate = headerView.findViewById(R.id.tv_endDate);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter's data list, and the entry is cast to the
                // row type; machine_id and m_name come from that row.
                MachineRevenueEntity entity = (MachineRevenueEntity) adapter.getData().get(position);
                int machine_id = entity.getMachine_id();
                // Forwards the machine id and name and this screen's range to the detail screen.
                RouterHelper.getMachineRevenueDetailActivityHelper()
                        .withMachineId(machine_id)
                        .withMachineTitle(entity.getM_name())
                        .withStartDate(startDate)
                        .withEndDate(endDate)
                        .start(mContext);
            }
        });

        recycler_view.setAdapter(adapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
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

    //加载数据
    public void loadData() {
        // The request carries this screen's range and the base class's page and page size. It is
        // observed on the main thread and bound to the activity lifecycle.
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
                        // A refresh swaps in this page; a load-more appends it after the rows
                        // already shown.
                        if(isRefresh()) {
                            adapter.setNewData(result.getData());
                        }else{
                            adapter.addData(result.getData());
                        }
                    }
                });
    }
}
