/*
 * Wires the tv_newmachine and tv_oldmachine views to target.click after the toolbar base bindings,
 * each through its own debouncing listener, and keeps both views so unbind can take the listeners
 * off again.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the two machine type buttons to click(View) on top of the toolbar base bindings.
 */
public class ScanChooseMachineTypeActivity_ViewBinding<T extends ScanChooseMachineTypeActivity> extends BaseToolBarActivity_ViewBinding<T> {
  private View viewNewmachine;

  private View viewOldmachine;

  public ScanChooseMachineTypeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_newmachine, "method 'click'");
    viewNewmachine = view;
    // Both buttons call the same click method, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oldmachine, "method 'click'");
    viewOldmachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity field is cleared here because this class binds none, only listeners on the two
    // views.
    super.unbind();

    viewNewmachine.setOnClickListener(null);
    viewNewmachine = null;
    viewOldmachine.setOnClickListener(null);
    viewOldmachine = null;
  }
}
