/*
 * Robolectric tests for the experience-ticket detail screen, opened with a "code" extra against
 * the test server that AppTestCase provides. open logs in as the seeded user, builds the activity,
 * and waits for the exchange button to turn visible, which the tests take as the sign that the
 * detail has loaded. exchange clicks that button and then the positive button of the newest
 * AlertDialog, so the confirmation must be the latest dialog shown. The tests cover the shown name
 * and price, a second exchange of the same code being refused, an image with no extension, and the
 * offline case where no request reaches the server.
 */
package com.dorsaro.yybstore.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExperienceTicketDetailActivityTest extends AppTestCase {
    private ExperienceTicketDetailActivity open(String code) throws Exception {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperienceTicketDetailActivity.class).putExtra("code", code);
        ExperienceTicketDetailActivity detail = Robolectric.buildActivity(ExperienceTicketDetailActivity.class, intent).setup().get();
        // The tests read the name and price fields right after open returns, so this wait has to
        // cover the whole detail load, not just the activity start.
        until(() -> detail.findViewById(R.id.btn_exchange).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static void exchange(ExperienceTicketDetailActivity detail) {
        // The click has to come first, because it raises the confirmation dialog whose positive
        // button the next line presses through ShadowDialog.getLatestDialog.
        detail.findViewById(R.id.btn_exchange).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheTicketAndExchangesItOnce() throws Exception {
        ExperienceTicketDetailActivity detail = open("T2001");
        assertEquals("VR体验券", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥30.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        exchange(detail);
        until(() -> "兑换成功".equals(latestToast()));
        // The same code exchanged a second time is expected to be refused by the server, so the
        // toast changes to the already-exchanged message instead of the success one.
        exchange(detail);
        until(() -> "兑换码已兑换".equals(latestToast()));
    }

    @Test
    public void imageWithoutAnExtensionStillShowsTheTicket() throws Exception {
        // Sets the first exchange_tickets entry's image to a bare name with no dot, so the detail
        // must still render its text when the image path has no extension.
        server.db().getAsJsonArray("exchange_tickets").get(0).getAsJsonObject().addProperty("image", "ticket");
        ExperienceTicketDetailActivity detail = open("T2001");
        assertEquals("VR体验券", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void offlineKeepsTheNetworkMessageShown() throws Exception {
        loginAsSeededUser();
        // Clears the active network in the shadow ConnectivityManager before the activity is
        // built, so the screen starts while the device reports no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperienceTicketDetailActivity.class).putExtra("code", "T2001");
        ExperienceTicketDetailActivity detail = Robolectric.buildActivity(ExperienceTicketDetailActivity.class, intent).setup().get();
        // Runs pending main-looper work so posted UI updates land before the status view is read;
        // until is not used here because no server answer is expected.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup status = detail.findViewById(R.id.multiple_view);
        // Takes the last child of multiple_view as the error text; the check depends on that child
        // order.
        TextView error = (TextView) status.getChildAt(status.getChildCount() - 1);
        assertEquals("当前网络不可用，请检查网络情况", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        // An empty request log shows that the offline message was reached without any call going
        // out.
        assertTrue(server.requests.isEmpty());
    }
}
