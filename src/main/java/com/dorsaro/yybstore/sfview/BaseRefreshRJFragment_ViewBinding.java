/*
 * Binds and releases the fragment's swipeToLoadLayout. The constructor looks the view up by id and
 * fails if it is absent; unbind clears the field, drops the target and throws on a second call.
 */
package com.dorsaro.yybstore.sfview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorsaro.yybstore.R;

public class BaseRefreshRJFragment_ViewBinding<T extends BaseRefreshRJFragment> implements Unbinder {
  protected T target;

  public BaseRefreshRJFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;

    this.target = null;
  }
}
