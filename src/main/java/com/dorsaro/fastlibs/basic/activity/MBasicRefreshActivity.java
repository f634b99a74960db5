package com.dorsaro.fastlibs.basic.activity;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/**
 * 基础刷新类
 *
 */
public abstract class MBasicRefreshActivity extends MBasicActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    protected boolean mIsRefresh;

    /**
     * Subclasses call this with their layout. Registers this activity as the layout's delegate and installs a refresh view holder with
     * load-more enabled and a loading text.
     */
    protected void initRefreshLayout(BGARefreshLayout refreshLayout) {
        refreshLayout.setDelegate(this);//刷新代理
        BGARefreshViewHolder refreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshViewHolder.setLoadingMoreText("正在加载...");

    }
}
