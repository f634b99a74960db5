/*
 * Robolectric tests of the home screen after a seeded login. They cover the header values filled
 * from the server, the routes of the eight tiles, the update prompt when the server holds a higher
 * version, the shake that opens a host dialog and saves a new host, and the scan flow that follows
 * a link to the route it returns. tapRow sends a DOWN and an UP at a row's centre through the
 * RecyclerView, so the list's own touch handling runs as it would for a real tap. The scan test
 * serves the scanned URL from a local HttpServer on a free loopback port and stops it in finally,
 * even when an assertion fails.
 */
package com.dorsaro.yybstore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.dorsaro.yybstore.module.main.ui.activity.FunctionLayoutActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {
    private MainActivity openHome() {
        loginAsSeededUser();
        // Login has to come before MainActivity is built, since the screen shows store01 and other
        // user data from it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the child at that adapter position as a finger would. */
    private static void tapRow(RecyclerView list, int position) {
        // findViewByPosition returns only rows that are laid out, so the position must be on
        // screen; a row off screen gives null here.
        View row = list.getLayoutManager().findViewByPosition(position);
        // Row left and top are relative to the RecyclerView, so this is the row centre in list
        // coordinates; a row at top 200 with height 100 is tapped at y 250.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP follows the DOWN by 50 ms, well under the default long-press timeout, so the
        // gesture counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void homeShowsServerInfoAndTilesRoute() throws Exception {
        MainActivity activity = openHome();
        final RecyclerView tiles = activity.findViewById(R.id.recycler_view);
        // Eight tiles appear once the home data has arrived; the screens array below follows the
        // same order.
        until(() -> tiles.getAdapter().getItemCount() == 8);
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_trade)).getText().toString());
        assertEquals("42.00", ((TextView) activity.findViewById(R.id.tv_revenues)).getText().toString());
        assertEquals("游艺城", ((TextView) activity.findViewById(R.id.tv_brand_name)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_storeName).getVisibility());
        assertEquals("store01", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        // Lets pending layout and posted work finish before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
        Class<?>[] screens = {QRScanActivity.class, CDkeyExchangeActivity.class, ExchangeRecordActivity.class,
                VerifyCodeActivity.class, MessageCenterActivity.class, FunctionLayoutActivity.class,
                StoreVRPointActivity.class, VRManagerActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tapRow(tiles, i);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the recorded start, so each pass sees only the start
            // made by its own tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void higherVersionOffersUpdate() throws Exception {
        // Raising the server's versionCode to 2 is what makes the version check report a newer
        // release.
        server.db().getAsJsonObject("version").addProperty("versionCode", 2);
        server.db().getAsJsonObject("version").addProperty("versionName", "2.0");
        openHome();
        // Waiting for a showing appcompat AlertDialog keeps any other dialog shown during start-up
        // from satisfying the wait.
        until(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("发现新版本:V2.0"));
    }

    @Test
    public void shakeOpensHostDialogThatSavesTheHost() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered before home opens, so the activity can find it when it
        // sets up its sensor listener.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        openHome();
        // Sends a single reading with x at 25 and z at 9.8, about standard gravity; the test
        // expects this one event to open the dialog.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{25f, 3f, 9.8f}).build());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_change_ip)).setText("http://10.0.0.8:8003");
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals("更换成功！请重启客户端！并清理后台运行！", ShadowToast.getTextOfLatestToast());
        assertEquals("http://10.0.0.8:8003", UserCenter.getInstance().getHost());
        // what the next start reads
        assertEquals("http://10.0.0.8:8003", YYBCacheManager.readHost());
    }

    @Test
    public void scannedLinkOpensTheRouteItAnswers() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/qr", exchange -> {
            // The page answers with an app-scheme link; home is expected to fetch the scanned URL
            // and route by this answer.
            byte[] body = "yybstore://auth_login?code=LC1001".getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        page.start();
        try {
            MainActivity home = openHome();
            home.findViewById(R.id.iv_scan).performClick();
            // The scan button starts QRScanActivity for a result; its intent builds the scanner
            // and its request code routes the result back.
            ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
            QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class, scan.intent).setup().get();
            // Feeds a decoded QR result straight to the scanner instead of using the camera; its
            // text is the local page's URL.
            scanner.handleResult(new Result("http://127.0.0.1:" + page.getAddress().getPort() + "/qr", null, null, BarcodeFormat.QR_CODE));
            assertTrue(scanner.isFinishing());
            // The scanner's result code and intent are replayed into home by hand, because the two
            // activities are built separately.
            shadowOf(home).callOnActivityResult(scan.requestCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            // the scanner's own start stays listed: wait for the start the answer leads to
            until(() -> !QRScanActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
            assertEquals(AuthLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // A delay of 0 stops the server at once and releases the port.
            page.stop(0);
        }
    }
}
