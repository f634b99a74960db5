/*
 * Base fragment that runs pull-to-refresh and load-more paging through a SwipeToLoadLayout bound
 * by ButterKnife. A pull or beginRefreshing sets the REFRESH state and page 1, and load-more sets
 * LOADMORE and moves to the next page. Each path then hands the layout to the matching overload,
 * where the request is made. Subclasses read getPage, getPageSize and isRefresh to build the
 * request, then call endRefreshOrLoadMore, which stops both indicators on a later pass of the
 * handler.
 */
package com.dorsaro.yybstore.sfview;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.activity.IRefresh;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;

public abstract class BaseRefreshRJFragment extends BaseFragment implements IRefresh,OnRefreshListener, OnLoadMoreListener {
    public static final int OPERATE_NORMAL = 1;
    public static final int OPERATE_REFRESH = 2;
    public static final int OPERATE_LOADMORE = 3;
    /**
     * Pages are 1-based. A refresh resets to 1 and each load-more adds one, so a refresh followed
     * by two load-mores asks for page 3. pageSize stays 20 because it has no setter.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The state starts as NORMAL, so the first load, before any pull, still counts as a refresh in
     * isRefresh.
     */
    private int operateState = OPERATE_NORMAL;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initSwipRefreshLayout();
    }


    /**
     * Runs after super.initView. This fragment is both listener, so the layout's pull and
     * load-more gestures arrive in onRefresh and onLoadMore below.
     */
    private void initSwipRefreshLayout() {

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }



    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    /**
     * 是否是主动刷新（刷新和初始化加载）
     */
    @Override
    public boolean isRefresh(){
        return operateState==OPERATE_NORMAL||operateState==OPERATE_REFRESH;
    }

    /**
     * 主动或被动请求刷新（下拉时会主动进行刷新，这里主要是用在初次进入或者请求失败后，手动触发刷新）
     */
    @Override
    public void beginRefreshing(){
        operateState=OPERATE_REFRESH;
        page =1;
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void beginLoadingMore(){
        operateState=OPERATE_LOADMORE;
        // The layout's load-more listener, onLoadMore, advances the page before the request, so the
        // subclass reads the page to fetch. Example: after page 1, load-more asks for page 2.
        swipeToLoadLayout.setLoadingMore(true);
    }

    @Override
    public void onRefresh() {
        operateState=OPERATE_REFRESH;
        page =1;
        onRefresh(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        operateState=OPERATE_LOADMORE;
        page =page+1;
        onLoadMore(swipeToLoadLayout);
    }

    /**
     * The handler is created with the fragment, so it posts to the looper of the thread that
     * constructed it.
     */
    private Handler refreshDelayHandler = new Handler();

    @Override
    public void onDestroyView() {
        // Drops a pending end-of-refresh post so it cannot run after the view is gone. The
        // runnable also null-checks the layout, because unbinding clears that field.
        refreshDelayHandler.removeCallbacks(endRefreshRunnable );
        super.onDestroyView();

    }

    private Runnable endRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    };
    /**
     * 结束刷新或者加载更多
     */
    @Override
    public void endRefreshOrLoadMore() {
        if (swipeToLoadLayout != null) {
            // A zero delay still defers the stop to a later message on the handler's queue instead
            // of running it inside the caller.
            refreshDelayHandler.postDelayed(endRefreshRunnable, 0);
        }
    }
}
