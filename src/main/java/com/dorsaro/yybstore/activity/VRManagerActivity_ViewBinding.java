/*
 * Gives the activity its mRecyclerView from the layout after the base binding runs, and nulls it
 * once the base unbind has finished.
 */
package com.dorsaro.yybstore.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the list of VRManagerActivity.
 */
public class VRManagerActivity_ViewBinding<T extends VRManagerActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public VRManagerActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Fails at bind time, naming the field, if recycler_view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
