/*
 * Robolectric test for the machine message list: after login it waits for three message rows,
 * checks the text and the time of the second row, then taps that row's link and expects the
 * machine detail screen for machine 2.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageOfMachineActivityTest extends AppTestCase {
    @Test
    public void listShowsMessagesAndOpensMachine() throws Exception {
        loginAsSeededUser();
        MessageOfMachineActivity activity = Robolectric.buildActivity(MessageOfMachineActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The second condition makes sure the first child is a message row with its text view, not
        // just any child.
        until(() -> list.getChildCount() == 3 && list.getChildAt(0).findViewById(R.id.tv_machine_msg) != null);
        View second = list.getChildAt(1);
        assertEquals("推币机02 异常 代码为: E05  出币口堵塞", ((TextView) second.findViewById(R.id.tv_machine_msg)).getText().toString());
        // Only the start of the time text is compared, so the time-of-day part of the format can
        // change without breaking the test.
        assertTrue(((TextView) second.findViewById(R.id.tv_time)).getText().toString().startsWith("2018-12-31"));
        second.findViewById(R.id.tv_gotoMachineDetail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), next.getComponent().getClassName());
        // This screen passes machine_id as an int; getIntExtra falls back to 0 when the extra is
        // missing or not an int, which makes the check fail.
        assertEquals(2, next.getIntExtra("machine_id", 0));
    }
}
