/*
 * Logs debug and error messages under one fixed tag; String.valueOf turns a null message into the
 * text "null".
 */
package com.dorsaro.fastlibs.log;

import android.util.Log;

/**
 * 日志工具
 */
public class L {
    private static final String TAG = "fastlibs";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
