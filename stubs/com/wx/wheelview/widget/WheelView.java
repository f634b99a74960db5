package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Small working replacement of the wheel library's scroll wheel: a ListView showing wheelSize
 * rows, whose middle row is the selection. When a scroll stops, the row under the middle snaps
 * into it and becomes the selected item (the listener is told of every change of selection).
 * Row texts are drawn in the style's colours, the selected one in selectedTextColor.
 */
public class WheelView<T> extends ListView {
    public enum Skin {
        /** Two lines mark the middle row. */
        Holo
    }

    public static class WheelViewStyle {
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> mAdapter;
    private int mWheelSize = 3;
    private Skin mSkin;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mListener;
    private int mCurrentPosition;
    private int mItemHeight;
    private final Paint mLinePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        mLinePaint.setColor(0xFF83CDE6);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshColors();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        mAdapter.setData(list);
    }

    /**
     * Number of rows shown; an odd number keeps one row in the middle.
     */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshColors();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /**
     * Moves the given item into the middle row and selects it.
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        select(position);
    }

    /**
     * The selected item, or null while the wheel is empty.
     */
    public Object getSelectionItem() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return null;
        }
        return mAdapter.getItem(Math.min(mCurrentPosition, mAdapter.getCount() - 1));
    }

    private void select(int position) {
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mListener != null) {
                mListener.onItemSelected(position, mAdapter.getItem(position));
            }
        }
        refreshColors();
    }

    private void snap() {
        int center = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() <= center && child.getBottom() > center) {
                int position = getFirstVisiblePosition() + i;
                if (child.getTop() != getPaddingTop()) {
                    super.setSelection(position);
                }
                select(position);
                return;
            }
        }
    }

    private void refreshColors() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                boolean selected = getFirstVisiblePosition() + i == mCurrentPosition;
                ((TextView) child).setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
            }
        }
    }

    /**
     * The wheel is wheelSize rows high (row height taken from the first item), with half of it
     * as padding above and below so the first and last items can reach the middle row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mItemHeight == 0 && mAdapter != null && mAdapter.getCount() > 0) {
            View item = mAdapter.getView(0, null, this);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = item.getMeasuredHeight();
        }
        boolean paddingChanged = false;
        if (mItemHeight > 0) {
            int padding = mItemHeight * (mWheelSize / 2);
            if (getPaddingTop() != padding || getPaddingBottom() != padding) {
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
                paddingChanged = true;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (paddingChanged) {
            // A selection made before the padding was known is placed again in the middle row.
            super.setSelection(mCurrentPosition);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo && mItemHeight > 0) {
            int top = getPaddingTop();
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        }
    }
}
