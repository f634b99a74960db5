/*
 * Binds four views from the fragment's layout by resource id onto the target's fields, adding to
 * what the base binding already binds, and clears them again on unbind. Each lookup is required,
 * so a layout without one of these ids, or with a view of another type, fails when the binding is
 * built.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment_ViewBinding;

public class MachineTypeFragment2_ViewBinding<T extends MachineTypeFragment2> extends BaseRefreshRJFragment_ViewBinding<T> {
  public MachineTypeFragment2_ViewBinding(T target, View source) {
    super(target, source);

    target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'tv_machineName'", TextView.class);
    target.tv_hardware_no = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tv_hardware_no'", TextView.class);
    target.tv_statu = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tv_statu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so these fields can still be cleared after the base unbind has run.
    T target = this.target;

    super.unbind();

    target.tv_machineName = null;
    target.tv_hardware_no = null;
    target.tv_statu = null;
    target.recyclerView = null;
  }
}
