/*
 * Connects UserCallBackActivity's fields and its click handler to views found under the given root
 * view, and undoes this in unbind. The constructor looks up the text field, the counter and the
 * confirm button. It then routes debounced clicks on the button to onclick. unbind clears the
 * target's view fields and the button's listener, so the binding no longer holds those views.
 */
package com.dorsaro.yybstore.module.setting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class UserCallBackActivity_ViewBinding<T extends UserCallBackActivity> extends BaseToolBarActivity_ViewBinding<T> {

    /**
     * Kept so that unbind can remove the click listener from the button.
     */
    private View btnConfirmView;

    public UserCallBackActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.etCallback = Utils.findRequiredViewAsType(source, R.id.et_callback, "field 'etCallback'", EditText.class);
        target.tvCaninputnumber = Utils.findRequiredViewAsType(source, R.id.tv_caninputnumber, "field 'tvCaninputnumber'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onclick'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.etCallback = null;
        target.tvCaninputnumber = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
