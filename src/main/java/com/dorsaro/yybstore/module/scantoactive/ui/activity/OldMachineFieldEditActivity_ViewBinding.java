/*
 * Connects the views of the old-machine field-edit screen to fields on the activity and lets them
 * go again. The constructor first lets the toolbar base binding attach its own views, then looks
 * up fourteen views by resource ID and casts each to its expected widget type. unbind() reverses
 * this by clearing those same fields after the base class has unbound. The constructor must run
 * before the activity reads any of these fields, and unbind() must come after the last use.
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

public class OldMachineFieldEditActivity_ViewBinding<T extends OldMachineFieldEditActivity> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * Each lookup uses ButterKnife's required-view helper, which fails with the quoted field
   * description if the layout lacks that ID or the view has another type. So a renamed or removed
   * layout ID surfaces here, when the screen is bound.
   */
  public OldMachineFieldEditActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvChangeimg = Utils.findRequiredViewAsType(source, R.id.tv_changeimg, "field 'tvChangeimg'", TextView.class);
    target.ivMachineImg = Utils.findRequiredViewAsType(source, R.id.iv_machine_img, "field 'ivMachineImg'", ImageView.class);
    target.tvMachineName = Utils.findRequiredViewAsType(source, R.id.tv_machine_name, "field 'tvMachineName'", TextView.class);
    target.tvMachineGet = Utils.findRequiredViewAsType(source, R.id.tv_machine_get, "field 'tvMachineGet'", TextView.class);
    target.et_singlecoin_inning = Utils.findRequiredViewAsType(source, R.id.et_singlecoin_inning, "field 'et_singlecoin_inning'", EditText.class);
    target.switchHardworkstate = Utils.findRequiredViewAsType(source, R.id.switch_hardworkstate, "field 'switchHardworkstate'", SwitchCompat.class);
    target.tvSortVersionNo = Utils.findRequiredViewAsType(source, R.id.tv_sortVersionNo, "field 'tvSortVersionNo'", TextView.class);
    target.tvHardVersionNo = Utils.findRequiredViewAsType(source, R.id.tv_hardVersionNo, "field 'tvHardVersionNo'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_CoinT = Utils.findRequiredViewAsType(source, R.id.tv_CoinT, "field 'tv_CoinT'", TextView.class);
    target.tv_CoinIvl = Utils.findRequiredViewAsType(source, R.id.tv_CoinIvl, "field 'tv_CoinIvl'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    // This field is bound to the generic ID textView4, not to an ID matching its name, so a change
    // to that ID in the layout must be made here too.
    target.tv_giveCoinModel = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tv_giveCoinModel'", TextView.class);
    target.tv_machine_type=Utils.findRequiredViewAsType(source,R.id.tv_machine_type,"field 'tv_machine_type'",TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after the base class has
    // run its own unbind.
    T target = this.target;

    super.unbind();
    // Setting every bound view to null means the activity stops holding references to its views
    // once it is unbound; reading any of them afterwards yields null.
    target.tvChangeimg = null;
    target.ivMachineImg = null;
    target.tvMachineName = null;
    target.tvMachineGet = null;
    target.et_singlecoin_inning = null;
    target.switchHardworkstate = null;
    target.tvSortVersionNo = null;
    target.tvHardVersionNo = null;
    target.scrollView = null;
    target.tv_CoinT = null;
    target.tv_CoinIvl = null;
    target.tv_store = null;
    target.tv_giveCoinModel = null;
    target.tv_machine_type=null;
  }
}
