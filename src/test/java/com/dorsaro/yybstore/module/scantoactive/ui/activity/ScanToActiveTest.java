/*
 * Robolectric tests for the scan-to-activate flow. They go from a decoded code to the type choice,
 * through the new and old field-edit screens, and on to the success screen. The helpers share the
 * work: open starts a screen with one String extra, waitForStart waits for and consumes the next
 * started intent, and pick lays out a drop-down popup by hand and taps one of its rows.
 * fillNewMachine chains these with a photo result, and the tests then check the toasts, the
 * started intents and the machine records found in server.db() through StoreServer.find.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineDetailActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;

import standin.StoreServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ScanToActiveTest extends AppTestCase {
    /** Seeded serial numbers not yet activated. */
    private static final String NEW_SERIAL = "570875413833573305DFFF32";
    /**
     * Used for the already-seeded machine that opens OldMachineFieldEditActivity.
     */
    private static final String OLD_SERIAL = "572551283833573305DDFF32";

    /**
     * The intent is built before setup, so the extra is already there when the activity starts.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * peekNextStartedActivity leaves the intent in the queue while the wait runs.
     * getNextStartedActivity then takes it out, so a later check sees only newer starts.
     */
    private static Intent waitForStart(Activity activity) throws Exception {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the row of the drop-down list the anchor opens. */
    private static void pick(Activity activity, int anchorId, int row) {
        // The popup is fetched right after the anchor's click, so the latest popup window is the
        // one this click opened.
        activity.findViewById(anchorId).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup's content gets no layout pass here, so it is measured at 480 wide and at most
        // 800 high and laid out by hand. Without this its RecyclerView has no children to tap.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        RecyclerView list = content.findViewById(R.id.recycler_view);
        View child = list.getChildAt(row);
        long now = SystemClock.uptimeMillis();
        float y = child.getTop() + child.getHeight() / 2f;
        // The tap lands at x = 10 and at the vertical centre of the row, with down and up at the
        // same instant.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Opens the type-1 screen for NEW_SERIAL and fills it in, photo and store included. */
    private NewMachineFieldEditActivity fillNewMachine(String name) throws Exception {
        // The screen is opened for NEW_SERIAL, so the activation it sends creates the record that
        // filledNewMachineIsActivated later looks up by machine_number.
        loginAsSeededUser();
        NewMachineFieldEditActivity activity = open(NewMachineFieldEditActivity.class, "machineHardNumber", NEW_SERIAL);
        TextView type = activity.findViewById(R.id.tv_machine_type);
        // The type text only contains WW-1 once the screen has loaded the machine's data for this
        // serial, so the fields are filled after that load.
        until(() -> type.getText().toString().contains("WW-1"));
        ((EditText) activity.findViewById(R.id.et_machine_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_machine_get)).setText("投币后抓取");
        ((EditText) activity.findViewById(R.id.et_singlecoin_inning)).setText("2");
        // Store row 1 is the entry that filledNewMachineIsActivated expects to be saved as
        // store_id 2.
        pick(activity, R.id.tv_store, 1);

        activity.findViewById(R.id.tv_changeimg).performClick();
        // The chooser intent is kept so the result can be sent back to that very request, and the
        // queue is cleared so waitForStart later sees only the start that follows confirm.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves a bitmap from the app's resources for this Uri, so the
        // activity can read the picked photo.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new FileInputStream("src/main/res/drawable/icon_back.png"));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        // The photo result opens a dialog; waiting until it is no longer showing means the photo
        // step is done before the caller presses confirm.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * The confirm action is the first view in the toolbar's menu layout.
     */
    private static View confirmButton(Activity activity) {
        return ((LinearLayout) activity.findViewById(R.id.ll_toolbar_menu)).getChildAt(0);
    }

    @Test
    public void scanningNewSerialOpensTypeChoice() throws Exception {
        loginAsSeededUser();
        QRScanMachineActivity activity = Robolectric.buildActivity(QRScanMachineActivity.class).setup().get();
        // handleResult is given the decoded result directly, so no camera is needed to start the
        // lookup of NEW_SERIAL.
        activity.handleResult(new Result(NEW_SERIAL, null, null, BarcodeFormat.QR_CODE));
        Intent next = waitForStart(activity);
        assertEquals(ScanChooseMachineTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_SERIAL, next.getStringExtra("machineHardNumber"));
    }

    @Test
    public void unknownSerialIsRefused() throws Exception {
        loginAsSeededUser();
        NewQRScanMachineActivity activity = Robolectric.buildActivity(NewQRScanMachineActivity.class).setup().get();
        CaptureFragment camera = (CaptureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container);
        // A URL that is not a machine serial makes the scanner finish with a toast and start no
        // other screen.
        camera.onDecoded("http://example.com/not-a-machine");
        until(activity::isFinishing);
        assertEquals("条码不规范，请重试", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void typeButtonsOpenTheFieldEditScreens() throws Exception {
        loginAsSeededUser();
        ScanChooseMachineTypeActivity activity = open(ScanChooseMachineTypeActivity.class, "machineHardNumber", OLD_SERIAL);
        activity.findViewById(R.id.tv_newmachine).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OldMachineFieldEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(OLD_SERIAL, next.getStringExtra("machineHardNumber"));
        // Pending main-thread work runs before the second click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_oldmachine).performClick();
        assertEquals(NewMachineFieldEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filledNewMachineIsActivated() throws Exception {
        NewMachineFieldEditActivity activity = fillNewMachine("娃娃机09");
        confirmButton(activity).performClick();
        Intent next = waitForStart(activity);
        assertEquals(ActiveSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The extra forWhereAfterActive is "1" when coming from the new-machine screen.
        assertEquals("1", next.getStringExtra("forWhereAfterActive"));
        JsonObject machine = StoreServer.find(server.db().getAsJsonArray("machines"), "machine_number", NEW_SERIAL);
        assertEquals("娃娃机09", machine.get("machine_name").getAsString());
        // Store row 1 of the popup is saved as store_id 2, and the coin field's "2" is saved as
        // coin_sum 2.
        assertEquals(2, machine.get("store_id").getAsInt());
        assertEquals(2, machine.get("coin_sum").getAsInt());
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        NewMachineFieldEditActivity activity = fillNewMachine("");
        confirmButton(activity).performClick();
        // An empty name is caught before sending: the toast appears at once, and no machine record
        // with that serial exists afterwards.
        assertEquals("请先完成内容填写", latestToast());
        assertNull(StoreServer.find(server.db().getAsJsonArray("machines"), "machine_number", NEW_SERIAL));
    }

    @Test
    public void oldScreenRefusesAnEmptyCoinCount() throws Exception {
        loginAsSeededUser();
        OldMachineFieldEditActivity activity = open(OldMachineFieldEditActivity.class, "machineHardNumber", OLD_SERIAL);
        TextView type = activity.findViewById(R.id.tv_machine_type);
        // The type text only contains TB-2 once the data for OLD_SERIAL has loaded, so the fields
        // below are changed after that load.
        until(() -> type.getText().toString().contains("TB-2"));
        pick(activity, R.id.tv_store, 1);
        ((EditText) activity.findViewById(R.id.et_singlecoin_inning)).setText("");
        // The coin field is emptied after the store is picked, so the empty count is the field
        // that is missing and the same toast as for an empty name appears.
        confirmButton(activity).performClick();
        assertEquals("请先完成内容填写", latestToast());
    }

    @Test
    public void activatedMachineLeadsToItsDetail() throws Exception {
        loginAsSeededUser();
        NewQRScanMachineActivity scanner = Robolectric.buildActivity(NewQRScanMachineActivity.class).setup().get();
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container)).onDecoded("HW10002");
        // The intent the scanner started is passed on to build ActiveSuccessActivity, so the
        // success screen gets the scanner's extras.
        Intent result = waitForStart(scanner);
        ActiveSuccessActivity activity = Robolectric.buildActivity(ActiveSuccessActivity.class, result).setup().get();
        // Code HW10002 belongs to a machine that is already active, so the screen reports that
        // instead of a fresh activation.
        assertEquals("该机台已激活，无需重复激活", ((TextView) activity.findViewById(R.id.tv_acStatu)).getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("machine_id"));
    }
}
