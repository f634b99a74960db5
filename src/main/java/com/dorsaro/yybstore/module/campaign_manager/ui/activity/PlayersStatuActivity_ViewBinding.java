/*
 * Looks up three TextViews, the header view and the RecyclerView in the source view and stores
 * them in the activity's fields, after the refresh toolbar base has bound its own views; unbind
 * lets the base run first and then nulls the same five fields.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

public class PlayersStatuActivity_ViewBinding<T extends PlayersStatuActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  public PlayersStatuActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change fails here at bind time instead of leaving a null field.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.hearview_campaign = Utils.findRequiredView(source, R.id.hearview_campaign, "field 'hearview_campaign'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the fields below can still be cleared whatever
    // the base does with its own reference.
    T target = (T) this.target;
    super.unbind();

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.hearview_campaign = null;
    target.recyclerView = null;
  }
}
