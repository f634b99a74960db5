/*
 * Hooks the confirm button to the activity's no-argument onClick and removes that hook in unbind.
 * No activity fields are filled, which is why unbind needs no local copy of the target.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the confirm button of ExchangeSuccessActivity.
 */
public class ExchangeSuccessActivity_ViewBinding<T extends ExchangeSuccessActivity> extends BaseToolBarActivity_ViewBinding<T> {
  private View viewBtnConfirm;

  public ExchangeSuccessActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The base cleanup runs first; the button is then detached so that a tap after unbind does
    // nothing.
    super.unbind();

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
