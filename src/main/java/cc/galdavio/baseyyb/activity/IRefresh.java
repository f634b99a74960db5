/*
 * Callbacks for a screen that supports pull-to-refresh and load-more, which lets code outside the
 * screen start or end either state.
 */
package cc.galdavio.baseyyb.activity;

import android.view.View;

public interface IRefresh {
    /**
     * 刷新
     */
    void onRefresh(View view);

    /**
     * 加载更多
     */
    void onLoadMore(View view);

    /**
     * 是否正在刷新状态
     */
    boolean isRefresh();

    /**
     * 开始刷新
     */
    void beginRefreshing();

    /**
     * 开始加载更多
     */
    void beginLoadingMore();

    /**
     * 结束刷新和加载更多
     */
    void endRefreshOrLoadMore();
}
