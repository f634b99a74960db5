/*
 * Binds campaign list items into `item_campaign` rows: the name, the creation day as `yyyy-MM-dd`,
 * and a state label looked up by activity type. After the fields are filled, each row is passed to
 * the base class's `onCallBack`.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.BaseEmptyViewCallBackAdapter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignListItemEntity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignAdapter extends BaseEmptyViewCallBackAdapter<CampaignListItemEntity> {

    /**
     * Label lookup keyed by activity type: 1 not started, 2 in progress, 3 ended.
     */
    private Map<Integer, String> state = new HashMap<>();

    public CampaignAdapter(Context ctx, List<CampaignListItemEntity> list) {
        super(ctx, R.layout.item_campaign, list);
        state.put(1, "未开始");
        state.put(2, "进行中");
        state.put(3, "结束");
    }

    @Override
    protected void convert(BaseViewHolder holderView, CampaignListItemEntity dataBean) {
        holderView.setText(R.id.tv_campaign_name, dataBean.getName());
        //将时间戳转换为具体的显示时间
        long le = new Long(dataBean.getCreate_time()) * 1000L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date(le));
        holderView.setText(R.id.tv_time, time);
        // An activity type outside 1 to 3 has no entry, so null is passed as the text.
        holderView.setText(R.id.tv_campaign_statu, state.get(Integer.valueOf(dataBean.getActivity_type())));
        onCallBack(holderView, dataBean);
    }
}
