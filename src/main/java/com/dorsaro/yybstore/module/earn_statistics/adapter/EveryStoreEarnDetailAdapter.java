/*
 * Binds each item_everystore_earn_detail row, putting a date in text1 and a total amount in text3,
 * both bold, with the amount in red_for_text colour while text2 is hidden.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;
import android.widget.TextView;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.EveryStoreEarnDetailItemEntity;

import java.util.List;

/**
 * 每个场馆的收益详情的adapter
 */
public class EveryStoreEarnDetailAdapter extends BaseEmptyViewAdapter<EveryStoreEarnDetailItemEntity> {

    public EveryStoreEarnDetailAdapter(Context ctx, List<EveryStoreEarnDetailItemEntity> list) {
        super(ctx, R.layout.item_everystore_earn_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper,EveryStoreEarnDetailItemEntity item) {
        TextView tv_time=helper.getView(R.id.text1);
        TextView tv_all_money=helper.getView(R.id.text3);
        // INVISIBLE keeps text2's space, so text1 and text3 stay where the layout places them.
        helper.setVisible(R.id.text2,false);

        tv_time.setText("2017-1-1");
        tv_all_money.setText("10000");

        tv_time.getPaint().setFakeBoldText(true);
        tv_all_money.getPaint().setFakeBoldText(true);
        // Set on every bind, like the bold flags above, because the holder's views are reused for
        // other rows.
        tv_all_money.setTextColor(tv_all_money.getContext().getResources().getColor(R.color.red_for_text));
    }
}
