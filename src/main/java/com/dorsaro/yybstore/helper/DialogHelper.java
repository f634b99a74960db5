/*
 * Static helpers that build a dialog from a context and show it at once. Nothing is returned, so a
 * caller cannot dismiss the dialog itself and reacts only through the listeners it passes in.
 */
package com.dorsaro.yybstore.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * Has no state; every method builds a new dialog on each call.
 */
public class DialogHelper {

    /**
     * 确认对话框：message加确定/取消两个按钮
     */
    public static void showAlertDialog(Context context, String message, String positive, String negative,
                                       DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener) {
        // A button whose listener is null still closes the dialog when tapped, because AlertDialog
        // dismisses after a button click.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }

    /**
     * 时间选择对话框。type、selectedDate、startDate、endDate为null时用选择器的默认值；
     * startDate和endDate都不为null时才限制范围
     */
    public static void showTimePickerViewDialog(Context context, TimePickerView.OnTimeSelectListener listener,
                                                boolean[] type, Calendar selectedDate,
                                                Calendar startDate, Calendar endDate) {
        TimePickerView.Builder builder = new TimePickerView.Builder(context, listener);
        // type chooses which picker columns are shown.
        if (type != null) {
            builder.setType(type);
        }
        if (selectedDate != null) {
            builder.setDate(selectedDate);
        }
        // A range needs both bounds: with startDate set and endDate null, no range is applied and
        // the picker keeps its default.
        if (startDate != null && endDate != null) {
            builder.setRangDate(startDate, endDate);
        }
        // The picker is built only after all the optional settings have been applied, and then
        // shown at once.
        builder.build().show();
    }
}
