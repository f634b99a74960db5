/*
 * Fills item_revenue rows from StoreRevenueDetailItemEntity, reusing the store revenue row but
 * putting m_name in the view that holds the store name elsewhere.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.StoreRevenueDetailItemEntity;

import java.util.List;

public class SotreRevenueDetailItemAdapter extends BaseEmptyViewAdapter<StoreRevenueDetailItemEntity> {

    public SotreRevenueDetailItemAdapter(Context ctx, List<StoreRevenueDetailItemEntity> list) {
        // Shares item_revenue with RevenueAdapter, so any change to that layout's view ids affects
        // both adapters.
        super(ctx, R.layout.item_revenue, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreRevenueDetailItemEntity item) {
        // Prices get the same ￥ prefix and 币 suffix as in RevenueAdapter.
        helper.setText(R.id.tv_storeName, item.getM_name())
                .setText(R.id.tv_coinpay, "￥"+item.getShang_pay_price())
                .setText(R.id.tv_downlinepay, item.getXia_pay_price()+"币");
    }
}
