/*
 * Gives the app a random identifier that is generated on the first call, written to its own
 * preferences file, and read back on later calls and launches.
 */
package com.dorsaro.fastlibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一标识，首次生成后保存在SharedPreferences中，之后保持不变
 */
public class UUIDUtils {
    private static final String PREFS_NAME = "device_uuid";
    private static final String KEY_UUID = "uuid";

    private static UUIDUtils instance;

    private String uuid;

    private UUIDUtils(Context context) {
        // The application context is used so the preferences file does not depend on which
        // component asks first.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
    }

    public static synchronized UUIDUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UUIDUtils(context);
        }
        return instance;
    }

    public String getUuid() {
        return uuid;
    }
}
