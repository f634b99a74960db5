/*
 * Looks up the required RecyclerView for SmartLinkMainActivity after the base toolbar binding, and
 * clears that field again in unbind after the base unbind.
 */
package com.dorsaro.smartlink.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the function grid of SmartLinkMainActivity.
 */
public class SmartLinkMainActivity_ViewBinding<T extends SmartLinkMainActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public SmartLinkMainActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Held locally so the field can still be cleared once the base unbind has run.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
