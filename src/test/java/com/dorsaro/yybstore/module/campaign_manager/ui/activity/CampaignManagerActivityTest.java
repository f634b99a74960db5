/*
 * Checks that the campaign list screen shows the three seeded campaigns with their status labels
 * and that the first row's detail link starts CampaignDetailActivity2 with that campaign's id. A
 * second test drives CampaignExpandableListAdapter alone: it expects the adapter to read the very
 * list it was given, so adding to that list and notifying changes what an ExpandableListView
 * shows.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.adapter.CampaignExpandableListAdapter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CampaignManagerActivityTest extends AppTestCase {
    @Test
    public void listShowsCampaignsAndOpensDetail() throws Exception {
        loginAsSeededUser();
        CampaignManagerActivity activity = Robolectric.buildActivity(CampaignManagerActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for three rows and for the first row to be bound before reading texts.
        until(() -> list.getChildCount() == 3 && list.getChildAt(0).findViewById(R.id.tv_campaign_name) != null);
        View first = list.getChildAt(0);
        assertEquals("周末赛车挑战赛", ((TextView) first.findViewById(R.id.tv_campaign_name)).getText().toString());
        assertEquals("进行中", ((TextView) first.findViewById(R.id.tv_campaign_statu)).getText().toString());
        assertEquals("结束", ((TextView) list.getChildAt(2).findViewById(R.id.tv_campaign_statu)).getText().toString());
        first.findViewById(R.id.tv_campaign_fordetail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CampaignDetailActivity2.class.getName(), next.getComponent().getClassName());
        // The campaign id travels as the String extra "1", not as an int.
        assertEquals("1", next.getStringExtra("campaign_id"));
    }

    @Test
    public void stageListChangesReachTheListView() {
        List<CampaignDetailEntity.StateCampaign> stages = new ArrayList<>();
        CampaignExpandableListAdapter adapter = new CampaignExpandableListAdapter(stages, 1, null);
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        // The row is added to the list after setAdapter, so only the adapter's own reference to
        // that list can reveal it.
        stages.add(new CampaignDetailEntity.StateCampaign());
        adapter.notifyDataSetChanged();
        // With one collapsed group, getCount of the list view is 1.
        assertEquals(1, list.getCount());
    }
}
