/*
 * Puts the fragment's ListView into its field when built and clears that field on unbind, holding
 * the fragment reference itself between the two calls.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;

public class CampaignEndingFragment_ViewBinding<T extends CampaignEndingFragment> implements Unbinder {
    protected T target;

    public CampaignEndingFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Target is null after the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        // Clearing this is what makes a later unbind fail fast.
        this.target = null;
    }
}
