/*
 * Binds SpeedPopupWindow.ShowSpeed items to rows inflated from item_rv_scan_morespeed for the
 * speed popup's list.
 */
package com.dorsaro.yybstore.module.scantoactive.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.scantoactive.ui.SpeedPopupWindow;

import java.util.List;

public class PopupWindowMoreSpeedAdapter extends BaseEmptyViewAdapter<SpeedPopupWindow.ShowSpeed> {

    public PopupWindowMoreSpeedAdapter(Context ctx, List<SpeedPopupWindow.ShowSpeed> list) {
        super(ctx, R.layout.item_rv_scan_morespeed, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedPopupWindow.ShowSpeed item) {
        // Each row shows only the item's name. Any other ShowSpeed data is not displayed.
        helper.setText(R.id.tv_speed, item.getName());
    }
}
