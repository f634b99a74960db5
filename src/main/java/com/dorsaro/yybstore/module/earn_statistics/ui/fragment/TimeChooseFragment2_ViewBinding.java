/*
 * Connects TimeChooseFragment2's three wheel fields to views in an inflated layout and later
 * releases them. The constructor looks up each wheel by id and assigns it directly to the target's
 * package-visible field. unbind clears those fields and then the target reference.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.wx.wheelview.widget.WheelView;

public class TimeChooseFragment2_ViewBinding<T extends TimeChooseFragment2> implements Unbinder {
    protected T target;

    public TimeChooseFragment2_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is not a WheelView.
        target.wheelviewYear = Utils.findRequiredViewAsType(source, R.id.wheelview_year, "field 'wheelviewYear'", WheelView.class);
        target.wheelviewMonth = Utils.findRequiredViewAsType(source, R.id.wheelview_month, "field 'wheelviewMonth'", WheelView.class);
        target.wheelviewDay = Utils.findRequiredViewAsType(source, R.id.wheelview_day, "field 'wheelviewDay'", WheelView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, so unbind may be called only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wheelviewYear = null;
        target.wheelviewMonth = null;
        target.wheelviewDay = null;

        this.target = null;
    }
}
