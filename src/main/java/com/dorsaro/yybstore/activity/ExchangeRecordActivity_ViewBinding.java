/*
 * Fills the activity's tab strip and pager fields from the layout on construction and nulls them
 * again in unbind. The base binding runs first in both directions.
 */
package com.dorsaro.yybstore.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip and the pager of ExchangeRecordActivity.
 */
public class ExchangeRecordActivity_ViewBinding<T extends ExchangeRecordActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public ExchangeRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Both lookups throw if the view is missing or of another type, so a layout change shows up at
    // bind time.
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target for the nulling below, whatever super.unbind() does to
    // this.target.
    T target = this.target;
    super.unbind();

    target.slidingTab = null;
    target.viewPager = null;
  }
}
