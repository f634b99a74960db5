package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small working replacement of the swipe-to-load library's layout. Its children in XML are the
 * refresh header (id swipe_refresh_header), the content (id swipe_target) and optionally a footer
 * (id swipe_load_more_footer); the ids are looked up by name in the app's resources. The content
 * fills the layout; while refreshing the header is shown above it, and while loading more the
 * footer below it. Refreshing and loading more are started from code (there is no pull gesture):
 * setRefreshing(true) and setLoadingMore(true) call the listeners.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = findChild("swipe_refresh_header");
        mTargetView = findChild("swipe_target");
        mFooterView = findChild("swipe_load_more_footer");
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * true shows the header and calls the refresh listener, every time (a refresh asked for while
     * one runs starts a new one); false hides the header again.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!mRefreshing) {
                mRefreshing = true;
                if (mHeaderView instanceof SwipeTrigger) {
                    SwipeTrigger trigger = (SwipeTrigger) mHeaderView;
                    trigger.onPrepare();
                    trigger.onMove(mHeaderView.getMeasuredHeight(), false, true);
                    trigger.onRelease();
                }
                if (mHeaderView instanceof SwipeRefreshTrigger) {
                    ((SwipeRefreshTrigger) mHeaderView).onRefresh();
                }
                requestLayout();
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else if (mRefreshing) {
            mRefreshing = false;
            if (mHeaderView instanceof SwipeTrigger) {
                ((SwipeTrigger) mHeaderView).onComplete();
                ((SwipeTrigger) mHeaderView).onReset();
            }
            requestLayout();
        }
    }

    /**
     * true shows the footer and calls the load-more listener; false hides the footer again.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!mLoadingMore) {
                mLoadingMore = true;
                requestLayout();
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else if (mLoadingMore) {
            mLoadingMore = false;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mTargetView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        int offset = 0;
        if (mRefreshing && mHeaderView != null) {
            offset = mHeaderView.getMeasuredHeight();
        } else if (mLoadingMore && mFooterView != null) {
            offset = -mFooterView.getMeasuredHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                child.layout(left, top + offset - h, left + w, top + offset);
            } else if (child == mFooterView) {
                child.layout(left, bottom + offset, left + w, bottom + offset + h);
            } else {
                child.layout(left, top + offset, left + w, top + offset + h);
            }
        }
    }
}
