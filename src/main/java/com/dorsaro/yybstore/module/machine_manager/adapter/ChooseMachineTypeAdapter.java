/*
 * Lists machines with name, number, a coloured state label and a check icon, and lets at most one
 * machine be chosen. Tapping a row's icon toggles the selection and redraws every row so that only
 * the chosen icon shows as checked. Callers read the chosen item through getSelectData.
 */
package com.dorsaro.yybstore.module.machine_manager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;

import java.util.List;

/**
 * Single-choice machine list. selectedPosition holds the layout position of the checked row, or
 * -1 when none is checked.
 */
public class ChooseMachineTypeAdapter extends BaseEmptyViewAdapter<MachineTypeItemEntity> {

    int selectedPosition = -1;

    public ChooseMachineTypeAdapter(Context ctx, List<MachineTypeItemEntity> list) {
        super(ctx, R.layout.item_machine_info, list);
    }

    /**
     * Maps the checked state to the checked or unchecked icon drawable.
     */
    public int getFlagRes(boolean hasChoose) {
        return hasChoose ? R.drawable.icon_choose : R.drawable.icon_nochoose;
    }

    public MachineTypeItemEntity getSelectData() {
        // Returns null when nothing is selected. selectedPosition is an index, not a machine id, so
        // it refers to whatever row now sits at that index.
        return selectedPosition == -1 ? null : getData().get(selectedPosition);
    }

    @Override
    protected void convert(final BaseViewHolder holderView, MachineTypeItemEntity dataBean) {

        holderView.setText(R.id.tv_machine_name, dataBean.getMachine_name())
                .setText(R.id.tv_machine_number, dataBean.getMachine_number());
        TextView tv_machine_state = holderView.getView(R.id.tv_machine_state);
        // State "1" shows online in red, and "-1" offline or "-2" disabled in the divider colour.
        // Any other value leaves the label as the layout or an earlier binding left it.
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

        ImageView iv_choose = holderView.getView(R.id.iv_choose);
        // A row shows as checked only when its layout position equals selectedPosition.
        iv_choose.setImageResource(getFlagRes(selectedPosition == holderView.getLayoutPosition()));
        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked row clears the selection: with 2 selected, tapping row 2
                // gives -1. Tapping another row moves it: tapping row 5 gives 5.
                if (selectedPosition == holderView.getLayoutPosition()) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = holderView.getLayoutPosition();
                }
                // All rows are redrawn so the previously checked row's icon is reset as well.
                notifyDataSetChanged();
            }
        });

    }

}
