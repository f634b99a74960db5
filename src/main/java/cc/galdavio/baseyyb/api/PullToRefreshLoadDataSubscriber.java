/*
 * Subscriber for list screens. It stops the IRefresh spinner whether the request completes or
 * fails.
 */
package cc.galdavio.baseyyb.api;

import cc.galdavio.baseyyb.activity.IRefresh;

/**
 * Function:下拉列表等下拉刷新加载数据 Data订阅
 */

public abstract class PullToRefreshLoadDataSubscriber<T> extends SimpleDataSubscriber<T> {
    private IRefresh refresh;


    public PullToRefreshLoadDataSubscriber(IRefresh refresh) {
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {
        // Subclasses that override this must call super, or the refresh indicator stays on.
        refresh.endRefreshOrLoadMore();
    }

    @Override
    public void exception(String msg) {
        refresh.endRefreshOrLoadMore();
    }

}
