/*
 * Shared base for the revenue list screens: it supplies the statusBar colour and the
 * activity_storerevenue_detail layout, whose bound recycler_view each subclass gives its own
 * layout manager and adapter.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;

public abstract class BaseCommonRefreshToolBarActivity extends BaseRefreshToolBarActivity {

    @BindView(R.id.recycler_view)
    protected RecyclerView recycler_view;
    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.statusBar);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_storerevenue_detail;
    }
}
