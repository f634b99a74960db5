/*
 * Tests the package exchange from end to end. The test opens a package by code, confirms the
 * exchange, follows the success screen back home, and then opens the same code again. The
 * rl_exchange area turning visible marks the first load. After the exchange, the detail should
 * show the operator's name and hide the exchange area. open does not log in, so the test logs in
 * before its first call.
 */
package com.dorsaro.yybstore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PackageDetailActivityTest extends AppTestCase {
    private PackageDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageDetailActivity.class).putExtra("code", code);
        return Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void exchangeShowsSuccessThenTheDetailShowsTheOperator() throws Exception {
        loginAsSeededUser();
        PackageDetailActivity detail = open("P1001");
        until(() -> detail.findViewById(R.id.rl_exchange).getVisibility() == View.VISIBLE);
        assertEquals("周末畅玩套餐", ((TextView) detail.findViewById(R.id.tv_package_name)).getText().toString());
        detail.findViewById(R.id.btn_exchange).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity waits for a start without consuming it, and the next line then
        // takes it.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent success = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExchangeSuccessActivity.class.getName(), success.getComponent().getClassName());

        ExchangeSuccessActivity done = Robolectric.buildActivity(ExchangeSuccessActivity.class, success).setup().get();
        done.findViewById(R.id.btn_confirm).performClick();
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal CLEAR_TOP alone, so any other flag added to this intent fails the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());

        // A fresh activity for the same code reloads from the server, which now records the
        // exchange and its operator.
        PackageDetailActivity again = open("P1001");
        until(() -> again.findViewById(R.id.ll_operater).getVisibility() == View.VISIBLE);
        assertEquals("store01", ((TextView) again.findViewById(R.id.tv_exchange_operater)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.rl_exchange).getVisibility());
    }
}
