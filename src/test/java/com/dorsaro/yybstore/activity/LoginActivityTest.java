/*
 * Robolectric tests of the login form. login builds LoginActivity, fills in the account and
 * password fields, clicks login, and returns the activity for the caller to inspect. The seeded
 * account store01 with password 123456 should finish the screen, set UserCenter's login state and
 * start MainActivity. An empty account should stop at a toast and send no request, and a wrong
 * password should leave the screen open and show the server's message.
 */
package com.dorsaro.yybstore.activity;

import android.widget.EditText;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.data.UserCenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {
    private LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_account)).setText(account);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        // The click only starts the login; callers wait with until for any result that depends on
        // the server.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void seededAccountLogsIn() throws Exception {
        final LoginActivity activity = login("store01", "123456");
        // The screen finishing is the sign that the login response has been handled, so the
        // UserCenter checks below come after it.
        until(activity::isFinishing);
        assertTrue(UserCenter.getInstance().isLogin());
        assertEquals("store01", UserCenter.getInstance().getUserInfo().getName());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the password goes in the form body, not in the URL
        assertTrue(server.requests.contains("POST /api/unis/bus/loginBusAccount"));
    }

    @Test
    public void emptyAccountSendsNothing() throws Exception {
        login("", "123456");
        assertEquals("请输入用户名", latestToast());
        // only the version check's loading dialog: no login request was started
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(UserCenter.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity activity = login("store01", "654321");
        until(() -> "用户名或密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserCenter.getInstance().isLogin());
    }
}
