/*
 * Shows a centered custom toast whose icon marks one of four kinds: success, error, info or none.
 * The four show*Toast wrappers each pass a fixed ToastType to showToast. showToast inflates the
 * custom_toast layout, picks the icon drawable or hides the icon, sets the text and shows the
 * toast.
 */
package com.dorsaro.fastlibs.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsaro.fastlibs.R;

/**
 * 轻量级提示
 *
 */
@SuppressWarnings("unused")
public class ToastUtils {
    public static void showSuccessToast(Context ctx, String message) {
        showToast(ctx, message, ToastType.SUCCESS);
    }

    public static void showErrorToast(Context ctx, String message) {
        showToast(ctx, message, ToastType.ERROR);
    }

    public static void showInfoToast(Context ctx, String message) {
        showToast(ctx, message, ToastType.INFO);
    }

    public static void showMessageToast(Context ctx, String message) {
        showToast(ctx, message, ToastType.NONE);
    }

    public static void showToast(Context ctx, String message, ToastType toastType) {
        // A Toast built with the constructor has no view, so the inflated layout must be given
        // through setView before show is called.
        Toast toast = new Toast(ctx);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.custom_toast, null);
        ImageView ivIcon = contentView.findViewById(R.id.iv_toast_icon);
        TextView tvMessage = contentView.findViewById(R.id.tv_toast_message);
        switch (toastType) {
            case SUCCESS:
                ivIcon.setImageResource(R.drawable.ic_toast_success);
                break;
            case ERROR:
                ivIcon.setImageResource(R.drawable.ic_toast_error);
                break;
            case INFO:
                ivIcon.setImageResource(R.drawable.ic_toast_info);
                break;
            case NONE:
                // GONE rather than INVISIBLE, so the hidden icon takes no layout space next to the
                // message.
                ivIcon.setVisibility(View.GONE);
                break;
        }
        tvMessage.setText(message);
        toast.setView(contentView);
        toast.show();
    }

    public enum ToastType {
        SUCCESS, ERROR, INFO, NONE
    }
}
