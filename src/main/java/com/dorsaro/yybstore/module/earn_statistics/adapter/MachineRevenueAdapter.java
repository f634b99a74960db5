/*
 * Maps each MachineRevenueEntity onto one item_machinerevenue row, writing the machine name, the
 * shang and xia pay prices, the ticket value and the ticket rate into their text views.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.MachineRevenueEntity;

import java.util.List;

public class MachineRevenueAdapter extends BaseEmptyViewAdapter<MachineRevenueEntity> {

    public MachineRevenueAdapter(Context ctx, List<MachineRevenueEntity> list) {
        super(ctx, R.layout.item_machinerevenue, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineRevenueEntity item) {
        // Each setText returns the holder, so the calls chain; the ￥ prefix and 币 suffix are added
        // here, and the rate passes through Double.valueOf, so a value of 1 shows as 1.0.
        helper.setText(R.id.tv_machineName, item.getM_name())
                .setText(R.id.tv_machinepay, "￥"+item.getShang_pay_price())
                .setText(R.id.tv_coinpay, item.getShang_pay_price())
                .setText(R.id.tv_downlinepay, item.getXia_pay_price()+"币")
                .setText(R.id.tv_tickey,item.getTicket())
                .setText(R.id.tv_tickeypercent,""+Double.valueOf(item.getTicketRate()));

    }
}
