/*
 * Binds MachineManagerActivity2's tab layout and pager by id, with each lookup required so a
 * missing view fails at bind time. unbind clears both fields after the base binding has been
 * released.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

//Generated code from Butter Knife. Do not modify!
public class MachineManagerActivity2_ViewBinding<T extends MachineManagerActivity2>
        extends BaseToolBarActivity_ViewBinding<T> {
    public MachineManagerActivity2_ViewBinding(T target, View source) {
        super(target, source);
        target.slidingTabLabyout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTabLabyout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Kept in a local because super.unbind() may drop the binding's own target reference
        // before the fields are cleared.
        T target = this.target;

        super.unbind();

        target.slidingTabLabyout = null;
        target.viewPager = null;
    }
}
