/*
 * Wraps a data subscription in a modal progress dialog: onStart shows a non-cancelable dialog with
 * the given message ("加载中..." by default), and the dialog is dismissed when the stream completes
 * or when exception reports an error, which also shows that message as an error toast.
 */
package cc.galdavio.baseyyb.api;

import android.app.ProgressDialog;
import android.content.Context;

import com.dorsaro.fastlibs.dialog.ToastUtils;

/**
 * Function:带加载框的 Data订阅
 */
public abstract class HUDLoadDataSubscriber<T> extends SimpleDataSubscriber<T> {
    private Context context;
    private String message;
    private ProgressDialog dialog;

    public HUDLoadDataSubscriber(Context context) {
        this(context, "加载中...");
    }

    public HUDLoadDataSubscriber(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * The dialog is shown before the network check, so an offline start still dismisses it.
     */
    @Override
    public void onStart() {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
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
     * Guarded because both the completion and the error path call it, and the dialog may be absent
     * or already closed by then.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
