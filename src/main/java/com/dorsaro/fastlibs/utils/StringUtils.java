/*
 * Null-tolerant emptiness check for any CharSequence; whitespace-only text is not empty.
 */
package com.dorsaro.fastlibs.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null或长度为0时为空
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
