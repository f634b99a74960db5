package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.MachineRevenueDetailEntity;

import java.util.List;

public class MachineRevenueDetailAdapter extends BaseEmptyViewAdapter<MachineRevenueDetailEntity> {

    public MachineRevenueDetailAdapter(Context ctx, List<MachineRevenueDetailEntity> list) {
        super(ctx, R.layout.item_machinerevenue_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineRevenueDetailEntity item) {
        helper.setText(R.id.tv_paymethod, "支付方式：" + item.getPayMethod())
                .setText(R.id.tv_storeName,item.getStores_name())
                .setText(R.id.tv_time,item.getAddtime());
        // Type 1 shows pay_price after ￥ and type 2 shows pay_coins followed by 币. Any other type
        // leaves tv_paymoney untouched, so it keeps whatever the recycled view last held.
        if (item.getPayment_type()==1) {
            helper.setText(R.id.tv_paymoney, "￥"+item.getPay_price());
        }else if(item.getPayment_type()==2){
            helper.setText(R.id.tv_paymoney,item.getPay_coins()+"币");
        }
    }
}
