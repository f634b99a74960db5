/*
 * Robolectric tests for the package-setup machine chooser. open() logs in the seeded user, builds
 * and shows the activity, and waits for three rows in its list. Each test then clicks the confirm
 * button and checks what started next. Choosing the second row leads to the package edit screen
 * with machine_id "2"; confirming with nothing chosen only shows a toast and starts nothing.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PackageSetMachineChooseActivityTest extends AppTestCase {
    /**
     * Every test must go through this helper first, because both tests read rows or press confirm
     * only after the list has been filled.
     */
    private PackageSetMachineChooseActivity open() throws Exception {
        loginAsSeededUser();
        PackageSetMachineChooseActivity activity = Robolectric.buildActivity(PackageSetMachineChooseActivity.class).setup().visible().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The wait is for exactly three children, so a list still empty after setup does not let a
        // test reach getChildAt(1) and fail on null.
        until(() -> list.getChildCount() == 3);
        return activity;
    }

    @Test
    public void chosenMachineOpensItsPackageEdit() throws Exception {
        PackageSetMachineChooseActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Child 1 is the second row on screen, and the test expects it to carry machine_id "2" in
        // the intent checked below.
        list.getChildAt(1).findViewById(R.id.iv_choose).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageEditDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a String extra, so it is read with getStringExtra rather than as an
        // int.
        assertEquals("2", next.getStringExtra("machine_id"));
    }

    @Test
    public void confirmWithNoMachineAsksToChoose() throws Exception {
        PackageSetMachineChooseActivity activity = open();
        // Nothing is chosen before confirm, so the activity must refuse with a toast and leave the
        // started-activity queue empty, as the null check proves.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先选择机台", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
