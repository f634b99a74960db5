/*
 * Robolectric test for the function grid: it logs in, builds FunctionLayoutActivity, waits for
 * four tiles and taps each one with hand-built touch events, checking that each tap opens its own
 * screen in order. tapRow keeps a static clock so that every tap's event time lies at least a
 * second past the previous one.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignManagerActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.RevenueStatisticsActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineManagerActivity2;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.NewQRScanMachineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FunctionLayoutActivityTest extends AppTestCase {
    /**
     * Shared across all calls of tapRow and never reset, so event times only grow for the life of
     * the test JVM.
     */
    private static long clock;

    /** Taps a grid or list row; taps lie a second apart, so two never make a double tap. */
    public static void tapRow(RecyclerView list, int position) {
        // findViewByPosition returns null for a position that is not laid out, and the next line
        // then throws a NullPointerException.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // The later of the previous tap plus 1000 ms and the current uptime is taken: from clock 0
        // and uptime 100, taps come at 1000, 2000, 3000, even if uptime does not advance.
        clock = Math.max(clock + 1000, SystemClock.uptimeMillis());
        list.dispatchTouchEvent(MotionEvent.obtain(clock, clock, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(clock, clock + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        loginAsSeededUser();
        FunctionLayoutActivity activity = Robolectric.buildActivity(FunctionLayoutActivity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The taps index children 0 to 3, so all four tiles must be laid out first.
        until(() -> grid.getChildCount() == 4);
        Class<?>[] screens = {MachineManagerActivity2.class, NewQRScanMachineActivity.class,
                RevenueStatisticsActivity.class, CampaignManagerActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tapRow(grid, i);
            // getNextStartedActivity removes the intent it returns, so each round checks only the
            // screen its own tap opened.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
