/*
 * Binds message rows with a title and a formatted time.
 */
package com.dorsaro.yybstore.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.MessageItemEntity;

import java.util.List;

public class MessageAdapter extends BaseEmptyViewAdapter<MessageItemEntity> {

    public MessageAdapter(Context ctx, List<MessageItemEntity> list) {
        super(ctx, R.layout.item_message, list);
    }

    @Override
    protected void convert(BaseViewHolder holderView, MessageItemEntity dataBean) {
        // addtime is in seconds, so it is scaled by 1000L to milliseconds. For example, 1500000000
        // becomes 1500000000000.
        holderView.setText(R.id.tv_title, dataBean.getTitle())
                .setText(R.id.tv_time, TimeUtils.milliseconds2String(dataBean.getAddtime() * 1000L));
    }
}
