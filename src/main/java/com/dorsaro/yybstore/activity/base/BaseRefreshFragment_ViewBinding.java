/*
 * Sets BaseRefreshFragment.refreshLayout from the fragment's view when the binding is built, and
 * clears it in unbind.
 */
package com.dorsaro.yybstore.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dorsaro.yybstore.R;

/**
 * Binds the refresh layout of BaseRefreshFragment and clears it again on unbind.
 */
public class BaseRefreshFragment_ViewBinding<T extends BaseRefreshFragment> implements Unbinder {
  protected T target;

  public BaseRefreshFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException, naming the field, when the view has no
    // refresh_layout or it is not a BGARefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;

    this.target = null;
  }
}
