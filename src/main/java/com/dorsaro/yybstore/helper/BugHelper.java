/*
 * Forwards a caught throwable to Bugly's CrashReport without rethrowing it.
 */
package com.dorsaro.yybstore.helper;

import com.tencent.bugly.crashreport.CrashReport;

public class BugHelper {
    public static void bugReport(Throwable e) {
        CrashReport.postCatchedException(e);
    }
}
