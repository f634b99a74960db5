/*
 * The activity version of BaseRefreshFragment. The toolbar views are already bound when onCreate
 * calls initView, so the override can set the refresh layout's delegate and header right away. The
 * pull-down and load-more callbacks update page and refresh before handing off to onRefresh or
 * onLoadMore. Subclasses read getPage, getPageSize and isRefresh to build the request, and call
 * endRefreshOrLoadMore when the answer arrives.
 */
package com.dorsaro.yybstore.activity.base;

import android.os.Bundle;

import butterknife.BindView;

import cc.galdavio.baseyyb.activity.IRefresh;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dorsaro.yybstore.R;

/**
 * A toolbar screen with a pull-to-refresh list in R.id.refresh_layout. Pages are 1-based with a
 * size of 20: a refresh asks for page 1, each load-more for the next one.
 */
public abstract class BaseRefreshToolBarActivity extends BaseToolBarActivity implements IRefresh, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    private int page = 1;
    private int pageSize = 20;
    private boolean refresh = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // super runs first so any setup done by the parent's initView is in place before the
        // refresh layout is configured.
        super.initView(savedInstanceState);
        refreshLayout.setDelegate(this);
        // The true flag enables the load-more footer that leads to
        // onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean isRefresh() {
        return refresh;
    }

    @Override
    public void beginRefreshing() {
        refreshLayout.beginRefreshing();
    }

    @Override
    public void beginLoadingMore() {
        refreshLayout.beginLoadingMore();
    }

    @Override
    public void endRefreshOrLoadMore() {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        refresh = true;
        // Any pull-down starts again from page 1, whatever number of pages has been loaded so far.
        page = 1;
        onRefresh(layout);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        refresh = false;
        // Each load-more moves page forward by one before the request: after page 1, the next call
        // asks for page 2 with a size of 20.
        page = page + 1;
        onLoadMore(layout);
        // Returning true keeps the footer showing until endRefreshOrLoadMore calls endLoadingMore.
        return true;
    }
}
