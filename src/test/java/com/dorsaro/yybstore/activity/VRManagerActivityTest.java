/*
 * Tests the two tiles of the VR manager screen after login. The first tile starts
 * StoreVRPointActivity. The second opens WebDetailActivity with a title and a revenue page URL
 * built from Constant.HOST and the user's token. tapRow idles the looper so the tiles are laid
 * out, then taps a row's centre with a DOWN and an UP.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.Constant;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VRManagerActivityTest extends AppTestCase {
    /** Taps the tile at that adapter position as a finger would. */
    private static void tapRow(RecyclerView list, int position) {
        // Idling first lets the adapter lay out its tiles; findViewByPosition gives null for a row
        // not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tilesOpenStorePointsAndTheRevenuePage() {
        loginAsSeededUser();
        VRManagerActivity activity = Robolectric.buildActivity(VRManagerActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.recycler_view);
        tapRow(tiles, 0);
        assertEquals(StoreVRPointActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapRow(tiles, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("VR营收", web.getStringExtra("title"));
        // The URL ends with the logged-in user's token as a query parameter, which is test-token
        // for the seeded user.
        assertEquals(Constant.HOST + "/html/vr/index.html?token=test-token", web.getStringExtra("url"));
    }
}
