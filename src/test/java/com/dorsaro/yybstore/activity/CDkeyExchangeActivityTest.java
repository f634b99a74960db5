/*
 * Tests the exchange-code screen for the seeded user: lookUp types a code and clicks query, and
 * each test reads the outcome from the started activity or the latest toast. A known code should
 * open the detail screen that the server names, and a blank code should stop before any request.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.widget.EditText;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CDkeyExchangeActivityTest extends AppTestCase {
    private CDkeyExchangeActivity lookUp(String code) {
        loginAsSeededUser();
        CDkeyExchangeActivity activity = Robolectric.buildActivity(CDkeyExchangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_code)).setText(code);
        activity.findViewById(R.id.btn_query).performClick();
        return activity;
    }

    @Test
    public void codeOpensTheDetailItNames() throws Exception {
        CDkeyExchangeActivity activity = lookUp("T2001");
        // The answer arrives from a background request, so the test waits with peek, which leaves
        // the intent queued for getNextStartedActivity.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExperienceTicketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T2001", detail.getStringExtra("code"));
    }

    @Test
    public void emptyCodeSendsNothing() {
        // A lone space is expected to count as no code, so the toast is there at once without
        // waiting.
        lookUp(" ");
        assertEquals("请输入兑换码", latestToast());
        // no loading dialog: no request was started
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
