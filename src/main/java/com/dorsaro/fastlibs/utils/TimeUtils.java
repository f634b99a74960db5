/*
 * Formats epoch milliseconds as text and parses text back, using the shared default pattern
 * yyyy-MM-dd HH:mm:ss or a caller's format.
 */
package com.dorsaro.fastlibs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {
    /**
     * 默认格式 yyyy-MM-dd HH:mm:ss
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, DEFAULT_SDF);
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }

    /**
     * 解析失败时返回-1
     */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        try {
            // The text is read in the format's time zone, which for DEFAULT_SDF is the device
            // default.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
