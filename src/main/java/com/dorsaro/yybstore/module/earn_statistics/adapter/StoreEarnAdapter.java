/*
 * Supplies item_store_earn rows for StoreEarnEntity items; convert sets no view, so each row shows
 * the layout as inflated.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.StoreEarnEntity;

import java.util.List;

/**
 * 显示门店收益的adapter
 *
 */
public class StoreEarnAdapter extends BaseEmptyViewAdapter<StoreEarnEntity> {


    public StoreEarnAdapter(Context ctx, List<StoreEarnEntity> list) {
        super(ctx, R.layout.item_store_earn, list);
    }

    /**
     * Runs for each bound row but leaves the holder unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper,StoreEarnEntity item) {

    }
}
