/*
 * Small working replacement of the URL router's runtime, which no registry serves. Route tables
 * register activity classes under route keys; a URL "<scheme>://<key>?k=v" opens the activity of
 * its key, with its query as string extras and the URL as the intent's data; inject then sets each
 * @RouterField field from those extras, converted to the field's type.
 */
package com.rallaria.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final String TAG = "Router";
    private static final Map<String, Class<? extends Activity>> routes = new HashMap<>();
    private static String scheme = "router";
    private static Filter filter;

    /**
     * Sets the scheme and loads the generated route table, which registers itself.
     */
    public static void init(String scheme) {
        Router.scheme = scheme;
        try {
            Class.forName("com.rallaria.router.AptRouterInitializer");
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "no generated route table");
        }
    }

    public static String getScheme() {
        return scheme;
    }

    public static void register(RouterInitializer initializer) {
        initializer.init(routes);
    }

    public static void setFilter(Filter filter) {
        Router.filter = filter;
    }

    /**
     * @return the intent that opens the URL, or null when no activity answers to it
     */
    public static Intent getIntent(Context context, String url) {
        if (filter != null) {
            url = filter.doFilter(url);
        }
        Uri uri = Uri.parse(url);
        Class<? extends Activity> target = routes.get(uri.getHost());
        if (target == null || !scheme.equals(uri.getScheme())) {
            Log.w(TAG, "no route for " + url);
            return null;
        }
        Intent intent = new Intent(context, target);
        intent.setData(uri);
        for (String key : uri.getQueryParameterNames()) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static boolean startActivity(Context context, String url) {
        Intent intent = getIntent(context, url);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean startActivityForResult(Activity activity, String url, int requestCode) {
        Intent intent = getIntent(activity, url);
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    /**
     * Sets each @RouterField field of the activity, its superclasses included, from the extras.
     */
    public static void inject(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                RouterField routerField = field.getAnnotation(RouterField.class);
                if (routerField == null) {
                    continue;
                }
                for (String key : routerField.value()) {
                    if (extras.containsKey(key)) {
                        set(activity, field, String.valueOf(extras.get(key)));
                        break;
                    }
                }
            }
        }
    }

    private static void set(Object target, Field field, String value) {
        Class<?> type = field.getType();
        try {
            field.setAccessible(true);
            if (type == int.class || type == Integer.class) {
                field.set(target, Integer.parseInt(value));
            } else if (type == long.class || type == Long.class) {
                field.set(target, Long.parseLong(value));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(target, Boolean.parseBoolean(value));
            } else if (type == double.class || type == Double.class) {
                field.set(target, Double.parseDouble(value));
            } else if (type == float.class || type == Float.class) {
                field.set(target, Float.parseFloat(value));
            } else {
                field.set(target, value);
            }
        } catch (Exception e) {
            Log.w(TAG, "can't set " + field.getName() + " from " + value, e);
        }
    }
}
