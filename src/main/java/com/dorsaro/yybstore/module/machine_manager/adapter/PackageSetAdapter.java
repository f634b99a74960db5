/*
 * Lists machines for package setup with an optional choose mode. setIVChoose(true) shows the
 * choose and delete icons on each row. Choice flags are kept in a map keyed by the holder's layout
 * position. Tapping a choose icon flips its flag, redraws it and passes the current chosen entries
 * to onSelectedDatas. onSelectedDatas and onCallBack are empty methods that convert calls. remove
 * shifts the flags before the row leaves the data, so keys keep matching positions.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PackageSetAdapter extends BaseEmptyViewAdapter<MachineTypeItemEntity> {

    /**
     * False at start, so rows show neither icon until setIVChoose(true).
     */
    private boolean ivVisible = false;
    // 记录各项的选中状态
    private HashMap<Integer, Boolean> isSelected;

    /**
     * Adds false for each data index that has no key, and leaves existing flags untouched.
     */
    private void resetSelected() {
        for (int i = 0; i < getData().size(); i++) {
            if (!isSelected.containsKey(i)) {
                isSelected.put(i, false);
            }
        }
    }

    /**
     * Returns entries in the map's key iteration order. Each true key must be a valid index into
     * getData().
     */
    public List<MachineTypeItemEntity> getSelectedDatas() {
        List<MachineTypeItemEntity> datas = new ArrayList<>();
        Set set = isSelected.keySet();
        for (Object i : set) {
            boolean flag = isSelected.get(i);
            if (flag) {
                datas.add(getData().get((Integer) i));
            }
        }
        return datas;
    }

    /**
     * Shifts flags after position down one and drops the last key. It must run before the row
     * leaves the list, while size() still counts it. Rows never bound get their false flag first,
     * so none is copied as null.
     */
    private void removeSelectItem(int position) {
        resetSelected();
        for (int x = position; x < getData().size() - 1; x++) {
            isSelected.put(x, isSelected.get(x + 1));
        }
        System.out.println(getData().size()  - 1);
        isSelected.remove(getData().size() - 1);
    }

    /**
     * Removes the row at data index position, shifting the flags below it up with their rows.
     */
    public void remove(int position) {
        // Must come before the list removal, because removeSelectItem reads the size that still
        // counts this row.
        removeSelectItem(position);
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void setData(int index, MachineTypeItemEntity data) {
        super.setData(index, data);
        // Fills in any index that still has no flag. The flag at index is kept even though its
        // item was replaced.
        resetSelected();
    }

    public PackageSetAdapter(Context ctx, List<MachineTypeItemEntity> list) {
        super(ctx, R.layout.item_machine_info, list);
        isSelected = new HashMap<>();
        resetSelected();
    }

    public void setIVChoose(boolean ivVisible) {
        this.ivVisible = ivVisible;
        // Leaving choose mode drops every flag, so rows bound afterwards start unchosen.
        if (!isIvVisible()) {
            isSelected.clear();
        }

        notifyDataSetChanged();
    }

    public boolean isIvVisible() {
        return ivVisible;
    }

    public int getFlagRes(boolean flag) {
        return flag ? R.drawable.icon_choose : R.drawable.icon_nochoose;
    }

    public void onCallBack(BaseViewHolder holderView, MachineTypeItemEntity dataBean) {

    }


    @Override
    protected void convert(BaseViewHolder holderView, MachineTypeItemEntity dataBean) {
        final ImageView iv_choose = holderView.getView(R.id.iv_choose);
        // Captured at bind time, so a click affects the key of the position this row had when last
        // bound.
        final int position = holderView.getLayoutPosition();
        if (!isSelected.containsKey(position)) {
            isSelected.put(position, false);
        }
        iv_choose.setImageResource(getFlagRes(isSelected.get(position)));
        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSelected.put(position, !isSelected.get(position));
                iv_choose.setImageResource(getFlagRes(isSelected.get(position)));
                System.out.println(isSelected);

                // Each toggle passes a newly built list of all chosen entries.
                onSelectedDatas(getSelectedDatas());
            }
        });

        holderView.setVisible(R.id.iv_choose, ivVisible);
        // The choose and delete icons are both shown or both hidden, following ivVisible.
        holderView.setVisible(R.id.iv_delete, ivVisible);
        holderView.setText(R.id.tv_machine_name, dataBean.getMachine_name());

        // The number view shows the state label, and the state view shows the fixed text "查看套餐".
        TextView tv_machine_state = holderView.getView(R.id.tv_machine_number);
        TextView tv_set_package = holderView.getView(R.id.tv_machine_state);

        tv_set_package.setText("查看套餐");

        // The same state mapping as the machine list: "1" gets red, "-1" and "-2" get the divider
        // colour, and other codes change nothing.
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

        // Runs after the row's own binding, so anything done in onCallBack can override the views
        // set above.
        onCallBack(holderView, dataBean);
    }

    public void onSelectedDatas(List<MachineTypeItemEntity> datas) {

    }

}
