/*
 * Drives the point recharge screen through its recharge button under Robolectric and checks three
 * outcomes: no amount chosen, an unpaid answer from the payment SDK, and a paid answer under the
 * PaidPayTask shadow. recharge logs in the seeded user, opens the screen for store "2", checks an
 * amount radio button if one is given, registers the Catcher on the default EventBus and clicks.
 * Every test unregisters the catcher again; the waiting tests do it in a finally block, so a
 * failed wait does not leave it subscribed. Created orders are read back from the server fixture's
 * vr_orders array.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.event.VROrderEvent;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VRPointRechargeActivityTest extends AppTestCase {
    /** The payment SDK answering paid, for the success path only. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Replaces payV2 only in tests that install this shadow; it ignores the order info and the
         * loading flag and returns a map holding just the resultStatus entry.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /**
     * Records each VROrderEvent posted while it is registered, in arrival order, so tests can
     * check for none or for exactly one.
     */
    public static class Catcher {
        final List<VROrderEvent> events = new ArrayList<>();

        @Subscribe
        public void on(VROrderEvent event) {
            events.add(event);
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * events list.
     */
    private final Catcher catcher = new Catcher();

    private VRPointRechargeActivity recharge(int amountId) {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VRPointRechargeActivity.class)
                .putExtra("storeId", "2").putExtra("storeName", "二号店");
        VRPointRechargeActivity activity = Robolectric.buildActivity(VRPointRechargeActivity.class, intent).setup().get();
        // An amountId of 0 leaves every amount unchecked, which is how noAmountOrdersNothing
        // reaches the validation toast.
        if (amountId != 0) {
            ((RadioButton) activity.findViewById(amountId)).setChecked(true);
        }
        // Registering after setup and before the click means events posted while the activity
        // starts are not caught.
        EventBus.getDefault().register(catcher);
        activity.findViewById(R.id.btn_recharge).performClick();
        return activity;
    }

    private JsonArray orders() {
        return server.db().getAsJsonArray("vr_orders");
    }

    @Test
    public void noAmountOrdersNothing() {
        recharge(0);
        // The toast is asserted with no wait, so this test expects the missing-amount check to run
        // during the click itself.
        EventBus.getDefault().unregister(catcher);
        assertEquals("请选择充值金额", latestToast());
        assertEquals(0, orders().size());
    }

    @Test
    public void unpaidAnswerShowsItsMessageAndPostsNothing() throws Exception {
        VRPointRechargeActivity activity = recharge(R.id.rb_3000);
        try {
            // No PaidPayTask shadow is installed here, so the payment answer is not the paid one
            // and the screen shows the payment error toast.
            until(() -> "支付错误:支付码支付失败".equals(latestToast()));
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // One row exists although payment failed, so the order is created before payment; store_id
        // 2 comes from the intent extra and 3000 points from rb_3000.
        assertEquals(1, orders().size());
        assertEquals(2, orders().get(0).getAsJsonObject().get("store_id").getAsInt());
        assertEquals(3000, orders().get(0).getAsJsonObject().get("points").getAsInt());
        assertTrue(catcher.events.isEmpty());
        // A failed payment leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAnswerPostsTheOrderEventAndCloses() throws Exception {
        VRPointRechargeActivity activity = recharge(R.id.rb_1000);
        try {
            until(() -> "充值成功".equals(latestToast()));
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // Exactly one event is posted on success, and its storeId matches the "2" extra.
        assertEquals(1, catcher.events.size());
        assertEquals(2, catcher.events.get(0).storeId);
        // Advancing the main looper clock by 1500 ms is needed because the screen closes after a
        // delay and not right after the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
    }
}
