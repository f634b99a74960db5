/*
 * Returns the OS release string, device model and manufacturer straight from the platform's Build
 * constants.
 */
package com.dorsaro.fastlibs.utils;

import android.os.Build;

/**
 * 设备信息工具
 */
public class DeviceUtils {

    /**
     * 系统版本，如 "8.1.0"
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备厂商
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
