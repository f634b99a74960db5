/*
 * Handles JPush broadcasts according to their action. Registration, custom-message and
 * notification-received actions are only logged. When a notification is opened, the receiver
 * reports the open to JPush and reads a scheme from the JSON extras. It routes to that scheme only
 * if MainActivity is active; otherwise it starts the splash screen instead. Other actions are
 * logged as unhandled.
 */
package com.dorsaro.yybstore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dorsaro.fastlibs.log.L;
import com.dorsaro.yybstore.activity.LogoSplashActivity;
import com.dorsaro.yybstore.activity.MainActivity;
import com.rallaria.router.Router;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the custom-message and opened branches read this bundle.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "onReceive - " + intent.getAction());
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            L.d("ACTION_REGISTRATION_ID");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            L.d("ACTION_MESSAGE_RECEIVED");
            System.out.println("收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            System.out.println("收到了通知");
            L.d("ACTION_NOTIFICATION_RECEIVED");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            System.out.println("用户点击打开了通知");
            L.d("ACTION_NOTIFICATION_OPENED");
            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            try {
                // A missing or non-JSON extra, or one without a scheme key, throws here and is
                // only logged, so tapping the notification then opens nothing.
                JSONObject jsonObject = new JSONObject(extra);
                String scheme = jsonObject.getString("scheme");
                // If MainActivity is not active, the splash screen is started without the scheme,
                // so the target page is not opened.
                if (MainActivity.isActive) {
                    if (!TextUtils.isEmpty(scheme)) {
                        Router.startActivity(context, scheme);
                    }
                } else {
                    Intent splashIntent = new Intent(context, LogoSplashActivity.class);
                    // NEW_TASK is needed because a receiver's context is not an activity;
                    // CLEAR_TOP and SINGLE_TOP reuse an existing splash instance instead of
                    // stacking a new one.
                    splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(splashIntent);
                }
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }
}
