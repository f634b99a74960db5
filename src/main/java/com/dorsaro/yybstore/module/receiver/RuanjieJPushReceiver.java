/*
 * Handles JPush broadcasts. Every action is logged, but only a notification-received broadcast is
 * processed. For that broadcast, it reads the title, message and extra string from the intent
 * extras and parses the extra JSON with Gson into TypeJpushEntity. When the type equals the
 * campaign-detail update constant, it posts a CampaignDetailReceiverEvent on the default EventBus.
 */
package com.dorsaro.yybstore.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dorsaro.yybstore.module.eb_event.CampaignDetailReceiverEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 接收推送消息回调广播
 * </pre>
 */
public class RuanjieJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "RuanjieJPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The bundle is dereferenced only inside the notification branch, so other actions are
        // handled even when the intent carries no extras.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "RuanjieJPushReceiver - " + intent.getAction());
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            String title = bundle.getString(JPushInterface.EXTRA_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.e(TAG, "RuanjieJPushReceiver接收到的消息内容： title: " + title + " message: " + message + ",extra = " + extra);
            try {
                // A missing extra makes Gson return null, and the call to getType then throws. Any
                // parse error lands in the catch as well, so either case simply posts no event.
                TypeJpushEntity entity = new Gson().fromJson(extra, TypeJpushEntity.class);
                if (TypeJpushEntity.UPDATE_CAMPAIGN_DETAIL.equals(entity.getType())) {
                    //更新活动详情页面活动信息
                    notifyDataSetChange();
                }
            } catch (Exception e) {
            }
        }
    }

    private void notifyDataSetChange() {
        // The event carries no data, so subscribers must reload the campaign details themselves.
        EventBus.getDefault().post(new CampaignDetailReceiverEvent());
    }
}
