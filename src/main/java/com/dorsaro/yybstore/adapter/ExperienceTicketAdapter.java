/*
 * Binds each experience ticket row: its name, an expiry line, a usage line taken from the
 * denomination field, and a thumbnail image.
 */
package com.dorsaro.yybstore.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;
import cc.galdavio.baseyyb.helper.ImageHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.ExperienceTicketItemEntity;

import java.util.List;

public class ExperienceTicketAdapter extends BaseEmptyViewAdapter<ExperienceTicketItemEntity> {

    public ExperienceTicketAdapter(Context ctx, List<ExperienceTicketItemEntity> data) {
        super(ctx, R.layout.item_experience_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExperienceTicketItemEntity entity) {
        // expire_date is in seconds, so it is multiplied by the long literal 1000L, which keeps
        // the product in long arithmetic. For example, 1600000000 becomes 1600000000000 ms before
        // TimeUtils formats it.
        baseViewHolder.setText(R.id.tv_coupon_voucher_item_name, entity.getName())
                .setText(R.id.tv_coupon_voucher_item_time, String.format("有效期至:%s", TimeUtils.milliseconds2String(entity.getExpire_date() * 1000L)))
                .setText(R.id.tv_coupon_voucher_item_explain, String.format("使用说明:%s", entity.getDenomination()));
        // The thumbnail is loaded from the entity's image value into the row's image view.
        ImageHelper.loadThumb(entity.getImage(), baseViewHolder.getView(R.id.iv_coupon_voucher));
    }
}
