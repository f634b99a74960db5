/*
 * Wraps a subscriber's lifecycle with a blocking progress dialog: onStart creates and shows it
 * with the given message, and both completion and failure dismiss it, failure also showing the
 * message as an error toast.
 */
package com.dorsaro.yybstore.module.handle_subscribe;

import android.app.ProgressDialog;
import android.content.Context;

import com.dorsaro.fastlibs.dialog.ToastUtils;

/**
 * A SimpleHandleSubscriber that shows a loading dialog while the request runs and shows a
 * failure's message.
 */
public abstract class HUDLoadDataHandleSubscriber<T> extends SimpleHandleSubscriber<T> {
    private Context context;
    private String message;
    private ProgressDialog dialog;

    public HUDLoadDataHandleSubscriber(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void onStart() {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Not cancelable, so a back press cannot close the dialog while the request runs.
        dialog.setCancelable(false);
        dialog.show();
        super.onStart();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        dismiss();
    }

    @Override
    public void exception(String msg) {
        dismiss();
        ToastUtils.showErrorToast(context, msg);
    }

    /**
     * Guards against a dialog that was never created because onStart did not run, and against one
     * already dismissed.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
