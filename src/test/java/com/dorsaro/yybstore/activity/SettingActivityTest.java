/*
 * Robolectric tests of the settings screen. They cover showing and clearing the cache size, the
 * gesture switch and reset rows, an update check with nothing newer, logout, and a token the
 * server no longer accepts. openSettings logs in before building the screen. confirmLatestDialog
 * presses the positive button of the newest AlertDialog and idles the looper. nextStarted reads
 * the next started activity from the application shadow, so the caller does not need to know which
 * activity made the start.
 */
package com.dorsaro.yybstore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.util.ImageCatchUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestCase {
    private SettingActivity openSettings() {
        loginAsSeededUser();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the confirmation run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        // The application shadow records starts without tying them to one activity, which suits
        // logout, where more than one activity is open.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // Writes 2048 bytes into Glide's photo cache dir, so the shown size is 2048/1024 = 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "image.0"))) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = openSettings();
        assertEquals("2.00KB", ((TextView) activity.findViewById(R.id.tv_cache_size)).getText().toString());
        activity.findViewById(R.id.tv_clear_cache).performClick();
        confirmLatestDialog();
        assertEquals("清除成功", latestToast());
        // The size is polled because it reaches 0.00B only once the clear has completed.
        until(() -> "0.00B".equals(ImageCatchUtil.getInstance().getCacheSize()));
    }

    @Test
    public void gestureSwitchAndResetOpenTheirModes() {
        SettingActivity activity = openSettings();
        // Switching gestures on opens setup in mode "1", while the reset row below opens mode "2".
        activity.findViewById(R.id.gesture_switch).performClick();
        // lets the debounced rows take the next click
        shadowOf(Looper.getMainLooper()).idle();
        Intent set = nextStarted();
        assertEquals(GesturePasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("1", set.getStringExtra("mode"));
        activity.findViewById(R.id.tv_reset_gesture).performClick();
        assertEquals("2", nextStarted().getStringExtra("mode"));
    }

    @Test
    public void checkUpdateWithNothingNewer() throws Exception {
        SettingActivity activity = openSettings();
        activity.findViewById(R.id.tv_check_update).performClick();
        until(() -> "未发现新版本".equals(latestToast()));
    }

    @Test
    public void logoutClosesHomeAndOpensLogin() throws Exception {
        loginAsSeededUser();
        // Home is built first so the test can check that logout finishes it as well as the
        // settings screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_logout).performClick();
        confirmLatestDialog();
        assertTrue(home.isFinishing());
        assertTrue(activity.isFinishing());
        assertFalse(UserCenter.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredTokenLeadsToLogin() throws Exception {
        loginAsSeededUser();
        // Changing the first user's stored token makes the server reject the token the app holds,
        // so the next request that carries it fails.
        server.db().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("token", "other-device");
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The message center's first request meets the rejection, and the screen finishing is the
        // sign that the rejection was handled.
        until(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
