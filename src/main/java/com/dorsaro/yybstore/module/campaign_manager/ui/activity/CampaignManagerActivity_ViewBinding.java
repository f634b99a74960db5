/*
 * Binds the campaign list activity's RecyclerView and header view to the target's fields, and
 * clears both fields on unbind.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

public class CampaignManagerActivity_ViewBinding<T extends CampaignManagerActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  public CampaignManagerActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The header is looked up as a plain View with no type check, matching the field's declared
    // type.
    target.hearview_campaign = Utils.findRequiredView(source, R.id.hearview_campaign, "field 'hearview_campaign'");
  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.recyclerView = null;
    target.hearview_campaign = null;
  }
}
