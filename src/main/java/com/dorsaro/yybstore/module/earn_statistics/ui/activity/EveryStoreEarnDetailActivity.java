/*
 * Shows one store's earnings detail as a vertical list, with a date button in the toolbar.
 * initView adds menu item 1 and then builds the list. Tapping that item reaches menuItemClick,
 * which opens a time picker dialog from DialogHelper, and the chosen Date is printed to standard
 * output. The list is filled once with ten default-constructed entries, and nothing here changes
 * it afterwards.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.helper.DialogHelper;
import com.dorsaro.yybstore.module.earn_statistics.adapter.EveryStoreEarnDetailAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.EveryStoreEarnDetailItemEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description:单个门店收益详情
 */

public class EveryStoreEarnDetailActivity extends BaseToolBarActivity {
    private EveryStoreEarnDetailAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_everystore_earn_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Id 1 must match the case in menuItemClick; that is the only id the switch handles, so
        // any other id falls through without effect.
        addMenuItem(1, R.drawable.icon_menu_date);
        initRv();
    }

    @Override
    public void menuItemClick(int menuId) {
        switch (menuId) {
            case 1:
                // Only the selection listener is supplied; the four trailing null arguments are
                // passed to DialogHelper as they stand.
                DialogHelper.showTimePickerViewDialog(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        System.out.println(date);

                    }
                }, null, null, null, null);
                break;
        }
    }

    private void initRv() {
        List<EveryStoreEarnDetailItemEntity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new EveryStoreEarnDetailItemEntity());
        }
        // The adapter receives the list built just above, so it starts with ten rows.
        adapter = new EveryStoreEarnDetailAdapter(mContext, datas);
        // Text the adapter holds for the case of an empty list.
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
