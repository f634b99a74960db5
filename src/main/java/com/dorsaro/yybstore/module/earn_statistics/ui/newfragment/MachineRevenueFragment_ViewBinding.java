/*
 * Stores the fragment's ViewPager in its field when built and clears it on unbind, holding the
 * fragment reference itself between the two calls.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;

/**
 * Binds the pager of MachineRevenueFragment.
 */
public class MachineRevenueFragment_ViewBinding<T extends MachineRevenueFragment> implements Unbinder {
  protected T target;

  public MachineRevenueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is null after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
