/*
 * Converts dp to pixels by screen density with rounding: 3 dp at density 1.5 is 4.5, plus 0.5
 * gives 5 px.
 */
package com.dorsaro.fastlibs.utils;

import android.content.Context;

/**
 * 尺寸转换工具
 */
public class SizeUtils {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
