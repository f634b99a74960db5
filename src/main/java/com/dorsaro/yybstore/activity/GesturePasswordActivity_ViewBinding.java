/*
 * Binds the three views of GesturePasswordActivity into its fields and routes clicks on the
 * forgot-password view to its onClick through ButterKnife's debounced listener. The constructor
 * must run before the activity touches those fields, and unbind reverses every assignment it made.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.leo.gesturelibray.view.CustomLockView;

public class GesturePasswordActivity_ViewBinding<T extends GesturePasswordActivity> implements
        Unbinder {

    protected T target;
    /**
     * Kept so unbind can detach the click listener that the constructor set.
     */
    private View tvForgotPwdView;

    public GesturePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvHint'",
                TextView.class);
        target.lvLock = Utils.findRequiredViewAsType(source, R.id.lv_lock, "field 'lvLock'",
                CustomLockView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_forgot_pwd,
                "field 'tvForgotPwd' and method 'onClick'");
        target.tvForgotPwd = Utils.castView(view, R.id.tv_forgot_pwd,
                "field 'tvForgotPwd'", TextView.class);
        this.tvForgotPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvHint = null;
        target.lvLock = null;
        target.tvForgotPwd = null;

        this.tvForgotPwdView.setOnClickListener(null);
        this.tvForgotPwdView = null;

        this.target = null;
    }
}
