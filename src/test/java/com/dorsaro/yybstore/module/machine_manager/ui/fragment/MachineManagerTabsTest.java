/*
 * Robolectric tests for the machine manager's ViewPager tabs: index 0 holds the machine lists by
 * state, index 1 package setup, and index 2 disabled machines. openManager logs in, builds the
 * activity and selects a tab; find picks a fragment by class, and rowsOf waits for a list of a
 * given size. The tests act on rows with clicks or hand-built touch events, then check the started
 * activity, the list's adapter count, the toasts and the JSON that server.db() holds. seedMachines
 * grows that JSON before the screen opens, and drag moves a finger through the whole window, which
 * is how refresh and load-more are driven.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.adapter.PackageSetAdapter;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineDetailActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineManagerActivity2;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.PackageEditDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The machine manager's tabs: machine lists by state, disabled machines and package setup. */
public class MachineManagerTabsTest extends AppTestCase {
    /**
     * Set by openManager and read by drag, which sends its events through this activity's window
     * rather than straight to the list.
     */
    private MachineManagerActivity2 activity;

    /**
     * The tab index is applied after setup(), so the pager's fragments already exist when the page
     * changes.
     */
    private void openManager(int tab) {
        loginAsSeededUser();
        activity = Robolectric.buildActivity(MachineManagerActivity2.class).setup().visible().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
    }

    /**
     * Returns the first fragment in list order that is an instance of type, so with several pages
     * of one class the earliest wins. It throws an AssertionError naming the class when there is
     * no match.
     */
    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The count must match exactly, and the first child must hold a machine-name view, so a list
     * with the wrong number of rows, or whose first child is not a machine row, keeps the wait
     * going.
     */
    private static RecyclerView rowsOf(Fragment fragment, final int count) throws Exception {
        final RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        until(() -> list.getChildCount() == count && list.getChildAt(0).findViewById(R.id.tv_machine_name) != null);
        return list;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * lacks that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineTabListsOnlineMachinesAndOpensDetail() throws Exception {
        openManager(0);
        // The machine list is a child fragment of the activity, and its state pages are children
        // of the machine list's own fragment manager, hence the two levels of lookup.
        MachineListFragment2 machineList = find(activity.getSupportFragmentManager().getFragments(), MachineListFragment2.class);
        // Clicking the online filter before the lookup means the page with MACHINE_TYPE "1" is the
        // one being shown.
        machineList.getView().findViewById(R.id.ll_onlineMachine).performClick();
        MachineTypeFragment2 online = null;
        // If several pages carry "1", the last one wins. If none does, online stays null and
        // rowsOf fails with a NullPointerException on getView.
        for (Fragment page : machineList.getChildFragmentManager().getFragments()) {
            if ("1".equals(page.getArguments().getString("MACHINE_TYPE"))) {
                online = (MachineTypeFragment2) page;
            }
        }
        RecyclerView list = rowsOf(online, 1);
        View row = list.getChildAt(0);
        assertEquals("赛车01", text(row, R.id.tv_machine_name));
        assertEquals("在线", text(row, R.id.tv_machine_state));
        // row.getLeft and getTop are relative to the list, so these are the row's centre in the
        // list's own coordinates, which is what list.dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The row is tapped with a down event and an up event 50 ms later instead of performClick,
        // so the item tap goes through the list's touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("machine_id"));
    }

    /** A finger drags over the list by dy, through the screen's window, and rests before it lifts. */
    private void drag(RecyclerView list, float dy) {
        // getLocationInWindow gives the list's top-left corner in window coordinates, which the
        // events below need because they enter at the activity rather than at the list.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each dy/10 further: for dy = 300 the finger sits at y+30 at 20 ms
        // and reaches y+300 at 200 ms.
        for (int step = 1; step <= 10; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        // A repeat move at the same point 800 ms after the last step means the finger has stopped,
        // so the lift carries no fling speed and only the drag distance counts.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Seeds the stand-in with copies of the first machine up to the given count. */
    private JsonArray seedMachines(int count) {
        // The returned array is the one server.db() holds, since Gson's getAsJsonArray hands back
        // the member itself, so edits to it change later answers.
        JsonArray machines = server.db().getAsJsonArray("machines");
        // Ids continue from the array's size: an array of 3 gets copies with ids 4 to 25 for count
        // 25. A count at or below the size adds nothing.
        for (int id = machines.size() + 1; id <= count; id++) {
            // deepCopy keeps each copy's nested objects apart from machine 0, so a later rename of
            // machine 0 does not spread to the copies.
            JsonObject machine = machines.get(0).getAsJsonObject().deepCopy();
            machine.addProperty("machine_id", id);
            machines.add(machine);
        }
        return machines;
    }

    @Test
    public void allTabRefreshesByADragDownAndLoadsTheNextPageByADragUpAtTheEnd() throws Exception {
        JsonArray machines = seedMachines(25);
        openManager(0);
        MachineListFragment2 machineList = find(activity.getSupportFragmentManager().getFragments(), MachineListFragment2.class);
        MachineTypeFragment2 all = find(machineList.getChildFragmentManager().getFragments(), MachineTypeFragment2.class);
        RecyclerView list = all.getView().findViewById(R.id.swipe_target);
        // With 25 machines the first page shows 20, which suggests a page size of 20; the five
        // left over are only reached by load-more.
        until(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);

        // Renaming machine 0 in the JSON between loads is what shows the drag reloaded data rather
        // than redrawing the old rows.
        machines.get(0).getAsJsonObject().addProperty("machine_name", "赛车改名");
        // A positive dy moves the finger down the screen, which is the pull that starts a refresh.
        drag(list, 300);
        until(() -> "赛车改名".equals(text(list.getChildAt(0), R.id.tv_machine_name)));
        // The count is still 20 after the refresh, so a refresh replaces page 1 instead of adding
        // to it.
        assertEquals(20, list.getAdapter().getItemCount());

        // the first drag scrolls the list to its end, the second loads the next page once
        drag(list, -5000);
        drag(list, -300);
        // The second page adds the five remaining machines: 20 + 5 = 25, and only once, or the
        // count would go past 25.
        until(() -> list.getAdapter().getItemCount() == 25);

        // a load-more started from code after page 1 asks for page 2 too
        all.beginRefreshing();
        until(() -> list.getAdapter().getItemCount() == 20);
        all.beginLoadingMore();
        until(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void disabledTabListsDisabledMachinesOnly() throws Exception {
        // Index 2 of the pager is the disabled-machines tab.
        openManager(2);
        ForbidenMachineFragment2 disabled = find(activity.getSupportFragmentManager().getFragments(), ForbidenMachineFragment2.class);
        View row = rowsOf(disabled, 1).getChildAt(0);
        assertEquals("篮球机03", text(row, R.id.tv_machine_name));
        // On disabled rows, tv_machine_number holds the state label rather than a number.
        assertEquals("禁用", text(row, R.id.tv_machine_number));
        // The edit bar is hidden on this tab, so disabled machines offer no bulk editing.
        assertEquals(View.GONE, disabled.getView().findViewById(R.id.ll_edit_bottom).getVisibility());
    }

    @Test
    public void packageSetDeletesChosenMachinesPackages() throws Exception {
        openManager(1);
        PackageSetFragment2 packageSet = find(activity.getSupportFragmentManager().getFragments(), PackageSetFragment2.class);
        // Package setup lists three rows at this point, one per seeded machine in the JSON.
        RecyclerView list = rowsOf(packageSet, 3);
        // Tapping the state view of a row, outside edit mode, opens that machine's package edit
        // screen.
        list.getChildAt(0).findViewById(R.id.tv_machine_state).performClick();
        assertEquals(PackageEditDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // tv_edit toggles the mode: the first click enters choosing mode, and while rows are
        // chosen a click deletes them and the label shows the count.
        TextView edit = packageSet.getView().findViewById(R.id.tv_edit);
        edit.performClick();
        // Idling the main looper runs the work the click posted, so the rows are rebound with
        // their choose icons visible before they are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View choose = list.getChildAt(0).findViewById(R.id.iv_choose);
        assertEquals(View.VISIBLE, choose.getVisibility());
        choose.performClick();
        // The label now carries the number of chosen rows, here 1, which tells the maintainer the
        // adapter tracks the choices.
        assertEquals("删除(1)", edit.getText().toString());
        edit.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete request is answered asynchronously, so the test waits for the success toast
        // before reading the JSON.
        until(() -> "操作成功".equals(latestToast()));
        // Deleting a row empties the packages of that machine in the JSON, and the row then drops
        // out of the list: 3 - 1 = 2.
        assertTrue(server.db().getAsJsonArray("machines").get(0).getAsJsonObject().getAsJsonArray("packages").size() == 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // After a delete the button returns to its plain edit label, so edit mode ends.
        assertEquals("编辑", edit.getText().toString());
    }

    @Test
    public void packageSetDeletesChosenRowsOfAListLongerThanTheScreen() throws Exception {
        seedMachines(20);
        openManager(1);
        PackageSetFragment2 packageSet = find(activity.getSupportFragmentManager().getFragments(), PackageSetFragment2.class);
        RecyclerView list = packageSet.getView().findViewById(R.id.swipe_target);
        until(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        assertTrue(list.getChildCount() < 20);
        TextView edit = packageSet.getView().findViewById(R.id.tv_edit);
        edit.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Indices 0 and 3 are children on screen, not adapter positions, but with the list at its
        // top the two agree.
        list.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        list.getChildAt(3).findViewById(R.id.iv_choose).performClick();
        assertEquals("删除(2)", edit.getText().toString());
        edit.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "操作成功".equals(latestToast()));
        // Two of twenty rows removed leaves 18.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("编辑", edit.getText().toString());
    }

    @Test
    public void deletingARowKeepsTheChoiceOnTheRowBelowIt() throws Exception {
        openManager(1);
        PackageSetFragment2 packageSet = find(activity.getSupportFragmentManager().getFragments(), PackageSetFragment2.class);
        RecyclerView list = rowsOf(packageSet, 3);
        // Edit mode must be on and the looper idled before the choose and delete icons can be
        // clicked.
        packageSet.getView().findViewById(R.id.tv_edit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String second = text(list.getChildAt(1), R.id.tv_machine_name);
        // Row 1 is chosen first and row 0 is then deleted through its own delete icon, so the
        // chosen row's position shifts from 1 to 0.
        list.getChildAt(1).findViewById(R.id.iv_choose).performClick();
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "操作成功".equals(latestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
        // The choice is checked by machine name after the shift, so it follows the item rather
        // than the old position.
        assertEquals(second, ((PackageSetAdapter) list.getAdapter()).getSelectedDatas().get(0).getMachine_name());
    }
}
