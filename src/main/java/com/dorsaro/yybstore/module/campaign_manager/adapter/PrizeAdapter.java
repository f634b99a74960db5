/*
 * Binds prize items into `item_prize_detail` rows: rank, type label, name, a count with a unit
 * suffix, and an image loaded through `GlideManager`.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.fastlibs.manager.GlideManager;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.model.PrizeItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrizeAdapter extends BaseEmptyViewAdapter<PrizeItemEntity> {

    /**
     * Prize type labels: 1 offline gift, 2 prize tickets.
     */
    private Map<Integer, String> prizeType = new HashMap<>();

    public PrizeAdapter(Context ctx, List<PrizeItemEntity> list) {
        super(ctx, R.layout.item_prize_detail, list);
        prizeType.put(1, "线下礼品");
        prizeType.put(2, "奖票");
    }

    @Override
    protected void convert(BaseViewHolder holderView, PrizeItemEntity dataBean) {

        holderView.setText(R.id.tv_prize_sort, "奖励排名："+dataBean.getRank());
        // An unmapped type concatenates to "奖励类型：null", because string concatenation prints a null
        // label as the text "null".
        holderView.setText(R.id.tv_prize_type, "奖励类型："+prizeType.get(Integer.valueOf(dataBean.getType())));
        holderView.setText(R.id.tv_prize_name, "奖励名称："+dataBean.getItem_name());
        // A count of 3 renders as "奖品数量：3个".
        holderView.setText(R.id.tv_prize_count, "奖品数量："+dataBean.getNum() + "个");
        GlideManager.loadImg(dataBean.getItme_img(), holderView.getView(R.id.iv_prize_img));
    }


}
