/*
 * Supplies item_earnstatistics rows for a list of EarnStatisticsItemEntity, and binds no entity
 * data.
 */
package com.dorsaro.yybstore.module.earn_statistics.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.EarnStatisticsItemEntity;

import java.util.List;

/**
 * 收益统计的adpter
 */
public class EarnStatisticsAdapter extends BaseEmptyViewAdapter<EarnStatisticsItemEntity> {

    public EarnStatisticsAdapter(Context ctx, List<EarnStatisticsItemEntity> list) {
        super(ctx, R.layout.item_earnstatistics, list);
    }

    /**
     * The base adapter calls this for each bound row; with an empty body, every row shows only
     * what the layout defines.
     */
    @Override
    protected void convert(BaseViewHolder holderView, EarnStatisticsItemEntity dataBean) {

    }
}
