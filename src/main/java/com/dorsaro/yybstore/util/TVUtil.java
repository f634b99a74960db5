package com.dorsaro.yybstore.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Reads the text of text views and input boxes.
 */
public class TVUtil {

    /**
     * @return the view's text without leading and trailing blanks
     */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * @return true when any of the views holds no text, blanks counting as none
     */
    public static boolean isAnyTextEmpty(TextView... textViews) {
        for (TextView textView : textViews) {
            if (TextUtils.isEmpty(getText(textView))) {
                return true;
            }
        }
        return false;
    }
}
