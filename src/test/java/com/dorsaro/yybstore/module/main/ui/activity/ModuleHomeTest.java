/*
 * Robolectric test of the home screens. It opens MainActivity, checks its four grid items, opens
 * the side drawer from the toolbar's back icon, follows the feedback entry, which also closes the
 * drawer, and then follows the first toolbar menu view to the message list. It ends by building
 * TestMainActivity and AccountInfoActivity to check the size of one list and the title of the
 * other. settle must run after each drawer change, because the drawer only slides when it is
 * drawn.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.setting.ui.activity.AccountInfoActivity;
import com.dorsaro.yybstore.module.setting.ui.activity.UserCallBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModuleHomeTest extends AppTestCase {
    /** Runs the drawer's slide to its end: it moves only when drawn, which nothing does here. */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            shadowOf(drawer.getContext().getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        shadowOf(drawer.getContext().getMainLooper()).idle();
    }

    @Test
    public void screensOpenAndHomeLeadsToMessagesAndFeedback() throws Exception {
        // Nothing logs in here, so the screens must open and count their items without a session.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ((BaseToolBarActivity) home).ivToolbarBack.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.tv_usercallback).performClick();
        assertEquals(UserCallBackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The drawer is settled a second time because the feedback click also closes it, which the
        // next assertion checks.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first view in the toolbar menu is the message entry.
        home.llToolbarMenuView.getChildAt(0).performClick();
        assertEquals(MessageOfMachineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TestMainActivity test = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        assertEquals(10, ((RecyclerView) test.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        assertEquals("账户信息", account.getTitle().toString());
    }
}
