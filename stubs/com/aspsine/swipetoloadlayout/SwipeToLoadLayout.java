package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Small working replacement of the swipe-to-load library's layout. Its children in XML are the
 * refresh header (id swipe_refresh_header), the content (id swipe_target) and optionally a footer
 * (id swipe_load_more_footer); the ids are looked up by name in the app's resources. The content
 * fills the layout; while refreshing the header is shown above it, and while loading more the
 * footer below it. setRefreshing(true) and setLoadingMore(true) call the listeners. A drag down
 * while the content can't scroll up moves the content down, and released past the header's height
 * starts a refresh; a drag up while it can't scroll down does the same with the footer and load
 * more. While either runs, a drag starts nothing; other touches reach the content.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mStartY;
    /** 1 while the header is dragged down, -1 while the footer is dragged up, else 0 */
    private int mDragDirection;
    private int mDragOffset;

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
                    if (mDragDirection == 0) {
                        trigger.onPrepare();
                        trigger.onMove(mHeaderView.getMeasuredHeight(), false, true);
                    }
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
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsDrag(ev);
    }

    /**
     * Remembers where a touch goes down; a move past the touch slop towards an edge that the
     * content can't scroll past starts a drag, when that edge's view is there.
     */
    private boolean startsDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mStartY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing && !mLoadingMore && mTargetView != null) {
            float dy = ev.getY() - mStartY;
            int direction = dy > 0 ? 1 : -1;
            View edge = direction > 0 ? mHeaderView : mFooterView;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && edge != null && !mTargetView.canScrollVertically(-direction)) {
                mDragDirection = direction;
                mStartY = ev.getY();
                if (direction > 0 && mHeaderView instanceof SwipeTrigger) {
                    ((SwipeTrigger) mHeaderView).onPrepare();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) {
            return startsDrag(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mStartY;
            mDragOffset = (int) (mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy));
            if (mDragDirection > 0 && mHeaderView instanceof SwipeTrigger) {
                ((SwipeTrigger) mHeaderView).onMove(mDragOffset, false, false);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            View edge = mDragDirection > 0 ? mHeaderView : mFooterView;
            if (action == MotionEvent.ACTION_UP && Math.abs(mDragOffset) >= edge.getMeasuredHeight()) {
                if (mDragDirection > 0) {
                    setRefreshing(true);
                } else {
                    setLoadingMore(true);
                }
            } else if (mDragDirection > 0 && mHeaderView instanceof SwipeTrigger) {
                ((SwipeTrigger) mHeaderView).onReset();
            }
            mDragDirection = 0;
            mDragOffset = 0;
        }
        requestLayout();
        return true;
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
        int offset = mDragOffset;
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
