/*
 * Binds EarnOfMachineActivity2's views after the base class binding. It finds the recycler view,
 * condition bar, arrow icon and store-choose area by id, and routes clicks on the store-choose
 * area through a debouncing listener to onViewClick. unbind calls the base unbind, then nulls
 * those fields and removes the click listener.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

public class EarnOfMachineActivity2_ViewBinding<T extends EarnOfMachineActivity2> extends BaseRefreshToolBarActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View llStorechooseView;

  public EarnOfMachineActivity2_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an error naming the field if the id is absent from the layout
    // or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_storechoose, "field 'll_storechoose' and method 'onViewClick'");
    target.ll_storechoose = Utils.castView(view, R.id.ll_storechoose, "field 'll_storechoose'", LinearLayout.class);
    llStorechooseView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one is handled, which keeps a double tap from running onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.iv_turn_choosestore = Utils.findRequiredViewAsType(source, R.id.iv_turn_choosestore, "field 'iv_turn_choosestore'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.ll_storechoose = null;
    target.ll_condition = null;
    target.iv_turn_choosestore = null;

    // Removing the listener means the view no longer holds a reference back to the target through
    // the anonymous click handler.
    llStorechooseView.setOnClickListener(null);
    llStorechooseView = null;
  }
}
