/*
 * Fills the RecyclerView and DrawerLayout fields of TestMainActivity after the toolbar base has
 * bound its views, and nulls both after the base unbinds.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the grid and the drawer of TestMainActivity.
 */
public class TestMainActivity_ViewBinding<T extends TestMainActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public TestMainActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Either lookup throws if its id is missing or has another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so both fields can still be cleared below.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.drawer_layout = null;
  }
}
