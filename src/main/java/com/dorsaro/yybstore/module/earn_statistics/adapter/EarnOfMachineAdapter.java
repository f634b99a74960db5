/*
 * Binds each machine-earnings row of item_earnofmachine: text1 gets a bold title in text_title_1
 * colour, text3 gets a date, and text2 is hidden.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;
import android.widget.TextView;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.EarnOfMachineItemEntity;

import java.util.List;

/**
 * 机器 收益的adapter
 */
public class EarnOfMachineAdapter extends BaseEmptyViewAdapter<EarnOfMachineItemEntity> {


    public EarnOfMachineAdapter(Context ctx, List<EarnOfMachineItemEntity> list) {
        super(ctx, R.layout.item_earnofmachine, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnOfMachineItemEntity item) {
        TextView tv_machinename = helper.getView(R.id.text1);
        TextView tv_time = helper.getView(R.id.text3);
        // In this adapter library, setVisible(false) makes the view INVISIBLE rather than GONE, so
        // text2 still takes up its space in the row.
        helper.setVisible(R.id.text2, false);

        tv_machinename.setText("篮球机A");
        tv_time.setText("2017-1-1");

        // The bold flag and the colour are set again on every bind because holders are reused
        // across rows.
        tv_machinename.getPaint().setFakeBoldText(true);
        tv_machinename.setTextColor(tv_machinename.getContext().getResources().getColor(R.color.text_title_1));
    }
}
