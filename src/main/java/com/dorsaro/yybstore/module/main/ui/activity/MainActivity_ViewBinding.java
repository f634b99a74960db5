/*
 * Binds the RecyclerView and DrawerLayout fields and sends taps on tv_usercallback to
 * target.onclick, after the toolbar base has done its own binding; unbind lets the base unbind
 * first, then clears both fields and the listener.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the grid, the drawer and the drawer's feedback entry of the module home.
 */
public class MainActivity_ViewBinding<T extends MainActivity> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * The tapped view is kept only so unbind can remove its listener.
   */
  private View viewUsercallback;

  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Throws at bind time if the layout lacks tv_usercallback.
    view = Utils.findRequiredView(source, R.id.tv_usercallback, "method 'onclick'");
    viewUsercallback = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.drawerLayout = null;

    viewUsercallback.setOnClickListener(null);
    viewUsercallback = null;
  }
}
