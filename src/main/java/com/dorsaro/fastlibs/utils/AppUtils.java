/*
 * Reads this app's own version code and name from the package manager into a small value object.
 */
package com.dorsaro.fastlibs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具
 */
public class AppUtils {

    /**
     * 当前应用的版本信息，取不到时返回null
     */
    public static AppInfo getAppInfo(Context context) {
        try {
            // Flag 0 asks for the basic package info only, which already holds both version
            // fields.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppInfo(pi.versionCode, pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers must handle null, which is returned when the package manager cannot find
            // this package name.
            return null;
        }
    }

    public static class AppInfo {
        private int versionCode;
        private String versionName;

        public AppInfo(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
