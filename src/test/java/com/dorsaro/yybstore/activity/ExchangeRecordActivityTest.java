/*
 * Tests the exchange-record screen, whose store-package and experience-ticket lists live in two
 * fragments, and its filter flow. Helpers find a fragment's RecyclerView by fragment class, read a
 * TextView's text, and tap a row with a synthetic down and up pair. Catcher records the last
 * ExchangeRecordFilterEvent posted on the default EventBus. The tests check that a row and the
 * menu open the right screens, that a filter event posted while the screen is stopped reloads both
 * lists once it restarts, and that the filter screen posts the store, assistant and start date
 * picked in its sub-screens.
 */
package com.dorsaro.yybstore.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.fragment.ExperienceTicketFragment;
import com.dorsaro.yybstore.activity.fragment.StorePackageFragment;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.event.ExchangeRecordFilterEvent;
import com.dorsaro.yybstore.model.FilterStoreEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExchangeRecordActivityTest extends AppTestCase {
    /** Taps the row at that adapter position as a finger would. */
    private static void tapRow(RecyclerView list, int position) {
        // Pending layout runs first, so the row at that position has a view and real bounds;
        // findViewByPosition returns null for a position not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch lands on the row's centre in the list's coordinates, e.g. a row 1080 wide from
        // top 0 to 120 is hit at (540, 60).
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the list rather than a performClick on the row, so the list's own touch
        // handling sees the tap as it would a finger.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static RecyclerView list(ExchangeRecordActivity activity, Class<? extends Fragment> kind) {
        // Returns the first fragment of that kind; it yields null until the fragments are
        // attached, which the tests use as a wait condition.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static class Catcher {
        ExchangeRecordFilterEvent event;

        @Subscribe
        public void on(ExchangeRecordFilterEvent event) {
            this.event = event;
        }
    }

    @Test
    public void listsBothKindsRowOpensDetailMenuOpensFilter() throws Exception {
        loginAsSeededUser();
        ExchangeRecordActivity activity = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        // The fragments attach after setup, so the test waits for the ticket list to exist before
        // looking up both lists.
        until(() -> list(activity, ExperienceTicketFragment.class) != null);
        RecyclerView packages = list(activity, StorePackageFragment.class);
        RecyclerView tickets = list(activity, ExperienceTicketFragment.class);
        // The seeded data gives this user three packages and two tickets; both lists load on
        // background requests.
        until(() -> packages.getAdapter().getItemCount() == 3 && tickets.getAdapter().getItemCount() == 2);
        tapRow(packages, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first package row hands its code, P1003, to the detail screen.
        assertEquals("P1003", detail.getStringExtra("code"));
        // The filter entry is the first view of the toolbar menu; its intent carries the current
        // filter as JSON, both times 0 when nothing was set.
        activity.llToolbarMenuView.getChildAt(0).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeRecordFilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("{\"startTime\":0,\"endTime\":0}", filter.getStringExtra("filterData"));
    }

    @Test
    public void filterByStoreReloadsBothListsWhileStopped() throws Exception {
        loginAsSeededUser();
        ActivityController<ExchangeRecordActivity> controller = Robolectric.buildActivity(ExchangeRecordActivity.class).setup();
        ExchangeRecordActivity activity = controller.get();
        until(() -> list(activity, ExperienceTicketFragment.class) != null);
        RecyclerView packages = list(activity, StorePackageFragment.class);
        RecyclerView tickets = list(activity, ExperienceTicketFragment.class);
        until(() -> packages.getAdapter().getItemCount() == 3 && tickets.getAdapter().getItemCount() == 2);
        // Posting while stopped checks that the event is not lost when the screen is not visible;
        // the reload is looked for after restart and resume.
        controller.pause().stop();
        ExchangeRecordFilterEvent event = new ExchangeRecordFilterEvent();
        event.filterStoreEntity = new FilterStoreEntity(2, "二号店", "");
        // store 1 has a package and a ticket after this start; store 2's 2018-03 package is before it
        event.startTime = TimeUtils.string2Milliseconds("2018-05-01 00:00:00", TimeUtils.DEFAULT_SDF);
        EventBus.getDefault().post(event);
        controller.restart().resume();
        // The lists drop from 3 and 2 rows to 1 each.
        until(() -> packages.getAdapter().getItemCount() == 1 && tickets.getAdapter().getItemCount() == 1);
        // Idling once more lets the single remaining row be laid out before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View row = packages.getLayoutManager().findViewByPosition(0);
        assertEquals("畅玩月卡", ((TextView) row.findViewById(R.id.tv_package_name)).getText().toString());
    }

    @Test
    public void filterPicksStoreAssistantAndStartDateThenPostsThem() throws Exception {
        loginAsSeededUser();
        // Clearing the cached stores lets the wait below tell when the filter screen has loaded
        // them again.
        UserCenter.getInstance().setFilterStores(null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExchangeRecordFilterActivity.class).putExtra("filterData", "{}");
        ExchangeRecordFilterActivity filter = Robolectric.buildActivity(ExchangeRecordFilterActivity.class, open).setup().get();
        until(() -> UserCenter.getInstance().getFilterStores() != null);

        filter.findViewById(R.id.tv_store_lab).performClick();
        ShadowActivity.IntentForResult pickStore = shadowOf(filter).getNextStartedActivityForResult();
        // The picker is built from the intent the filter asked a result for, and its result is
        // handed back with receiveResult below.
        FilterStoreActivity stores = Robolectric.buildActivity(FilterStoreActivity.class, pickStore.intent).setup().get();
        RecyclerView storeList = stores.findViewById(R.id.recycler_view);
        assertEquals(3, storeList.getAdapter().getItemCount());
        // Position 2 is 二号店; tapping it is expected to finish the picker with that store as its
        // result.
        tapRow(storeList, 2);
        assertTrue(stores.isFinishing());
        shadowOf(filter).receiveResult(pickStore.intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        assertEquals("二号店", text(filter, R.id.tv_store));

        filter.findViewById(R.id.tv_store_assistant_lab).performClick();
        ShadowActivity.IntentForResult pickUser = shadowOf(filter).getNextStartedActivityForResult();
        FilterUserActivity users = Robolectric.buildActivity(FilterUserActivity.class, pickUser.intent).setup().get();
        RecyclerView userList = users.findViewById(R.id.recycler_view);
        // 全部 and the one assistant of store 2
        until(() -> userList.getAdapter().getItemCount() == 2);
        // Position 1 skips 全部 and picks 小李.
        tapRow(userList, 1);
        shadowOf(filter).receiveResult(pickUser.intent, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("小李", text(filter, R.id.tv_store_assistant));

        filter.findViewById(R.id.tv_store_start_time_lab).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 8 is September, giving 2018-09-01 00:00:00.
        date.updateDate(2018, 8, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2018-09-01 00:00:00", text(filter, R.id.tv_store_start_time));

        Catcher catcher = new Catcher();
        // Registered only around the confirm click, so it sees just the event that click posts; a
        // post with the default thread mode reaches it before the click returns.
        EventBus.getDefault().register(catcher);
        try {
            filter.findViewById(R.id.btn_confirm).performClick();
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // Store 2 and user 3 are the picked entries, and endTime stays 0 because no end date was
        // chosen.
        assertEquals(2, catcher.event.filterStoreEntity.getId());
        assertEquals(3, catcher.event.filterUserEntity.getId());
        assertEquals(TimeUtils.string2Milliseconds("2018-09-01 00:00:00", TimeUtils.DEFAULT_SDF), catcher.event.startTime);
        assertEquals(0, catcher.event.endTime);
        assertTrue(filter.isFinishing());
    }
}
