/*
 * Stores and reads single values in one private preferences file, picking the typed accessor from
 * the runtime type of the written value or of the read default.
 */
package com.dorsaro.fastlibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具，所有数据保存在同一个文件中
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * 按值的类型(String/Integer/Boolean/Float/Long)保存
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Fallback for other types and null: a Double 1.5 is stored as the string "1.5", and
            // null stores a null string.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk asynchronously, while the in-memory value is visible to getParam
        // immediately.
        editor.apply();
    }

    /**
     * 按默认值的类型读取，取不到时返回默认值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached for String defaults, null and unsupported types; reading a key written as an
        // Integer with a String default throws ClassCastException from the preferences.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
