/*
 * Supplies wheel rows as TextViews, building and styling a view only when none is offered for
 * reuse and otherwise just replacing its text.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * Text rows for the date wheels: each item is shown as a centred TextView.
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {
    private Context mContext;

    public MyWheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled view is taken to be one this method made, so the cast holds and the styling
        // below runs once per view, at creation.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            // Ten density-independent pixels as pixels, truncated by the cast: at density 2.0 this
            // is 20, at 1.5 it is 15.
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
        }
        textView.setText(getItem(position));
        return textView;
    }
}
