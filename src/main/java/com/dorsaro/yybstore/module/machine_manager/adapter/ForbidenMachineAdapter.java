/*
 * Lists machines with name, state label and pay type, using the same row layout as the
 * single-choice machine list. The check icon is shown or hidden for all rows at once through
 * setIVChoose. In this adapter the layout's text views are filled in a different arrangement than
 * their ids suggest.
 */
package com.dorsaro.yybstore.module.machine_manager.adapter;

import android.content.Context;
import android.widget.TextView;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;

import java.util.List;

public class ForbidenMachineAdapter extends BaseEmptyViewAdapter<MachineTypeItemEntity>{

    /**
     * One flag covers the check icon on every row; it starts hidden.
     */
    private boolean ivVisible = false;

    public ForbidenMachineAdapter(Context ctx, List<MachineTypeItemEntity> list) {
        super(ctx, R.layout.item_machine_info, list);
    }

    /**
     * Redraws every row so the new visibility applies to rows already on screen.
     */
    public void setIVChoose(boolean show) {
        ivVisible = show;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holderView, MachineTypeItemEntity dataBean) {
        holderView.setVisible(R.id.iv_choose, ivVisible);
        holderView.setText(R.id.tv_machine_name, dataBean.getMachine_name());
        // The state label goes into the view whose id is tv_machine_number.
        TextView tv_machine_state = holderView.getView(R.id.tv_machine_number);
        // Only the states "1", "-1" and "-2" set text; any other value leaves the view's previous
        // text.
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

        // The pay type is written into the view whose id is tv_machine_state.
        TextView tv_pay_state = holderView.getView(R.id.tv_machine_state);
        tv_pay_state.setText(dataBean.getPay_type());

    }
}
