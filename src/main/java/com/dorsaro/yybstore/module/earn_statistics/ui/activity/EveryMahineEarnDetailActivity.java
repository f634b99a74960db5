/*
 * Shows each machine's revenue detail list, with a date menu item in the toolbar. initView adds
 * toolbar menu item 1 with a date icon and fills the list with ten entities that have no fields
 * set. menuItemClick opens a DatePickerDialog for that id and prints the chosen date to standard
 * output.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.EveryMahineEarnDetailAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.EveryMahineEarnDetailItemEmtity;

import java.util.ArrayList;
import java.util.List;

public class EveryMahineEarnDetailActivity extends BaseRefreshToolBarActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private EveryMahineEarnDetailAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_everymachine_earndetail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The id 1 must match the case in menuItemClick; the two are linked only by this number.
        addMenuItem(1, R.drawable.icon_menu_date);
        initRv();
    }

    @Override
    public void menuItemClick(int menuId) {
        // Only menu id 1 is handled; any other id falls through and does nothing.
        switch (menuId){
            case 1:
                // The dialog opens at February 1, 2016, because its month argument of 1 is
                // zero-based. The picked date goes only to the print in onDateSet and is not
                // stored.
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The month is zero-based, so month + 1 is printed. Picking March 5, 2016
                        // gives month = 2 and prints 2016-3-5.
                        System.out.println(String.format("%d-%d-%d", year, month+1, dayOfMonth));
                    }
                }, 2016, 1, 1);
                dialog.show();
                break;
        }
    }

    /**
     * Builds ten entities with no fields set and attaches a LinearLayoutManager. The adapter is
     * created here, so it stays null until initView runs.
     */
    private void initRv() {
        List<EveryMahineEarnDetailItemEmtity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new EveryMahineEarnDetailItemEmtity());
        }
        adapter = new EveryMahineEarnDetailAdapter(mContext, datas);
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(View refreshLayout) {

    }

    @Override
    public void onLoadMore(View refreshLayout) {

    }

}
