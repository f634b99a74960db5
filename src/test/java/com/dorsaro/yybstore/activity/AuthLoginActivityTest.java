/*
 * Opens the authorization screen with login code LC1001 for the seeded user, confirms it, then
 * reopens it with the same code and checks that the code is now reported as used. open waits for
 * the status text to be filled, taken as the sign that the code lookup answered. The second open
 * sees the same StoreServer data as the first.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class AuthLoginActivityTest extends AppTestCase {
    private AuthLoginActivity open() throws Exception {
        AuthLoginActivity activity = Robolectric.buildActivity(AuthLoginActivity.class, new Intent().putExtra("code", "LC1001")).setup().get();
        final TextView status = activity.findViewById(R.id.tv_status);
        until(() -> status.getText().length() > 0);
        return activity;
    }

    @Test
    public void confirmedCodeIsUsedAfterwards() throws Exception {
        loginAsSeededUser();
        AuthLoginActivity activity = open();
        assertEquals("等待授权", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("登录设备:VR体验机01", ((TextView) activity.findViewById(R.id.tv_device)).getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        // Both the toast and the finishing are awaited, since the confirmation answer comes back
        // from a background request.
        until(() -> "授权登录成功".equals(latestToast()) && activity.isFinishing());
        AuthLoginActivity again = open();
        // The used code leaves the confirm button disabled.
        assertFalse(again.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals("登录码已使用", ((TextView) again.findViewById(R.id.tv_status)).getText().toString());
    }
}
