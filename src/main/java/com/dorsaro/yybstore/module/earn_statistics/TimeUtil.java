package com.dorsaro.yybstore.module.earn_statistics;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 营收报表用的时间
 */
public class TimeUtil {

    /**
     * @return today as yyyy-MM-dd, the date form the revenue requests send
     */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
