package com.dorsaro.yybstore;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.model.UserInfoEntity;
import com.dorsaro.yybstore.module.api.SingelTonKt;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import standin.StoreServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh server stand-in on one loopback port, which the app's host
 * setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static int port;
    protected StoreServer server;

    @Before
    public void startServer() throws IOException {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        server = new StoreServer(port).start();
        UserCenter.getInstance().setHost(server.url());
        UserCenter.getInstance().logout();
    }

    @After
    public void stopServer() throws Exception {
        // requests still running must reach this test's server, not the next one on the same port
        until(() -> running(((OkHttpClient) RetrofitWrapper.getInstance().getRetrofit().callFactory()))
                + running(SingelTonKt.getOkHttpClient()) == 0);
        // lets ButterKnife's click debouncing re-enable clicks for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // each test's app and screens register on the default bus: the next test gets a fresh one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    private static int running(OkHttpClient client) {
        return client.dispatcher().runningCallsCount();
    }

    /** Logs the seeded user in, as a login answer would. */
    protected void loginAsSeededUser() {
        JsonObject user = server.db().getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("token", "test-token");
        UserCenter.getInstance().setToken("test-token");
        UserCenter.getInstance().setUserInfo(new Gson().fromJson(user, UserInfoEntity.class));
    }

    /** Runs the main looper until the condition holds; requests run on background threads. */
    protected static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out; latest toast: " + latestToast(), System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** @return the text of the latest toast, custom toasts included */
    protected static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.tv_toast_message)).getText().toString();
    }
}
