/*
 * Connects the activity's code field and query button to the layout when the binding is built.
 * unbind undoes both, after the base binding's own unbind.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the code field and the look-up button of CDkeyExchangeActivity.
 */
public class CDkeyExchangeActivity_ViewBinding<T extends CDkeyExchangeActivity> extends BaseToolBarActivity_ViewBinding<T> {
  private View viewBtnQuery;

  public CDkeyExchangeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws if the layout has no edt_code or if that view is not an EditText; the quoted text
    // names the field in the error.
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    viewBtnQuery = view;
    // The debouncing listener ignores a second tap that comes before the first one has been
    // handled.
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

    target.edtCode = null;

    // Removing the listener stops a late tap from calling onClick on an activity that is no longer
    // bound.
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}
