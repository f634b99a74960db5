/*
 * Robolectric tests for setting up and verifying a gesture pattern, driven by synthetic touch
 * events on the lv_lock view. draw turns point indices 0..8 of a 3x3 grid into view coordinates
 * and sends them as one DOWN, then MOVE events, then a final UP. hint reads the tv_msg prompt. One
 * test sets a pattern in mode "1" by drawing it twice and checks that it is stored as the joined
 * indices. The other saves a pattern, lets LogoSplashActivity start verification, draws a wrong
 * pattern and then the right one, and replays the result into the splash to see it move on to
 * MainActivity.
 */
package com.dorsaro.yybstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.manager.YYBCacheManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GesturePasswordActivityTest extends AppTestCase {
    /** Drags a finger across the lock's points (0..8, row by row) in that order. */
    private static void draw(GesturePasswordActivity activity, int... points) {
        View lock = activity.findViewById(R.id.lv_lock);
        // The cell side is a third of the lock's shorter side, so the grid stays square; a
        // 900x1200 view gives cells of 300.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        // left and top centre the square grid in the view: with 900x1200 and cell 300, left is 0
        // and top is (1200-900)/2 = 150.
        float left = (lock.getWidth() - cell * 3) / 2;
        float top = (lock.getHeight() - cell * 3) / 2;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The column is the index mod 3 and the row is the index div 3, aimed at the cell
            // centre; point 5 in the 900x1200 case gives x = 0+300*2+150 = 750 and y =
            // 150+300*1+150 = 600.
            float x = left + cell * (points[i] % 3) + cell / 2;
            float y = top + cell * (points[i] / 3) + cell / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Event times rise by one millisecond per point from the shared down time, which keeps
            // the gesture in order.
            lock.dispatchTouchEvent(MotionEvent.obtain(now, now + i, action, x, y, 0));
            // The UP is sent at the last point's position to end the gesture there; a one-point
            // array gets only a DOWN and an UP.
            if (i == points.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_msg)).getText().toString();
    }

    @Test
    public void patternDrawnTwiceIsStored() {
        Intent intent = new Intent().putExtra("mode", "1");
        GesturePasswordActivity activity = Robolectric.buildActivity(GesturePasswordActivity.class, intent).setup().get();
        draw(activity, 0, 1, 2, 5);
        assertEquals("请再次输入密码", hint(activity));
        draw(activity, 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The pattern 0, 1, 2, 5 is saved as the string of its indices.
        assertEquals("0125", YYBCacheManager.readGesturePassword());
    }

    @Test
    public void storedPatternGatesTheStart() {
        loginAsSeededUser();
        YYBCacheManager.saveGesturePassword("0125");
        LogoSplashActivity splash = Robolectric.buildActivity(LogoSplashActivity.class).setup().get();
        // Advances the main looper by one second so that any start the splash posts within that
        // time runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult verify = shadowOf(splash).getNextStartedActivityForResult();
        GesturePasswordActivity activity = Robolectric.buildActivity(GesturePasswordActivity.class, verify.intent).setup().get();
        draw(activity, 0, 1, 2, 4);
        // A wrong pattern leaves the screen open, and the hint reports how many tries remain.
        assertEquals("密码错误，还可以输入9次", hint(activity));
        assertFalse(activity.isFinishing());
        draw(activity, 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
        // The verify screen's result is handed back to the splash by hand, because the two
        // activities are built separately.
        shadowOf(splash).callOnActivityResult(verify.requestCode, shadowOf(activity).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
