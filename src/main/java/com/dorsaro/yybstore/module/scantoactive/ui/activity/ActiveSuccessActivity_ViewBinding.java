/*
 * Binds the activity's three views by id after the base bindings are made, and clears them again
 * on unbind.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class ActiveSuccessActivity_ViewBinding<T extends ActiveSuccessActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public ActiveSuccessActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with an error that names the field if the id is missing or the view has a
    // different type.
    target.tv_acStatu = Utils.findRequiredViewAsType(source, R.id.tv_acStatu, "field 'tv_acStatu'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.iv_machine_img = Utils.findRequiredViewAsType(source, R.id.iv_machine_img, "field 'iv_machine_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is kept in a local before super.unbind() runs, so these fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tv_acStatu = null;
    target.btn_confirm = null;
    target.iv_machine_img = null;
  }
}
