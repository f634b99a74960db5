/*
 * Shows store earnings as a vertical list in a screen that takes its refresh and load-more
 * callbacks from BaseRefreshToolBarActivity. initView adds toolbar menu item 1 with the plain menu
 * icon and fills the adapter once with ten default-constructed StoreEarnEntity items. No code in
 * this class reloads or pages that list afterwards.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.StoreEarnAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.StoreEarnEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 门店收益
 */

public class StroreEarnActivity extends BaseRefreshToolBarActivity {
    private StoreEarnAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_earn;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addMenuItem(1, R.drawable.icon_menu);
        List<StoreEarnEntity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new StoreEarnEntity());
        }
        adapter = new StoreEarnAdapter(mContext, datas);
        // A linear layout manager stacks the rows vertically; it and the empty-message text are
        // both set before setAdapter attaches the data.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onRefresh(View refreshLayout) {

    }

    @Override
    public void onLoadMore(View refreshLayout) {

    }

    @Override
    public void menuItemClick(int menuId) {

    }

}
