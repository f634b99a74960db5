/*
 * Binds the point list on top of the refresh binding of its base class, and clears it in unbind
 * after the base has done its own cleanup.
 */
package com.dorsaro.yybstore.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

/**
 * Binds the list of StoreVRPointActivity on top of the refresh layout.
 */
public class StoreVRPointActivity_ViewBinding<T extends StoreVRPointActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  public StoreVRPointActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws when the screen binds if recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
