/*
 * Binds fourteen views from NewMachineFieldEditActivity's layout to its fields, after the base
 * toolbar binding has run, and clears those fields again on unbind. Each lookup goes through
 * Butterknife's findRequiredViewAsType, so a missing id or a view of the wrong class fails at bind
 * time and is not left as a null field.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class NewMachineFieldEditActivity_ViewBinding<T extends NewMachineFieldEditActivity> extends BaseToolBarActivity_ViewBinding<T> {
  public NewMachineFieldEditActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvChangeimg = Utils.findRequiredViewAsType(source, R.id.tv_changeimg, "field 'tvChangeimg'", TextView.class);
    target.ivMachineImg = Utils.findRequiredViewAsType(source, R.id.iv_machine_img, "field 'ivMachineImg'", ImageView.class);
    target.etMachineName = Utils.findRequiredViewAsType(source, R.id.et_machine_name, "field 'etMachineName'", EditText.class);
    target.etMachineGet = Utils.findRequiredViewAsType(source, R.id.et_machine_get, "field 'etMachineGet'", EditText.class);
    target.et_singlecoin_inning = Utils.findRequiredViewAsType(source, R.id.et_singlecoin_inning, "field 'et_singlecoin_inning'", EditText.class);
    target.switchHardworkstate = Utils.findRequiredViewAsType(source, R.id.switch_hardworkstate, "field 'switchHardworkstate'", SwitchCompat.class);
    target.tv_machine_type = Utils.findRequiredViewAsType(source, R.id.tv_machine_type, "field 'tv_machine_type'", TextView.class);
    target.tvSortVersionNo = Utils.findRequiredViewAsType(source, R.id.tv_sortVersionNo, "field 'tvSortVersionNo'", TextView.class);
    target.tvHardVersionNo = Utils.findRequiredViewAsType(source, R.id.tv_hardVersionNo, "field 'tvHardVersionNo'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    // The field tv_giveCoinModel is filled from the view with id textView4, not from an id
    // matching its name; OldMachineFieldEditActivity binds the same id to its field of that name.
    target.tv_giveCoinModel = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tv_giveCoinModel'", TextView.class);
    target.tv_CoinT = Utils.findRequiredViewAsType(source, R.id.tv_CoinT, "field 'tv_CoinT'", TextView.class);
    target.tv_CoinIvl = Utils.findRequiredViewAsType(source, R.id.tv_CoinIvl, "field 'tv_CoinIvl'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared after the base class has done its own unbinding.
    T target = this.target;

    super.unbind();

    target.tvChangeimg = null;
    target.ivMachineImg = null;
    target.etMachineName = null;
    target.etMachineGet = null;
    target.et_singlecoin_inning = null;
    target.switchHardworkstate = null;
    target.tv_machine_type = null;
    target.tvSortVersionNo = null;
    target.tvHardVersionNo = null;
    target.scrollView = null;
    target.tv_store = null;
    target.tv_giveCoinModel = null;
    target.tv_CoinT = null;
    target.tv_CoinIvl = null;
  }
}
