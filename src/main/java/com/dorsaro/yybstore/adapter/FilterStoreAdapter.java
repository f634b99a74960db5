/*
 * A single-choice list of stores. Every row shows its name, and a check mark appears only on the
 * row whose position matches chooseIndex. setChooseId converts a store id into that position and
 * redraws the list.
 */
package com.dorsaro.yybstore.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.FilterStoreEntity;

import java.util.List;

public class FilterStoreAdapter extends BaseEmptyViewAdapter<FilterStoreEntity> {

    /**
     * -1 means no row is chosen.
     */
    private int chooseIndex = -1;

    public FilterStoreAdapter(Context ctx, List<FilterStoreEntity> list) {
        super(ctx, R.layout.item_filter_user, list);
    }

    @Override
    protected void convert(BaseViewHolder holderView, FilterStoreEntity dataBean) {
        holderView.setText(R.id.tv_name, dataBean.getName());
        // The check mark is hidden first because a recycled row may still show it from an earlier
        // binding.
        holderView.setVisible(R.id.iv_choose,false);
        if(chooseIndex >= 0 && holderView.getLayoutPosition() == chooseIndex){
            holderView.setVisible(R.id.iv_choose, true);
        }
    }

    /**
     * A negative id is ignored with no redraw. An id that is not found keeps the previous choice
     * but still redraws. For example, with ids [5, 9, 12], setChooseId(9) sets chooseIndex to 1.
     */
    public void setChooseId(int id) {
        if (id >= 0) {
            List<FilterStoreEntity> data = getData();
            int index = 0;
            for (FilterStoreEntity item : data) {
                if (item.getId() == id) {
                    chooseIndex = index;
                    break;
                }
                index++;
            }
            notifyDataSetChanged();
        }
    }
}
