/*
 * A dropdown list that hangs under a TextView. The constructor inflates a RecyclerView layout and
 * sizes the window to the anchor's width. setDatas fills the list, and showPopupWindow opens or
 * closes it. Tapping a row passes that row's ShowSpeed to itemChoose, which writes the row's name
 * into the anchor; the window then closes. Callers subclass it and override itemChoose so they can
 * also keep the row's value.
 */
package com.dorsaro.yybstore.module.scantoactive.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.scantoactive.adapter.PopupWindowMoreSpeedAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpeedPopupWindow extends PopupWindow {
    private final Activity mContext;
    private final View parent;
    private View contentView;
    RecyclerView recyclerView;

    /**
     * One row of the list: name is the text shown and copied to the anchor, and value is what
     * callers keep, e.g. name "中" with value "50".
     */
    public static class ShowSpeed {
        String name;
        String value;

        public ShowSpeed(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private PopupWindowMoreSpeedAdapter adapter;

    public void itemChoose(final ShowSpeed bean) {
        // The anchor given to the constructor must be a TextView, or this cast throws
        // ClassCastException.
        TextView tv = (TextView) parent;
        tv.setText(bean.getName());
    }

    public SpeedPopupWindow(final Activity context, final View parent) {
        this.mContext = context;
        this.parent = parent;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popupwindow_morespeed, null);
        this.recyclerView = contentView.findViewById(R.id.recycler_view);
        // The list starts empty, so the window can be shown before setDatas adds any rows.
        adapter = new PopupWindowMoreSpeedAdapter(context, new ArrayList<SpeedPopupWindow.ShowSpeed>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's data, which is the same list setDatas appends to.
                ShowSpeed bean = adapter.getData().get(position);
                itemChoose(bean);
                dismiss();
            }
        });
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // The width is read from the anchor when the window is built, so an anchor that has not
        // been laid out yet gives a width of 0.
        int w = parent.getWidth();
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
    }

    public void setDatas(List<ShowSpeed> datas) {
        // addData appends, so each call adds rows after any already present; notifyDataSetChanged
        // refreshes a window that is already showing.
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
    }

    public void showPopupWindow() {
        // This toggles the window: a call while it is showing closes it, and otherwise it opens
        // below the anchor, shifted down by the anchor's layout-params height as set.
        if (!this.isShowing()) {
            this.showAsDropDown(parent,
                    0, parent.getLayoutParams().height);
        } else {
            this.dismiss();
        }
    }
}
