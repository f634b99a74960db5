/*
 * Locks an activity to portrait unless its screen size class is large or extra-large.
 */
package com.dorsaro.smartlink.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class EasyLinkUtils {



    public static boolean isScreenXLarge(Context context) {
        int screen = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Masking keeps only the size bits. LARGE and XLARGE are at or above
        // SCREENLAYOUT_SIZE_LARGE and return true, while UNDEFINED, SMALL and NORMAL fall below it
        // and return false.
        if (screen < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return false;
        } else {
            return true;
        }
    }

    public static void setProtraitOrientationEnabled(Activity activity) {
        if (!isScreenXLarge(activity)) {
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
