package com.dorsaro.yybstore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期工具：某天所在的周、月的第一天和最后一天
 */
public class DateUtil {

    /**
     * @return the Monday and the Sunday of the week holding date, in outFormat, joined by "_"
     */
    public static String getFirstAndLastOfWeek(String date, String inFormat, String outFormat) throws ParseException {
        Calendar calendar = parse(date, inFormat);
        // DAY_OF_WEEK counts Sunday as 1 and Monday as 2: step back to the Monday
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SimpleDateFormat format = new SimpleDateFormat(outFormat);
        String first = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return first + "_" + format.format(calendar.getTime());
    }

    /**
     * @return the first and the last day of the month holding date, in outFormat, joined by "_"
     */
    public static String getFirstAndLastOfMonth(String date, String inFormat, String outFormat) throws ParseException {
        Calendar calendar = parse(date, inFormat);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat(outFormat);
        String first = format.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return first + "_" + format.format(calendar.getTime());
    }

    private static Calendar parse(String date, String inFormat) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(inFormat).parse(date));
        return calendar;
    }
}
