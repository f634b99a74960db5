/*
 * Connects PackageEditDetailActivity's view fields to the views in its layout and clears them
 * again on unbind. The constructor first lets the toolbar base binding run. It then fills the A
 * and B package lists, their input fields and confirm buttons, the scroll view, the header texts
 * and the main confirm button. unbind reverses this, so the activity must not use these fields
 * after it.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class PackageEditDetailActivity_ViewBinding<T extends PackageEditDetailActivity> extends BaseToolBarActivity_ViewBinding<T> {
    public PackageEditDetailActivity_ViewBinding(T target, View source) {
        // The base constructor runs before these lookups, so anything it binds on the same target
        // is already set when they start.
        super(target, source);
        // Each lookup throws IllegalStateException, quoting the field description, if the id is
        // absent from source or the view is not of the given class. A layout edit that drops or
        // retypes one of these ids therefore fails here, at bind time.
        target.lv_a_packge = Utils.findRequiredViewAsType(source, R.id.lv_a_packge, "field 'lv_a_packge'", ListView.class);
        target.lv_b_packge = Utils.findRequiredViewAsType(source, R.id.lv_b_packge, "field 'lv_b_packge'", ListView.class);
        target.et_a_package_inning = Utils.findRequiredViewAsType(source, R.id.et_a_package_inning, "field 'et_a_package_inning'", EditText.class);
        target.et_a_package_coin = Utils.findRequiredViewAsType(source, R.id.et_a_package_coin, "field 'et_a_package_coin'", EditText.class);
        target.et_a_package_singleprice_coin = Utils.findRequiredViewAsType(source, R.id.et_a_package_singleprice_coin, "field 'et_a_package_singleprice_coin'", EditText.class);
        target.btn_a_package_confirm = Utils.findRequiredViewAsType(source, R.id.btn_a_package_confirm, "field 'btn_a_package_confirm'", Button.class);
        target.et_b_package_coin = Utils.findRequiredViewAsType(source, R.id.et_b_package_coin, "field 'et_b_package_coin'", EditText.class);
        target.et_b_package_inning = Utils.findRequiredViewAsType(source, R.id.et_b_package_inning, "field 'et_b_package_inning'", EditText.class);
        target.btn_b_package_confirm = Utils.findRequiredViewAsType(source, R.id.btn_b_package_confirm, "field 'btn_b_package_confirm'", Button.class);
        // The field name differs from its id: mScrollView comes from R.id.scrollView, so renaming
        // either side means updating this line.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.tv_machineName, "field 'tv_machineName'", TextView.class);
        target.tv_everycampaign_coin = Utils.findRequiredViewAsType(source, R.id.tv_everycampaign_coin, "field 'tv_everycampaign_coin'", TextView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        }

@Override
public void unbind() {
        // The target is copied to a local before super.unbind(), so the clears below still reach
        // the activity even if the base resets its own reference.
        T target = this.target;

        super.unbind();

        // Nulling every field drops the references into the view hierarchy; any later access from
        // the activity would see null.
        target.lv_a_packge = null;
        target.lv_b_packge = null;
        target.et_a_package_inning = null;
        target.et_a_package_coin = null;
        target.et_a_package_singleprice_coin = null;
        target.btn_a_package_confirm = null;
        target.et_b_package_coin = null;
        target.et_b_package_inning = null;
        target.btn_b_package_confirm = null;
        target.mScrollView = null;
        target.tv_machineName = null;
        target.tv_everycampaign_coin = null;
        target.btn_confirm = null;

        }
        }
