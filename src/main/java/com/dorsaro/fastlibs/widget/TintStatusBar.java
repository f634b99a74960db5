/*
 * Colours an activity's status bar from Android 5.0 onward; the View subclass itself only supplies
 * constructors and adds no drawing.
 */
package com.dorsaro.fastlibs.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏着色
 */
public class TintStatusBar extends View {

    public TintStatusBar(Context context) {
        super(context);
    }

    public TintStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把状态栏设置为color(颜色值，不是资源id)，Android 5.0以下不处理
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar backgrounds, or the colour set next has no
            // effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
