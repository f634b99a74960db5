/*
 * Application class that starts the app-wide router and event bus and keeps a list of live
 * activities. Lifecycle callbacks add each activity when created and remove it when destroyed, so
 * the list holds them in creation order. Login events from the bus use that list to close screens
 * and, for an expired token, reopen login.
 */
package com.dorsaro.yybstore;

import android.app.Activity;
import android.os.Bundle;

import com.dorsaro.fastlibs.BaseApplication;
import com.dorsaro.yybstore.activity.LoginActivity;
import com.dorsaro.yybstore.event.LoginEvent;
import com.dorsaro.yybstore.router.YYBRouter;
import com.dorsaro.yybstore.router.YYBRouterFilter;
import com.rallaria.router.Router;
import com.rallaria.router.RouterHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class AppContext extends BaseApplication {
    private final List<Activity> activities = new ArrayList<>();

    public static AppContext getInstance() {
        // Valid only after onCreate has set the base instance, and the cast holds only when the
        // manifest names this class as the application.
        return (AppContext) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Router.init("yybstore");
        Router.register(new YYBRouter());
        Router.setFilter(new YYBRouterFilter());
        // Registering here is what lets onLoginEvent receive posted LoginEvents.
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * After a logout or an expired token, every screen but login closes; an expired token also
     * opens login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.type != LoginEvent.LOGOUT && event.type != LoginEvent.TOKEN_TIME_OUT) {
            return;
        }
        // Loops over a copy because destroy callbacks remove entries from the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
        // Finishing activities stay in the list until their destroy callback runs, so get(0), the
        // oldest tracked activity, still serves as the context that starts login.
        if (event.type == LoginEvent.TOKEN_TIME_OUT && !activities.isEmpty()) {
            RouterHelper.getLoginActivityHelper().start(activities.get(0));
        }
    }
}
