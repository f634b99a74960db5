/*
 * After the refresh toolbar base binds its views, the activity's RecyclerView field is filled from
 * the source view; unbind calls the base first and then nulls the list field.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

/**
 * Binds the message list of MessageOfMachineActivity on top of the refresh layout.
 */
public class MessageOfMachineActivity_ViewBinding<T extends MessageOfMachineActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  public MessageOfMachineActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field below stays reachable whatever the base does with
    // its reference.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
