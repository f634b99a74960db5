/*
 * Connects a BGARefreshLayout to the IRefresh paging contract. The layout's delegate callbacks
 * reset or advance page and set refresh, then hand control to onRefresh or onLoadMore, which
 * subclasses implement. Those implementations read getPage, getPageSize and isRefresh to build
 * their request. When the answer arrives they call endRefreshOrLoadMore to stop the header or
 * footer.
 */
package com.dorsaro.yybstore.activity.base;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.activity.IRefresh;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dorsaro.yybstore.R;

/**
 * A fragment with a pull-to-refresh list in R.id.refresh_layout, paged as in
 * BaseRefreshToolBarActivity.
 */
public abstract class BaseRefreshFragment extends BaseFragment implements IRefresh, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    private int page = 1;
    private int pageSize = 20;
    private boolean refresh = true;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        refreshLayout.setDelegate(this);
        // The true flag turns on the load-more footer, without which
        // onBGARefreshLayoutBeginLoadingMore would not be reached.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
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
        // After onDestroyView the binding sets refreshLayout back to null, so a reply that arrives
        // late finds nothing to stop and returns quietly.
        if (refreshLayout != null) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        refresh = true;
        // After two load-mores page is 3; a pull-down puts it back to 1 before onRefresh builds
        // its request.
        page = 1;
        onRefresh(layout);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        refresh = false;
        // page moves forward before onLoadMore runs, so the request asks for the next page: 1
        // becomes 2.
        page = page + 1;
        onLoadMore(layout);
        // Returning true tells the layout that the load-more is under way, so it keeps the footer
        // until endLoadingMore.
        return true;
    }
}
