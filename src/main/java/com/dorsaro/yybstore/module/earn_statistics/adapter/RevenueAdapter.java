/*
 * Binds each StoreRevenueEntity to an item_revenue row, showing the store name, its shang pay
 * price after ￥, and its xia pay price followed by 币.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;

import java.util.List;

public class RevenueAdapter extends BaseEmptyViewAdapter<StoreRevenueEntity> {


    public RevenueAdapter(Context ctx, List<StoreRevenueEntity> list) {
        super(ctx, R.layout.item_revenue, list);
    }

    @Override
    protected void convert(BaseViewHolder helper,StoreRevenueEntity item) {
        // Views that are not set here are never written, so they keep the layout's defaults.
        helper.setText(R.id.tv_storeName, item.getStores_name())
                .setText(R.id.tv_coinpay, "￥"+item.getShang_pay_price())
                .setText(R.id.tv_downlinepay, item.getXia_pay_price()+"币");
    }
}
