/*
 * Fills each machine row with the machine's name and number, hides the choose icon, and turns the
 * state code into a label and colour.
 */
package com.dorsaro.yybstore.module.machine_manager.adapter;

import android.content.Context;
import android.widget.TextView;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;

import java.util.List;

public class MachineTypeAdapter extends BaseEmptyViewAdapter<MachineTypeItemEntity> {

    public MachineTypeAdapter(Context ctx, List<MachineTypeItemEntity> list) {
        super(ctx, R.layout.item_machine_info, list);
    }

    @Override
    protected void convert(BaseViewHolder holderView, MachineTypeItemEntity dataBean) {

        holderView.setVisible(R.id.iv_choose, false);
        holderView.setText(R.id.tv_machine_name, dataBean.getMachine_name()).setText(R.id.tv_machine_number, dataBean.getMachine_number());

        TextView tv_machine_state = holderView.getView(R.id.tv_machine_state);
        // "1" shows online in red, "-1" offline and "-2" disabled, both in the divider colour. Any
        // other code sets neither text nor colour, so the row keeps what the view already held.
        if ("1".equals(dataBean.getMachine_state())) {
            tv_machine_state.setText("在线");
            tv_machine_state.setTextColor(getCtx().getResources().getColor(R.color.red_for_text));
        } else if ("-1".equals(dataBean.getMachine_state())) {
            tv_machine_state.setText("离线");
            tv_machine_state.setTextColor(getCtx().getResources().getColor(R.color.divide_line));
        } else if ("-2".equals(dataBean.getMachine_state())) {
            tv_machine_state.setText("禁用");
            tv_machine_state.setTextColor(getCtx().getResources().getColor(R.color.divide_line));
        }


    }
}
