/*
 * Fills the recycler_view field after the refresh toolbar base has bound its own views, and nulls
 * it after the base unbinds; since T may be any subtype, one binding serves each subclass instance
 * passed in.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

/**
 * Binds the shared list of the revenue list screens on top of the refresh layout.
 */
public class BaseCommonRefreshToolBarActivity_ViewBinding<T extends BaseCommonRefreshToolBarActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  public BaseCommonRefreshToolBarActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the layout has no RecyclerView with this id.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field below stays reachable.
    T target = this.target;
    super.unbind();

    target.recycler_view = null;
  }
}
