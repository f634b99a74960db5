/*
 * Tests the list of store VR points. Two rows load from the server, and a row's recharge button
 * starts VRPointRechargeActivity with that store's id and name. A pay-success VROrderEvent posted
 * on the default EventBus then makes the list reload the changed score. rowText idles the main
 * looper before each read, so a rebound row is looked up afresh.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.event.VROrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreVRPointActivityTest extends AppTestCase {
    private static String rowText(RecyclerView list, int position, int id) {
        // Idling first lets any rebinding after new data finish; without it, the row could still
        // hold its old text.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPointsOpensRechargeAndReloadsAfterPaidOrder() throws Exception {
        loginAsSeededUser();
        StoreVRPointActivity activity = Robolectric.buildActivity(StoreVRPointActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("二号店", rowText(list, 1, R.id.tv_store_name));
        assertEquals("300", rowText(list, 1, R.id.tv_store_point));
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_recharge).performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(VRPointRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("2", recharge.getStringExtra("storeId"));
        assertEquals("二号店", recharge.getStringExtra("storeName"));

        // The second store's score is changed on the server before the event, so only a reload can
        // make 3300 appear.
        server.db().getAsJsonArray("vr_points").get(1).getAsJsonObject().addProperty("score", 3300);
        EventBus.getDefault().post(new VROrderEvent(VROrderEvent.VROrderType.TYPE_ORDER_PAY_SUCCESS, 2));
        // rowText idles on each poll, so every check reads the row as it is after rebinding.
        until(() -> "3300".equals(rowText(list, 1, R.id.tv_store_point)));
    }
}
