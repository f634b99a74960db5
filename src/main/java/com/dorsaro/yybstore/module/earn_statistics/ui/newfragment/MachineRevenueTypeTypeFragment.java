/*
 * Lists revenue per machine for one period (today, this week or this month), read from the int
 * argument "DATE_TYPE". Each refresh or load-more works out the date range from the current date,
 * then requests the base class's current page over Retrofit on an IO thread and gets the result on
 * the main thread, tied to the fragment lifecycle. A refresh replaces the adapter data and a
 * load-more appends to it. Tapping a row opens the machine detail screen with the machine's id and
 * name and the range the last request used.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.earn_statistics.MachineRevenueEntity;
import com.dorsaro.yybstore.module.earn_statistics.RevenueReposity;
import com.dorsaro.yybstore.module.earn_statistics.TimeUtil;
import com.dorsaro.yybstore.module.earn_statistics.adapter.MachineRevenueAdapter;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;
import com.dorsaro.yybstore.util.DateUtil;
import com.rallaria.router.RouterHelper;

import java.text.ParseException;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MachineRevenueTypeTypeFragment extends BaseRefreshRJFragment {


    MachineRevenueAdapter adapter;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * Null until the first loadData; the row click listener reads them, so the detail screen gets
     * the range of the latest request.
     */
    String startDate = null, endDate = null;
    private int date_type;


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

        // Bundle.getInt returns 0 when the key is absent, which the switch in loadData treats as
        // TODAY.
        date_type = getArguments().getInt("DATE_TYPE");

        adapter = new MachineRevenueAdapter(mContext, new ArrayList<>());
        adapter.setEmptyMessage("没有数据");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds MachineRevenueEntity items, so the cast matches the data it
                // was given.
                MachineRevenueEntity machineRevenueEntity = (MachineRevenueEntity) adapter.getData().get(position);
                int machineId = machineRevenueEntity.getMachine_id();
                RouterHelper.getMachineRevenueDetailActivityHelper()
                        .withMachineId(machineId)
                        .withMachineTitle(machineRevenueEntity.getM_name())
                        .withStartDate(startDate)
                        .withEndDate(endDate)
                        .start(mContext);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        beginRefreshing();
    }

    public void loadData() {

        // Case labels are StoreRevenueFragment's int codes; any other value leaves the dates as
        // they were, which is null on the first load.
        switch (date_type) {
            case StoreRevenueFragment.TODAY:
                startDate = TimeUtil.currentDate();
                endDate = TimeUtil.currentDate();
                break;
            case StoreRevenueFragment.WEEK:
                try {
                    // DateUtil returns both dates joined by an underscore in the form
                    // "yyyy-MM-dd_yyyy-MM-dd", so split gives start at index 0 and end at index 1;
                    // on ParseException the trace is printed and the previous dates stay.
                    String[] dates = DateUtil.getFirstAndLastOfWeek(TimeUtil.currentDate(),"yyyy-MM-dd","yyyy-MM-dd").split("_");
                    startDate = dates[0];
                    endDate = dates[1];
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case StoreRevenueFragment.MONTH:
                try {
                    String[] dates = DateUtil.getFirstAndLastOfMonth(TimeUtil.currentDate(),"yyyy-MM-dd","yyyy-MM-dd").split("_");
                    startDate = dates[0];
                    endDate = dates[1];
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }

        // The page and page size come from the base class; compose(bindToLifecycle()) ties the
        // request to the fragment's lifecycle.
        RetrofitService.getInstance().create(SecondApi.RevenueManager.class)
                .machineRevenue(new RevenueReposity().getMachineRevemueParam(startDate, endDate, getPage(), getPageSize()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<MachineRevenueEntity>>(this) {

                    @Override
                    public void onNext(SecondBaseListResult<MachineRevenueEntity> response) {
                        // isRefresh() tells a first-page reload from a next-page load, so a
                        // refresh drops the old rows while a load-more keeps them.
                        if (MachineRevenueTypeTypeFragment.this.isRefresh()) {
                            MachineRevenueTypeTypeFragment.this.adapter.setNewData(response.getData());
                        } else {
                            MachineRevenueTypeTypeFragment.this.adapter.addData(response.getData());
                        }
                    }
                });

    }

    /**
     * The bundle is expected to hold the int "DATE_TYPE" that initView reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        MachineRevenueTypeTypeFragment fragment = new MachineRevenueTypeTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
