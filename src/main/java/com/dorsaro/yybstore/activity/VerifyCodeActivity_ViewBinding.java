/*
 * Binds VerifyCodeActivity's mobile field, code label and generate button for ButterKnife. A
 * debounced click calls target.onClick(). unbind clears both fields and detaches the listener.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class VerifyCodeActivity_ViewBinding<T extends VerifyCodeActivity> extends BaseToolBarActivity_ViewBinding<T> {
  private View view2131230814;

  public VerifyCodeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Fails with the named field if either view is missing from the layout or has the wrong type.
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_generate, "method 'onClick'");
    view2131230814 = view;
    // Debouncing ignores rapid repeat taps, which helps keep one tap from firing several code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvSmsCode = null;
    target.edtMobile = null;

    // Removing the listener drops the button's reference back to the activity.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
