/*
 * A RecyclerView that calls an optional AfterQL callback after each requestLayout, so a holder can
 * react whenever a new layout pass is requested.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyleView extends RecyclerView{
    public MyRecyleView(Context context) {
        super(context);
    }

    public MyRecyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AfterQL afterQL;

    public void setAfterQL(AfterQL afterQL) {
        this.afterQL = afterQL;
    }

    @Override
    public void requestLayout() {
        // The callback runs after super.requestLayout, so the layout request is already queued
        // when it fires. With no callback set, the view behaves like a plain RecyclerView.
        super.requestLayout();
        if(afterQL != null)
            afterQL.afterRequestLayout();
    }

    /**
     * requestLayout 之后的回调
     */
    public interface AfterQL{
        public void afterRequestLayout();
    }
}
