/*
 * Fills a ListView with ten identical placeholder strings through ItemCampaignEndingAdapter when
 * the view is set up. initData does nothing, so no data is loaded beyond those fixed rows.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ItemCampaignEndingAdapter;

import java.util.ArrayList;
import java.util.List;

public class CampaignEndingFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView listView;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        List<String> datas = new ArrayList<>();
        // Exactly ten rows, each the same placeholder text, built afresh every time initView runs.
        for (int i = 0; i < 10; i++) {
            datas.add("....");
        }
        // The adapter gets this local list, so nothing else holds the rows.
        listView.setAdapter(new ItemCampaignEndingAdapter(mContext, datas));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_campaign_ending;
    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }
}
