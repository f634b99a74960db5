/*
 * Binds the package-set fragment's header labels, list, edit bar and edit button by resource id,
 * and routes clicks on the edit and add-package views to the fragment's editSet through debouncing
 * listeners. The two clickable views are kept in fields so unbind can detach their listeners after
 * clearing the target's view fields.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment_ViewBinding;

public class PackageSetFragment2_ViewBinding<T extends PackageSetFragment2> extends BaseRefreshRJFragment_ViewBinding<T> {
  /**
   * Holds the tv_edit view so unbind can remove its click listener.
   */
  private View view2131231232;

  /**
   * Holds the tv_packageset view, which the fragment uses only as a click source and has no field
   * for.
   */
  private View view2131231312;

  public PackageSetFragment2_ViewBinding(final T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'tv_machineName'", TextView.class);
    target.tv_statu = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tv_statu'", TextView.class);
    target.tv_handle = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tv_handle'", TextView.class);
    target.ll_edit_bottom = Utils.findRequiredViewAsType(source, R.id.ll_edit_bottom, "field 'll_edit_bottom'", LinearLayout.class);
    View view;
    // One lookup serves both the tv_edit field and the editSet click binding.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'editSet'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packageset, "method 'editSet'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSet(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.tv_machineName = null;
    target.tv_statu = null;
    target.tv_handle = null;
    target.ll_edit_bottom = null;
    target.tv_edit = null;

    // Removing the listeners stops these views from keeping a reference to the target once it is
    // unbound.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
  }
}
