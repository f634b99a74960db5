/*
 * Machine revenue detail screen built on BaseRefreshToolBarActivity. It inflates
 * activity_earnofmachine and receives its ExpandableListView through binding. initView runs the
 * base setup first and then initEL.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;

/**
 * <pre>
 *     desc    : 机器收入明细activity
 * </pre>
 */

public class EarnOfMachineActivity extends BaseRefreshToolBarActivity {


    /**
     * Filled by EarnOfMachineActivity_ViewBinding from the expandableListView id, and cleared to
     * null on unbind.
     */
    @BindView(R.id.expandableListView)
    ExpandableListView expandablelistview;

    @Override
    protected int getLayout() {
        return R.layout.activity_earnofmachine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initEL();
    }

    private void initEL() {

    }

    @Override
    public void onRefresh(View refreshLayout) {

    }

    @Override
    public void onLoadMore(View refreshLayout) {

    }

}
