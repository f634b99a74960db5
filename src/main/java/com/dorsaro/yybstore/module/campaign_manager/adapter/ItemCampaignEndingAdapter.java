/*
 * Backs a ListView with a list of strings. Each row shows one entry in its tv_content text view,
 * and row views are reused when possible.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsaro.yybstore.R;

import java.util.List;

/**
 * 已结束赛程列表，每行显示一段文字
 */
public class ItemCampaignEndingAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is stored as given, not copied, so changes the caller makes show up after the
     * adapter is told to refresh.
     */
    private List<String> datas;

    public ItemCampaignEndingAdapter(Context context, List<String> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is also its id, so ids follow positions rather than entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A fresh row is inflated only when no recycled view is offered; a reused row just gets
        // new text.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_campaign_ending, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(datas.get(position));
        return convertView;
    }
}
