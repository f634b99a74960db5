/*
 * Fills the RecyclerView field of PrizeDetailActivity once the toolbar base has bound its views;
 * unbind lets the base unbind first, then nulls the list.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class PrizeDetailActivity_ViewBinding<T extends PrizeDetailActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public PrizeDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws at bind time if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
