/*
 * Connects MachineListFragment2 to its layout: the pager goes into viewPager, the four tab layouts
 * ll_allMachine, ll_onlineMachine, ll_outlineMachine and ll_forbidenMachine share one click
 * listener that calls onClick, and the same four views are collected again, in that order, into
 * titleViews. unbind clears the fields, removes the listeners and drops the target, and may run
 * only once.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;

/**
 * Binds the four state tabs, in the order of MACHINE_TYPE, and the pager; a tap on any tab goes
 * to onClick.
 */
public class MachineListFragment2_ViewBinding<T extends MachineListFragment2> implements Unbinder {
  protected T target;

  /**
   * The four tab views are kept so unbind can detach their listeners.
   */
  private View allMachineView;

  private View onlineMachineView;

  private View outlineMachineView;

  private View forbidenMachineView;

  public MachineListFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One listener serves all four tabs, so onClick must tell them apart by the view it receives,
    // for example by its id; the debouncing base drops clicks that arrive too soon after a handled
    // one.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    allMachineView = Utils.findRequiredView(source, R.id.ll_allMachine, "method 'onClick'");
    allMachineView.setOnClickListener(click);
    onlineMachineView = Utils.findRequiredView(source, R.id.ll_onlineMachine, "method 'onClick'");
    onlineMachineView.setOnClickListener(click);
    outlineMachineView = Utils.findRequiredView(source, R.id.ll_outlineMachine, "method 'onClick'");
    outlineMachineView.setOnClickListener(click);
    forbidenMachineView = Utils.findRequiredView(source, R.id.ll_forbidenMachine, "method 'onClick'");
    forbidenMachineView.setOnClickListener(click);
    // Each id is looked up a second time, now typed as LinearLayout, so a tab whose root is not a
    // LinearLayout fails here; the list index gives a tab's position, 0 for ll_allMachine through
    // 3 for ll_forbidenMachine.
    target.titleViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ll_allMachine, "field 'titleViews'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_onlineMachine, "field 'titleViews'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_outlineMachine, "field 'titleViews'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_forbidenMachine, "field 'titleViews'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.titleViews = null;

    allMachineView.setOnClickListener(null);
    allMachineView = null;
    onlineMachineView.setOnClickListener(null);
    onlineMachineView = null;
    outlineMachineView.setOnClickListener(null);
    outlineMachineView = null;
    forbidenMachineView.setOnClickListener(null);
    forbidenMachineView = null;

    this.target = null;
  }
}
