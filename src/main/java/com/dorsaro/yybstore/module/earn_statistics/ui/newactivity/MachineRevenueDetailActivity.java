/*
 * Shows one machine's revenue rows, page by page, for a date range. The router fills machineId,
 * machineTitle and both dates. initData sets the title and starts a refresh. Refresh and load-more
 * both run loadData, which replaces the list on refresh and appends to it otherwise. A toolbar
 * menu entry with id 1 opens a date dialog; a confirmed range overwrites the dates and restarts
 * the refresh.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.earn_statistics.RevenueReposity;
import com.dorsaro.yybstore.module.earn_statistics.TimeChooseDialogFragment;
import com.dorsaro.yybstore.module.earn_statistics.adapter.MachineRevenueDetailAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.MachineRevenueDetailEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("ACTIVITY_MACHINEREVENUEDETAIL")
public class MachineRevenueDetailActivity extends BaseCommonRefreshToolBarActivity {
    MachineRevenueDetailAdapter adapter;


    /**
     * Put in front of the screen title in initData; a missing value prints as "null".
     */
    @RouterField("machineTitle")
    String machineTitle;

    @RouterField("machineId")
    int machineId;

    /**
     * Stored in yyyy-MM-dd form when set from the dialog; values from the router are passed on
     * unchanged.
     */
    @RouterField("startDate")
    String startDate;
    @RouterField("endDate")
    String endDate;

    private TimeChooseDialogFragment timeChooseDialogFragment;

    /**
     * Appends a white text button to the toolbar's ll_toolbar_menu container, with 10dp padding on
     * every side converted to pixels.
     */
    private void addMenuTextView(int menuId, String title) {
        LinearLayout llToolbarMenuView = findViewById(R.id.ll_toolbar_menu);
        TextView textView = new TextView(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setText(title);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setPadding(SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10));
        llToolbarMenuView.addView(textView);
        // The menu id is kept in the view's tag. The click handler unboxes it back to int and
        // routes it through menuItemClick, so passing 1 opens the date dialog.
        textView.setTag(menuId);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = (int) v.getTag();
                menuItemClick(id);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Starts empty and is filled by loadData; the empty message covers a range with no rows.
        adapter = new MachineRevenueDetailAdapter(mContext, new ArrayList<MachineRevenueDetailEntity>());
        adapter.setEmptyMessage("没有数据");
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void menuItemClick(int menuId) {
        super.menuItemClick(menuId);
        switch (menuId) {
            // Only id 1 is handled here; other ids get nothing beyond the superclass handling.
            case 1:
                showTimeChooseDialogFragment();
                break;
            default:
                break;
        }
    }

    private void showTimeChooseDialogFragment() {
        // Any earlier dialog fragment is removed before a new one is created, so only one is kept
        // under the timeChooseDialogFragment tag.
        if(timeChooseDialogFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(timeChooseDialogFragment).commit();
            timeChooseDialogFragment = null;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        timeChooseDialogFragment = new TimeChooseDialogFragment();
        timeChooseDialogFragment.setOnTimecChooseListener(new TimeChooseDialogFragment.OnTimecChooseListener() {
            @Override
            public void onSure(TimeChooseDialogFragment fragment, Date sDate, Date eDate) {
                // Both dates are formatted as yyyy-MM-dd strings, but the check below compares the
                // Date values themselves.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String startDate = simpleDateFormat.format(sDate);
                String endDate = simpleDateFormat.format(eDate);
                // compareTo above zero means the start is later, so the dialog stays open and a
                // toast is shown. An equal or earlier start is stored, the list refreshes with it
                // and the dialog closes.
                if(sDate.compareTo(eDate) > 0) {
                    ToastUtils.showInfoToast(mContext, "开始时间不可晚于结束时间");
                } else {
                    MachineRevenueDetailActivity.this.startDate = startDate;
                    MachineRevenueDetailActivity.this.endDate = endDate;
                    beginRefreshing();
                    fragment.dismiss();
                }
            }

            @Override
            public void onCancel(TimeChooseDialogFragment fragment) {
                fragment.dismiss();
            }
        });

        timeChooseDialogFragment.show(fragmentTransaction, "timeChooseDialogFragment");

    }

    @Override
    protected void initData() {
        super.initData();
        // The title is machineTitle followed by 营收详情 ("revenue detail").
        setTitle(machineTitle + "营收详情");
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

    /**
     * Each call builds the request from the current fields and the base class's page and page
     * size, so a date change applies from the next refresh.
     */
    public void loadData() {
        RetrofitService.getInstance().create(SecondApi.RevenueManager.class)
                .machineRevenueDetail(new RevenueReposity()
                        .getMachineRevenueDetailParam(machineId, startDate, endDate, getPage(), getPageSize())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SecondBaseListResult<MachineRevenueDetailEntity>>bindToLifecycle())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<MachineRevenueDetailEntity>>(this) {
                    @Override
                    public void onNext(SecondBaseListResult<MachineRevenueDetailEntity> result) {
                        // isRefresh() picks the mode: a refresh replaces the rows with this page,
                        // and a load-more appends the page after the existing rows.
                        if(isRefresh()){
                            adapter.setNewData(result.getData());
                        }else{
                            adapter.addData(result.getData());
                        }
                    }
                });
    }


}
