/*
 * Covers the newer revenue screens against seeded payment data. It checks today's per-store and
 * per-machine totals on the home screen, a custom date range leading to a store list, refusal of a
 * start date after the end date, store and machine detail pages opened through router URLs, the
 * machine tab switching to its date-range list on an EventBus event, and DateUtil week and month
 * bounds. Screen contents are checked by gathering the text of every shown TextView, so assertions
 * do not depend on view ids or row order. pickRange sets the date wheels by calling their change
 * listeners instead of touching them.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.TimeChooseDialogFragment;
import com.dorsaro.yybstore.module.earn_statistics.TimeUtil;
import com.dorsaro.yybstore.module.earn_statistics.ui.fragment.TimeChooseFragment;
import com.dorsaro.yybstore.module.eb_event.SetFragmentTabEvent;
import com.dorsaro.yybstore.util.DateUtil;
import com.google.gson.JsonObject;
import com.rallaria.router.Router;
import com.rallaria.router.RouterHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RevenueStatisticsActivityTest extends AppTestCase {
    /** @return the texts of the shown text views under view */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view and everything under it are skipped; isShown also needs every ancestor to
        // be visible and the view to be attached.
        if (view.isShown()) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * True when each expected string exactly equals some shown text, so "6币" does not match "16币".
     * Order does not matter, and one shown text can satisfy several equal expectations.
     */
    private static boolean shows(Activity activity, String... expected) {
        List<String> texts = texts(activity.getWindow().getDecorView());
        for (String text : expected) {
            if (!texts.contains(text)) {
                return false;
            }
        }
        return true;
    }

    private <T extends Activity> T open(Class<T> type, String url) {
        // Builds the screen from the intent the router resolves for url, which is how the detail
        // screens receive their parameters.
        return Robolectric.buildActivity(type, Router.getIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
    }

    private RevenueStatisticsActivity openHome() throws Exception {
        loginAsSeededUser();
        return Robolectric.buildActivity(RevenueStatisticsActivity.class).setup().visible().get();
    }

    /** Opens the time filter and picks start and end dates (year, month, day) on its wheels. */
    private void pickRange(RevenueStatisticsActivity activity, int[] start, int[] end) throws Exception {
        // The first toolbar menu item opens the time filter; idling the main looper lets the
        // dialog fragment commit before it is looked up by tag.
        activity.llToolbarMenuView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimeChooseDialogFragment dialog = (TimeChooseDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("timeChooseDialogFragment");
        // The dialog holds two pages, one per date, and each is told apart by its dateTag
        // argument: "startDate" takes start and any other tag takes end.
        until(() -> dialog.getChildFragmentManager().getFragments().size() == 2);
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments()) {
            TimeChooseFragment page = (TimeChooseFragment) fragment;
            int[] date = "startDate".equals(page.getArguments().getString("dateTag")) ? start : end;
            List<NumberPicker> wheels = new ArrayList<>();
            collectPickers(page.getView(), wheels);
            // The first three pickers in depth-first order are treated as year, month and day, so
            // {2017, 3, 1} passes 2017, 3 and 1. The private mOnValueChangeListener is read by
            // reflection and called with the picker's current value as the old value; the picker's
            // own value is not changed.
            for (int i = 0; i < 3; i++) {
                NumberPicker wheel = wheels.get(i);
                NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
                listener.onValueChange(wheel, wheel.getValue(), date[i]);
            }
        }
        // Confirms the choice, which either starts the range screen or shows the refusal toast.
        dialog.getView().findViewById(R.id.tv_getTime).performClick();
    }

    /**
     * Collects pickers depth-first, each parent before its children, which sets the year, month,
     * day order that pickRange relies on.
     */
    private static void collectPickers(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectPickers(((ViewGroup) view).getChildAt(i), pickers);
        }
    }

    @Test
    public void homeShowsTodayByStoreAndByMachine() throws Exception {
        // Adds a payment for today at 08:00 for machine 2 at store 1 with pay_price 7, so today's
        // total is ￥7 for 一号店 and ￥0 for 二号店.
        JsonObject payment = new JsonObject();
        payment.addProperty("machine_id", 2);
        payment.addProperty("m_name", "推币机02");
        payment.addProperty("serial_no", "HW10002");
        payment.addProperty("store_id", 1);
        payment.addProperty("payment_type", 1);
        payment.addProperty("pay_coins", 14);
        payment.addProperty("pay_price", 7);
        payment.addProperty("ticket", 0);
        payment.addProperty("addtime", TimeUtil.currentDate() + " 08:00:00");
        server.db().getAsJsonArray("payment_log").add(payment);
        final RevenueStatisticsActivity activity = openHome();
        until(() -> shows(activity, "一号店", "￥7", "二号店", "￥0"));
        ((ViewGroup) activity.findViewById(R.id.tab_main_tablayout)).getChildAt(1).performClick();
        until(() -> shows(activity, "推币机02", "￥7", "赛车01"));
    }

    @Test
    public void customRangeListsStoresOfThatRange() throws Exception {
        final RevenueStatisticsActivity activity = openHome();
        // Picks 1 to 31 March 2017 as the range.
        pickRange(activity, new int[]{2017, 3, 1}, new int[]{2017, 3, 31});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreRevenueTimeChooseActivity.class.getName(), next.getComponent().getClassName());
        final Activity list = Robolectric.buildActivity(StoreRevenueTimeChooseActivity.class, next).setup().get();
        until(() -> shows(list, "2017-03-01", "2017-03-31", "一号店", "￥15", "6币", "二号店", "8币"));
    }

    @Test
    public void startAfterEndIsRefused() throws Exception {
        final RevenueStatisticsActivity activity = openHome();
        pickRange(activity, new int[]{2017, 3, 2}, new int[]{2017, 3, 1});
        // The refusal happens during the confirm click, so the toast is checked at once and no
        // activity has been started.
        assertEquals("开始时间不可晚于结束时间", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storeDetailCountsMachinesAndSums() throws Exception {
        loginAsSeededUser();
        final Activity activity = open(StoreRevenueDetailActivity.class, RouterHelper.getStoreRevenueDetailActivityHelper()
                .withStoreId(1).withStartDate("2017-03-01").withEndDate("2017-03-31").withStoreTitle("一号店").getUrl());
        until(() -> shows(activity, "一号店营收详情", "机台数：2", "￥18", "赛车01", "￥5", "6币", "推币机02", "￥10", "0币"));
    }

    @Test
    public void machineDetailListsPayments() throws Exception {
        loginAsSeededUser();
        final Activity activity = open(MachineRevenueDetailActivity.class, RouterHelper.getMachineRevenueDetailActivityHelper()
                .withMachineId(1).withMachineTitle("赛车01").withStartDate("2017-03-01").withEndDate("2017-03-31").getUrl());
        until(() -> shows(activity, "赛车01营收详情", "支付方式：线下投币", "2017-03-05 15:30:00", "6币",
                "支付方式：游币支付", "2017-03-02 10:00:00", "￥5", "一号店"));
        // A payment at 2017-04-01 lies outside the March range and must not be shown.
        assertTrue(!shows(activity, "2017-04-01 09:00:00"));
    }

    @Test
    public void machineTabSwitchesToTheDateRangeList() throws Exception {
        loginAsSeededUser();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RMachineFragment machines = new RMachineFragment();
        // commitNow adds the fragment at once, so it is ready to receive the event posted next.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, machines).commitNow();
        EventBus.getDefault().post(new SetFragmentTabEvent("store", "2017-03-01", "2017-03-31"));
        // Idling runs the work that follows the event; the date-range list then sits in
        // fl_my_container and holds one item.
        shadowOf(Looper.getMainLooper()).idle();
        DateChooseMachineFragment list = (DateChooseMachineFragment) machines.getChildFragmentManager().findFragmentById(R.id.fl_my_container);
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void weekAndMonthOfAKnownDate() throws Exception {
        // 15 March 2017 is a Wednesday and 19 March a Sunday; both give Monday 13 to Sunday 19, so
        // weeks run Monday to Sunday. February 2016 is a leap month ending on the 29th. Each
        // result joins the two dates with "_".
        assertEquals("2017-03-13_2017-03-19", DateUtil.getFirstAndLastOfWeek("2017-03-15", "yyyy-MM-dd", "yyyy-MM-dd"));
        assertEquals("2017-03-13_2017-03-19", DateUtil.getFirstAndLastOfWeek("2017-03-19", "yyyy-MM-dd", "yyyy-MM-dd"));
        assertEquals("2016-02-01_2016-02-29", DateUtil.getFirstAndLastOfMonth("2016-02-15", "yyyy-MM-dd", "yyyy-MM-dd"));
    }
}
