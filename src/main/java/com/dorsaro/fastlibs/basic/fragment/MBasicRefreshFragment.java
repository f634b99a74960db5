/*
 * Fragment base that sets the protected mIsRefresh flag when a SwipeRefreshLayout pull-down
 * refresh fires.
 */
package com.dorsaro.fastlibs.basic.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 基础刷新类
 *
 */
public abstract class MBasicRefreshFragment extends MBasicFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected boolean mIsRefresh;

    /**
     * 下拉刷新时调用此方法
     */
    @Override
    public void onRefresh() {
        mIsRefresh = true;
    }
}
