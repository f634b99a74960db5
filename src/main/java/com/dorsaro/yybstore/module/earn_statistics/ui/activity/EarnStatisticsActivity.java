/*
 * Shows the revenue statistics list. initView builds ten entities with no fields set and hands
 * them to an EarnStatisticsAdapter. It then adds 8dp spacing around items and registers a row-tap
 * listener on the RecyclerView.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.decoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.EarnStatisticsAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.EarnStatisticsItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc    : 收入统计activity
 * </pre>
 */

public class EarnStatisticsActivity extends BaseRefreshToolBarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private EarnStatisticsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_earnstatistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // With ten rows present from the start, the empty message set on the adapter below is not
        // shown.
        List<EarnStatisticsItemEntity> datas = new ArrayList<>();
        for(int i=0; i<10; i++){
            datas.add(new EarnStatisticsItemEntity());
        }

        adapter = new EarnStatisticsAdapter(mContext, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyMessage("暂无数据");
        // The 8dp spacing is converted to pixels by SizeUtils.dp2px for the current screen. The
        // four true flags are passed to SpacesItemDecoration as they stand.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(mContext, 8),
                true, true, true, true));
        recyclerView.setAdapter(adapter);

        // A touch listener on the RecyclerView reports row taps with the adapter position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
    }

    @Override
    public void onRefresh(View refreshLayout) {

    }

    @Override
    public void onLoadMore(View refreshLayout) {

    }

}
