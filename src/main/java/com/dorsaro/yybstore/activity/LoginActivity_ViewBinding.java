/*
 * Binds the login screen directly through the Unbinder interface, with no base binding. The
 * constructor fills the logo, name, account and password fields and sends login taps to onClick().
 * unbind reverses that, and may run only once.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.fastlibs.widget.ClearableEditText;
import com.dorsaro.yybstore.R;

/**
 * Binds the fields and click handler declared in LoginActivity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as spent.
   */
  protected T target;

  private View viewLogin;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view is not of the stated type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", ClearableEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearableEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewLogin = view;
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
    // A second unbind fails here instead of reaching the null viewLogin below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvName = null;
    target.edtAccount = null;
    target.edtPassword = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;

    // Clearing the target last is what makes a repeated unbind throw above.
    this.target = null;
  }
}
