/*
 * Binds EarnOfMachineActivity's expandableListView after the base binding, and nulls that field in
 * unbind once the base class has unbound.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

public class EarnOfMachineActivity_ViewBinding<T extends EarnOfMachineActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  public EarnOfMachineActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws an error naming the field if the layout has no ExpandableListView with this id.
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandablelistview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.expandablelistview = null;
  }
}
