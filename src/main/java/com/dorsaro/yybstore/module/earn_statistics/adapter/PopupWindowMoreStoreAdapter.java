/*
 * Provides item_popupwindow_morestore rows for PopupWindowMoreStoreItemEntity items; convert
 * writes nothing, so every row looks alike.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.PopupWindowMoreStoreItemEntity;

import java.util.List;

public class PopupWindowMoreStoreAdapter extends BaseEmptyViewAdapter<PopupWindowMoreStoreItemEntity> {

    public PopupWindowMoreStoreAdapter(Context ctx, List<PopupWindowMoreStoreItemEntity> list) {
        super(ctx, R.layout.item_popupwindow_morestore, list);
    }

    /**
     * Invoked once per bound row, but copies no entity field into the view.
     */
    @Override
    protected void convert(BaseViewHolder helper, PopupWindowMoreStoreItemEntity item) {

    }
}
