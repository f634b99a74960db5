/*
 * Treats a null or zero-size collection as empty, so callers need no separate null test.
 */
package com.dorsaro.yybstore.module.util;

import java.util.Collection;

/**
 * 检查工具
 */

public class CheckUtil {
    public static boolean isEmpty(Collection list) {
        if (list == null)
            return true;
        if (list.size() == 0)
            return true;
        return false;
    }
}
