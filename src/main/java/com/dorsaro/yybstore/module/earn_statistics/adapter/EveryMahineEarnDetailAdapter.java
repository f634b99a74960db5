/*
 * Fills each item_everymachine_earndetail row: text1 shows an order number in bold, text3 shows a
 * time in text_title_3 colour, and text2 is made invisible.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;
import android.widget.TextView;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.EveryMahineEarnDetailItemEmtity;

import java.util.List;

/**
 * 每台机器 收益详情的adapter
 */
public class EveryMahineEarnDetailAdapter extends BaseEmptyViewAdapter<EveryMahineEarnDetailItemEmtity> {

    public EveryMahineEarnDetailAdapter(Context ctx, List<EveryMahineEarnDetailItemEmtity> list) {
        super(ctx, R.layout.item_everymachine_earndetail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryMahineEarnDetailItemEmtity item) {
        // INVISIBLE, not GONE, so text2 keeps its space in the row.
        helper.setVisible(R.id.text2, false);
        TextView tv_ordernumber = helper.getView(R.id.text1);
        TextView tv_time = helper.getView(R.id.text3);
        // The colour is applied again on each bind because a recycled holder keeps whatever the
        // previous row set on its views.
        tv_time.setTextColor(tv_time.getContext().getResources().getColor(R.color.text_title_3));

        tv_ordernumber.setText("订单号：123213");
        tv_ordernumber.getPaint().setFakeBoldText(true);
        tv_time.setText("2017-1-1：00-00-00");
    }
}
