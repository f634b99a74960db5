/*
 * Smoke tests for the older earnings screens, none of which log in first: three list screens with
 * ten rows each, the machine earnings expandable list, a store drop-down popup, date menus that
 * open a NumberPicker or a DatePickerDialog, and the wheel-based time dialog with its default
 * selection. The tests read activity fields such as recyclerView, ll_storechoose and
 * llToolbarMenuView directly, so those fields must stay reachable from this package.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.app.DatePickerDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.TimeChooseDialog;
import com.dorsaro.yybstore.module.earn_statistics.ui.fragment.TimeChooseFragment2;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EarnScreensTest extends AppTestCase {
    /**
     * Searches depth-first for any NumberPicker under view; a view that is not a ViewGroup fails
     * the loop condition at once and yields false.
     */
    private static boolean hasPicker(View view) {
        if (view instanceof NumberPicker) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasPicker(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listScreensOpenWithTheirRows() {
        // The counts are asserted right after setup with no wait, so each screen's ten rows must
        // be there as soon as it is created.
        assertEquals(10, Robolectric.buildActivity(EarnStatisticsActivity.class).setup().get().recyclerView.getAdapter().getItemCount());
        assertEquals(10, Robolectric.buildActivity(StroreEarnActivity.class).setup().get().recyclerView.getAdapter().getItemCount());
        assertEquals(10, Robolectric.buildActivity(StoreListShowActivity.class).setup().get().recyclerView.getAdapter().getItemCount());
        assertNotNull(Robolectric.buildActivity(EarnOfMachineActivity.class).setup().get().expandablelistview);
    }

    @Test
    public void storeDropDownOpensAndCloses() {
        // visible() attaches and shows the activity's window before the drop-down is opened from
        // it.
        EarnOfMachineActivity2 activity = Robolectric.buildActivity(EarnOfMachineActivity2.class).setup().visible().get();
        activity.ll_storechoose.performClick();
        // The popup is taken from the application shadow as the most recently shown one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void dateMenusOpenTheirPickers() {
        EveryStoreEarnDetailActivity store = Robolectric.buildActivity(EveryStoreEarnDetailActivity.class).setup().get();
        store.llToolbarMenuView.getChildAt(0).performClick();
        // The store screen shows its picker inside its own content, while the machine screen below
        // opens a DatePickerDialog instead.
        assertTrue(hasPicker(store.findViewById(android.R.id.content)));
        EveryMahineEarnDetailActivity machine = Robolectric.buildActivity(EveryMahineEarnDetailActivity.class).setup().get();
        machine.llToolbarMenuView.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wheelFragmentShowsYearMonthAndDay() throws Exception {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog adds its fragment to the activity's fragment manager, so the test waits for
        // exactly one fragment before reading its wheels.
        new TimeChooseDialog(activity).show();
        until(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wheelview_year));
        TimeChooseFragment2 wheels = (TimeChooseFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        WheelView year = wheels.getView().findViewById(R.id.wheelview_year);
        WheelView month = wheels.getView().findViewById(R.id.wheelview_month);
        WheelView day = wheels.getView().findViewById(R.id.wheelview_day);
        // The default selection is "1990年", with 12 months and 31 days on offer.
        assertEquals("1990年", year.getSelectionItem());
        assertEquals(12, month.getAdapter().getCount());
        assertEquals(31, day.getAdapter().getCount());
    }
}
