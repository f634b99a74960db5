/*
 * Small working replacement of the URL router's runtime: the base of the generated helpers. It
 * builds the route URL "<scheme>://<route>?key=value..." and opens it through Router.
 */
package com.rallaria.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityHelper {
    private final String host;
    private final Map<String, String> params = new LinkedHashMap<>();

    public ActivityHelper(String host) {
        this.host = host;
    }

    public ActivityHelper put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public String getUrl() {
        Uri.Builder builder = new Uri.Builder().scheme(Router.getScheme()).authority(host);
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    public void start(Context context) {
        Router.startActivity(context, getUrl());
    }

    public void startForResult(Activity activity, int requestCode) {
        Router.startActivityForResult(activity, getUrl(), requestCode);
    }
}
