/*
 * Robolectric tests for the feedback screen. send opens UserCallBackActivity, types the text and
 * clicks confirm, and feedbacks reads the rj_feedbacks array from server.db() to check what was
 * stored. One test expects the reply toast and one stored entry, one expects an over-long text to
 * be refused before sending, and one expects the server's error message when no user is logged in.
 */
package com.dorsaro.yybstore.module.setting.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class UserCallBackActivityTest extends AppTestCase {
    /**
     * send does not log in, so each test decides whether a session exists before calling it.
     */
    private UserCallBackActivity send(String text) {
        UserCallBackActivity activity = Robolectric.buildActivity(UserCallBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_callback)).setText(text);
        activity.findViewById(R.id.btn_confirm).performClick();
        return activity;
    }

    /**
     * Read again on every call, so it shows the stored entries as they are at the moment of the
     * check.
     */
    private JsonArray feedbacks() {
        return server.db().getAsJsonArray("rj_feedbacks");
    }

    @Test
    public void feedbackIsKeptAndReplyShown() throws Exception {
        loginAsSeededUser();
        send("机台出币太慢");
        until(() -> "反馈成功，感谢您的意见".equals(latestToast()));
        assertEquals(1, feedbacks().size());
        assertEquals("机台出币太慢", feedbacks().get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void overHundredCharactersTurnsCounterRedAndSendsNothing() throws Exception {
        loginAsSeededUser();
        StringBuilder text = new StringBuilder();
        // 103 characters is three past the limit of 100 that the toast names.
        for (int i = 0; i < 103; i++) {
            text.append('好');
        }
        UserCallBackActivity activity = send(text.toString());
        TextView counter = activity.findViewById(R.id.tv_caninputnumber);
        // The counter shows the characters left, 100 - 103 = -3, and turns red once that number is
        // below zero.
        assertEquals("可输入字数:-3", counter.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red_for_text), counter.getCurrentTextColor());
        assertEquals("字数不能超于100。", latestToast());
        // The length check happens before any request, so nothing is stored.
        assertEquals(0, feedbacks().size());
    }

    @Test
    public void failedAnswerShowsItsMessage() throws Exception {
        // nobody is logged in: the server knows no such user
        send("机台出币太慢");
        // The failure text comes from the server's answer and is shown as the toast, and nothing
        // is stored in rj_feedbacks.
        until(() -> "用户不存在".equals(latestToast()));
        assertEquals(0, feedbacks().size());
    }
}
