/*
 * Binds the swipe_target RecyclerView into the fragment's recyclerView field after the superclass
 * binding, and clears that field on unbind.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment_ViewBinding;

public class DateChooseMachineFragment_ViewBinding<T extends DateChooseMachineFragment> extends BaseRefreshRJFragment_ViewBinding<T> {
  public DateChooseMachineFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    // The target is kept in a local before super.unbind(), so the field can still be nulled
    // afterwards.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
