/*
 * Builds on the toolbar binding: the parent's constructor binds the toolbar views first, then this
 * class adds refreshLayout, and unbind clears the two in the reverse order.
 */
package com.dorsaro.yybstore.activity.base;

import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dorsaro.yybstore.R;

/**
 * Binds the refresh layout of BaseRefreshToolBarActivity on top of the toolbar views.
 */
public class BaseRefreshToolBarActivity_ViewBinding<T extends BaseRefreshToolBarActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public BaseRefreshToolBarActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, because the parent sets this.target to null.
    T target = this.target;
    super.unbind();

    target.refreshLayout = null;
  }
}
