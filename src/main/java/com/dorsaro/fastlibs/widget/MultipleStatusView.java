/*
 * Switches a FrameLayout between its own content children, a loading spinner and an error message.
 * The status views are created on first use, added on top of the content and kept afterwards; show
 * then walks every child and makes only the requested group visible.
 */
package com.dorsaro.fastlibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 多状态布局：加载中、内容、错误。布局中写的子View为内容，加载和错误视图由本类添加
 */
public class MultipleStatusView extends FrameLayout {
    private ProgressBar loadingView;
    private TextView errorView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示加载中
     */
    public void loading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    /**
     * 显示内容
     */
    public void content() {
        show(null);
    }

    /**
     * 显示错误信息
     */
    public void error(String msg) {
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setGravity(Gravity.CENTER);
            // The error view fills the whole layout so its centred text sits in the middle.
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        errorView.setText(msg);
        show(errorView);
    }

    /**
     * status为null时显示内容子View，否则只显示status
     */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == loadingView || child == errorView;
            // Example: with content A and B plus a loading view, loading() leaves just the spinner
            // visible, and content() makes A and B VISIBLE again whatever visibility they had
            // before.
            boolean visible = status == null ? !isStatus : child == status;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
