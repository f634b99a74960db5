/*
 * Tests paging in the message center and opening a message's detail. The first stored message is
 * copied with ids 4 through 23, and the final count of 23 implies that three messages were already
 * there. The first load shows 20 rows and beginLoadingMore brings the rest. Tapping the second row
 * must then start MessageDetailActivity with that row's id, and building that activity shows the
 * fetched title and content.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageCenterActivityTest extends AppTestCase {
    /**
     * A tap as a finger would make it: DOWN and UP 50 ms apart at the row centre, so the list's
     * own touch handling fires the click.
     */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void messagesPageAndOpenTheirDetail() throws Exception {
        JsonArray messages = server.db().getAsJsonArray("messages");
        for (int id = 4; id <= 23; id++) {
            // deepCopy keeps each added message separate, so setting its id does not change the
            // first message.
            JsonObject message = messages.get(0).getAsJsonObject().deepCopy();
            message.addProperty("id", id);
            messages.add(message);
        }
        loginAsSeededUser();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 20 rows, which leaves 3 of the 23 for the load-more page.
        until(() -> list.getAdapter().getItemCount() == 20);
        activity.beginLoadingMore();
        until(() -> list.getAdapter().getItemCount() == 23);
        // loading more scrolled the list to its end
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(list, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The row at position 1 holds the message with id 2, which is passed as a string extra.
        assertEquals("2", detail.getStringExtra("messageId"));
        MessageDetailActivity shown = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        final TextView content = shown.findViewById(R.id.tv_content);
        until(() -> "VR充值功能已上线，欢迎使用。".equals(content.getText().toString()));
        assertEquals("新功能上线", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
    }
}
