/*
 * Lists StoreListShowEntity items, taken from the machine_manager model package, in
 * item_storelistshow rows without binding any entity data.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.StoreListShowEntity;

import java.util.List;

/**
 * 门店
 *
 */
public class StoreListShowAdapter extends BaseEmptyViewAdapter<StoreListShowEntity> {


    public StoreListShowAdapter(Context ctx, List<StoreListShowEntity> list) {
        super(ctx, R.layout.item_storelistshow, list);
    }

    /**
     * The body is empty, so a recycled row keeps whatever its views held when the layout was
     * inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper,StoreListShowEntity item) {

    }
}
