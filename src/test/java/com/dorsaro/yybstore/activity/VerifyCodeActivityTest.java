/*
 * Checks the captcha lookup screen: a seeded mobile number shows its code, while an empty number
 * and a malformed one are turned away with toasts. lookUp types a number, clicks generate and
 * idles the main looper so the same button can be clicked again within one test.
 */
package com.dorsaro.yybstore.activity;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VerifyCodeActivityTest extends AppTestCase {
    private VerifyCodeActivity lookUp(VerifyCodeActivity activity, String mobile) {
        ((EditText) activity.findViewById(R.id.edt_mobile)).setText(mobile);
        activity.findViewById(R.id.btn_generate).performClick();
        // lets the debounced button take the next click
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private VerifyCodeActivity open() {
        loginAsSeededUser();
        return Robolectric.buildActivity(VerifyCodeActivity.class).setup().get();
    }

    @Test
    public void seededMobileShowsItsCaptcha() throws Exception {
        final TextView code = lookUp(open(), "13800138000").findViewById(R.id.tv_sms_code);
        // The lookup answers asynchronously, so the test waits for the seeded code to appear
        // instead of asserting right away.
        until(() -> "682154".equals(code.getText().toString()));
    }

    @Test
    public void emptyOrMalformedMobileIsNotSent() {
        VerifyCodeActivity activity = open();
        lookUp(activity, "");
        assertEquals("请输入手机号码", latestToast());
        // Seven digits passes the empty check but fails the format check, giving the second,
        // different toast.
        lookUp(activity, "1380013");
        assertEquals("手机号格式错误", latestToast());
    }
}
