/*
 * Wraps an AlertDialog around a content view whose layout id and setup come from subclasses. The
 * constructor inflates getLayout(), passes the view to initView, and then creates the dialog.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public abstract class BaseDialog {
    protected AlertDialog dialog;
    private View contentView;
    protected Context mContext;

    public AlertDialog getDialog() {
        return dialog;
    }

    public View getContentView() {
        return contentView;
    }

    public BaseDialog(Context context) {
        this.mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // getLayout and initView run from this constructor, before a subclass's own field
        // initializers and constructor body run, and dialog is still null during initView.
        contentView = View.inflate(context, getLayout(), null);
        builder.setView(contentView);

        builder.setCancelable(true);
        initView(contentView);
        this.dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
    public void dismiss() {dialog.dismiss();}

    public abstract int getLayout();

    protected abstract void initView(View contentView);
}
