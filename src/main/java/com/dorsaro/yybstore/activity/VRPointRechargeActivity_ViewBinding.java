/*
 * Binds the recharge screen's store-name label, its four amount radio buttons and its recharge
 * button to VRPointRechargeActivity for ButterKnife. A debounced click on the button calls
 * target.onClick(). unbind clears every bound field and detaches the click listener.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class VRPointRechargeActivity_ViewBinding<T extends VRPointRechargeActivity> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * Keeps the recharge button so unbind can detach its listener.
   */
  private View view2131230819;

  public VRPointRechargeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails if a view is missing from the layout or has the wrong type. The
    // description string names the field in that error.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rb1000 = Utils.findRequiredViewAsType(source, R.id.rb_1000, "field 'rb1000'", RadioButton.class);
    target.rb3000 = Utils.findRequiredViewAsType(source, R.id.rb_3000, "field 'rb3000'", RadioButton.class);
    target.rb5000 = Utils.findRequiredViewAsType(source, R.id.rb_5000, "field 'rb5000'", RadioButton.class);
    target.rb10000 = Utils.findRequiredViewAsType(source, R.id.rb_10000, "field 'rb10000'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
    view2131230819 = view;
    // Debouncing drops rapid repeat taps, which helps keep one click from sending several recharge
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is saved in a local before super.unbind() runs, and the following lines clear fields
    // through that local.
    T target = this.target;
    super.unbind();

    target.tvStoreName = null;
    target.rb1000 = null;
    target.rb3000 = null;
    target.rb5000 = null;
    target.rb10000 = null;

    // Detaching the listener drops the button's reference to the activity.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
  }
}
