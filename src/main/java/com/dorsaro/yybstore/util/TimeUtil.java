package com.dorsaro.yybstore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * @param seconds a time stamp in seconds, e.g. "1714500000"
     * @return it as "yyyy-MM-dd HH:mm"
     */
    public static String stampToDate(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /**
     * @param seconds a time stamp in seconds
     * @return it in the given format
     */
    public static String stampToDate(String seconds, SimpleDateFormat format) {
        return format.format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
