/*
 * Drives the smart-link home screen with a logged-in user and a Wi-Fi connection set on the shadow
 * WifiManager. It taps the first tile of the home grid, builds the config screen from the intent
 * that tap started, and checks that the confirm button switches between starting and stopping
 * pairing. The test relies on AppTestCase for the fresh StoreServer and for until, and on
 * FunctionLayoutActivityTest.tapRow to tap a row as a touch would.
 */
package com.dorsaro.smartlink.ui;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import static com.dorsaro.yybstore.module.main.ui.activity.FunctionLayoutActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmartLinkMainActivityTest extends AppTestCase {
    @Test
    public void networkTileOpensConfigWhichTogglesPairing() throws Exception {
        loginAsSeededUser();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID set on the shadow connection info here is the one the config screen is expected
        // to prefill into its SSID box below.
        shadowOf(wifi).setSSID("store-wifi");
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifi);

        SmartLinkMainActivity home = Robolectric.buildActivity(SmartLinkMainActivity.class).setup().get();
        final RecyclerView grid = home.findViewById(R.id.recycler_view);
        // The grid fills after setup, so the test waits for both tiles to be laid out before
        // tapping the first.
        until(() -> grid.getChildCount() == 2);
        tapRow(grid, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NetworkConfirgActivity.class.getName(), next.getComponent().getClassName());

        // Built from the very intent the home screen started, so whatever extras it carried reach
        // the config screen.
        NetworkConfirgActivity config = Robolectric.buildActivity(NetworkConfirgActivity.class, next).setup().get();
        EditText ssid = config.findViewById(R.id.edt_ssid);
        assertEquals("store-wifi", ssid.getText().toString());
        ((EditText) config.findViewById(R.id.edt_password)).setText("12345678");
        Button confirm = config.findViewById(R.id.btn_confirm);
        // The first click starts pairing: the button turns to 停止 and the SSID box is locked while
        // it runs.
        confirm.performClick();
        assertEquals("停止", confirm.getText().toString());
        assertFalse(ssid.isEnabled());
        // Queued main-looper work is run between the two clicks, so anything the first click
        // posted settles before the second click stops pairing and restores 配置 and the editable
        // SSID box.
        shadowOf(config.getMainLooper()).idle();
        confirm.performClick();
        assertEquals("配置", confirm.getText().toString());
        assertTrue(ssid.isEnabled());
    }
}
