/*
 * Drives the campaign detail screen, whose three ViewPager tabs each list schedules in an
 * ExpandableListView. The tests check that ready, start and reset move a schedule between tabs,
 * that ready without permission and reset with no schedules are refused, and that a schedule's
 * prize link opens the prize screen. open keeps the ActivityController so closeScreens can destroy
 * the screen after every test, and each test waits for the campaign name header before touching
 * the tabs. tab, count and group reach into a page's list adapter by 1-based tab number.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ViewpagerAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CampaignDetailActivity2Test extends AppTestCase {
    /**
     * Set by open; all four tests call open, so closeScreens assumes it has run.
     */
    private ActivityController<?> controller;

    @After
    public void closeScreens() {
        // the screens stay EventBus subscribers until destroyed
        controller.destroy();
    }

    private CampaignDetailActivity2 open(int campaignId, final String name) throws Exception {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity2.class).putExtra("campaign_id", campaignId);
        controller = Robolectric.buildActivity(CampaignDetailActivity2.class, intent).setup();
        final CampaignDetailActivity2 activity = (CampaignDetailActivity2) controller.get();
        // The header text is looked up under the content view and compared with the "活动名称：" prefix
        // joined to the expected name.
        until(() -> ("活动名称：" + name).equals(text(activity.findViewById(android.R.id.content), R.id.tv_campaign_name)));
        return activity;
    }

    /** @return the schedules shown in tab 1, 2 or 3 */
    private static ExpandableListAdapter tab(CampaignDetailActivity2 activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Tab numbers are 1-based: tab 1 is pager item 0. A page whose fragment has no view yet
        // gives null instead of an adapter.
        View page = ((ViewpagerAdapter) pager.getAdapter()).getItem(tab - 1).getView();
        return page == null ? null : ((ExpandableListView) page.findViewById(R.id.expandablelistview)).getExpandableListAdapter();
    }

    private static int count(CampaignDetailActivity2 activity, int tab) {
        ExpandableListAdapter adapter = tab(activity, tab);
        // -1 marks a page that is not built yet, apart from an empty list's 0, so a wait such as
        // count(activity, 2) == 0 only passes once that page exists.
        return adapter == null ? -1 : adapter.getGroupCount();
    }

    private static View group(CampaignDetailActivity2 activity, int tab, int position) {
        // The activity's first expandablelistview is used only as the parent argument; convertView
        // is passed as null, so every call gets a group view from the adapter without reusing an
        // old one.
        ExpandableListView list = activity.findViewById(R.id.expandablelistview);
        return tab(activity, tab).getGroupView(position, false, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void readyStartAndResetMoveTheSchedule() throws Exception {
        final CampaignDetailActivity2 activity = open(1, "周末赛车挑战赛");
        // Campaign 1 starts with two schedules in tab 1.
        until(() -> count(activity, 1) == 2);
        assertEquals("游戏模式：单人模式", text(activity.findViewById(android.R.id.content), R.id.tv_game_model));
        // Readying the first schedule should move it to tab 2, leaving one in tab 1.
        group(activity, 1, 0).findViewById(R.id.tv_ready).performClick();
        until(() -> count(activity, 2) == 1 && count(activity, 1) == 1);
        assertEquals("第一轮", text(group(activity, 2, 0), R.id.tv_campaign_name));
        // Starting that schedule should move it on from tab 2 to tab 3.
        group(activity, 2, 0).findViewById(R.id.tv_begingame).performClick();
        until(() -> count(activity, 3) == 1 && count(activity, 2) == 0);
        // Reset should bring both schedules back to tab 1 and empty tab 3.
        activity.findViewById(R.id.btn_reset).performClick();
        until(() -> count(activity, 1) == 2 && count(activity, 3) == 0);
    }

    @Test
    public void readyWithoutPowerChangesNothing() throws Exception {
        final CampaignDetailActivity2 activity = open(1, "周末赛车挑战赛");
        until(() -> count(activity, 1) == 2);
        // The second schedule is the one the seeded user has no permission to ready.
        View second = group(activity, 1, 1);
        assertEquals("第二轮", text(second, R.id.tv_campaign_name));
        second.findViewById(R.id.tv_ready).performClick();
        assertEquals("没有权限可以操作", latestToast());
        // The toast is checked at once, and the second campaign_schedules row on the server keeps
        // state 1, showing nothing was changed.
        assertEquals(1, server.db().getAsJsonArray("campaign_schedules").get(1).getAsJsonObject().get("state").getAsInt());
    }

    @Test
    public void resetWithoutSchedulesSendsNothing() throws Exception {
        final CampaignDetailActivity2 activity = open(3, "元旦投篮赛");
        activity.findViewById(R.id.btn_reset).performClick();
        // Campaign 3 has no schedules, so reset stops at the toast; it is asserted without
        // waiting.
        assertEquals("没有可以重置的赛程", latestToast());
    }

    @Test
    public void prizeLinkShowsThePrizes() throws Exception {
        final CampaignDetailActivity2 activity = open(1, "周末赛车挑战赛");
        until(() -> count(activity, 1) == 2);
        ExpandableListView list = activity.findViewById(R.id.expandablelistview);
        // The first child of the first group in tab 1 carries the prize link.
        tab(activity, 1).getChildView(0, 0, true, null, list).findViewById(R.id.tv_store_lab).performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // PrizeDetailActivity from that intent itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        PrizeDetailActivity prizes = Robolectric.buildActivity(PrizeDetailActivity.class, next).setup().get();
        final RecyclerView rows = prizes.findViewById(R.id.recycler_view);
        // Waiting for tv_prize_sort as well as the row count makes sure the rows are bound before
        // their texts are read.
        until(() -> rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.tv_prize_sort) != null);
        View first = rows.getChildAt(0);
        assertEquals("奖励排名：2", text(first, R.id.tv_prize_sort));
        assertEquals("奖励类型：奖票", text(first, R.id.tv_prize_type));
        assertEquals("奖励名称：奖票", text(first, R.id.tv_prize_name));
        assertEquals("奖品数量：5个", text(first, R.id.tv_prize_count));
        assertEquals("奖励类型：线下礼品", text(rows.getChildAt(1), R.id.tv_prize_type));
    }
}
