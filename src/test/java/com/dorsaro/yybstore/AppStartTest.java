/*
 * Checks how the app picks its screens at start, through routes, and from JPush broadcasts, each
 * test beginning logged out on the fresh StoreServer that AppTestCase provides. The start and
 * route tests read the application's queue of started activities through nextScreen. The push
 * tests send broadcasts through push and then read that queue or a toast. Tests that need a user
 * call loginAsSeededUser first.
 */
package com.dorsaro.yybstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorsaro.yybstore.activity.LoginActivity;
import com.dorsaro.yybstore.activity.LogoSplashActivity;
import com.dorsaro.yybstore.activity.MainActivity;
import com.dorsaro.yybstore.activity.MessageCenterActivity;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignDetailActivity2;
import com.google.gson.JsonObject;
import com.dorsaro.yybstore.router.YYBRouter;
import com.rallaria.router.AptRouterInitializer;
import com.rallaria.router.Router;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program as one whole: the start from the launcher, the route filter, and the push receivers.
 */
public class AppStartTest extends AppTestCase {
    /**
     * Consumes the next started activity from the application-wide queue, so each call returns the
     * following one; with none queued it throws NullPointerException.
     */
    private static String nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Builds the splash screen, then advances the main looper one second of fake time so anything
     * it posted within that second runs.
     */
    private static String start() {
        Robolectric.buildActivity(LogoSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextScreen();
    }

    @Test
    public void loggedOutStartOpensLogin() {
        assertEquals(LoginActivity.class.getName(), start());
    }

    @Test
    public void loggedInStartWithoutGestureOpensHome() {
        loginAsSeededUser();
        assertEquals(MainActivity.class.getName(), start());
    }

    @Test
    public void loggedOutRouteGoesToLogin() {
        // Logged out, a route to the setting screen is expected to start login instead.
        Router.startActivity(RuntimeEnvironment.getApplication(), "yybstore://setting");
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void everyRouteKeyOpensItsScreen() {
        loginAsSeededUser();
        // Both initializers fill one map; a key that both register keeps YYBRouter's class, since
        // it writes last.
        Map<String, Class<? extends Activity>> routes = new HashMap<>();
        new AptRouterInitializer().init(routes);
        new YYBRouter().init(routes);
        for (Map.Entry<String, Class<? extends Activity>> route : routes.entrySet()) {
            Intent intent = Router.getIntent(RuntimeEnvironment.getApplication(), "yybstore://" + route.getKey());
            // The route key is the failure message, so a failed assertion names the route.
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
            // Setting up each screen from its routed intent checks that every route can actually
            // be created, not just resolved.
            Robolectric.buildActivity(route.getValue(), intent).setup();
        }
    }

    /**
     * Sends the broadcast with category com.dorsaro.yybstore and the JSON as EXTRA_EXTRA, then
     * idles the main looper so the receivers run before the caller asserts.
     */
    private static void push(String action, String extra) {
        Intent intent = new Intent(action).addCategory("com.dorsaro.yybstore").putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationOpensItsSchemeOverHomeOrTheSplash() {
        loginAsSeededUser();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        String opened = "{\"scheme\":\"yybstore://message_center\"}";
        // While home exists, an opened notification goes straight to the screen of its scheme.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, opened);
        assertEquals(MessageCenterActivity.class.getName(), nextScreen());
        // Once home is destroyed, the same push is expected to start the splash screen instead.
        home.pause().stop().destroy();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, opened);
        assertEquals(LogoSplashActivity.class.getName(), nextScreen());
    }

    @Test
    public void campaignUpdatePushReloadsTheDetail() throws Exception {
        loginAsSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity2.class).putExtra("campaign_id", "1");
        Robolectric.buildActivity(CampaignDetailActivity2.class, intent).setup();
        // The first schedule's state is changed in the server's data before the push, so the
        // reload the push triggers sees a difference and shows its toast.
        JsonObject schedule = server.db().getAsJsonArray("campaign_schedules").get(0).getAsJsonObject();
        schedule.addProperty("state", 2);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"update_campaign_detail\"}");
        until(() -> "赛程状态已更新".equals(latestToast()));
    }
}
