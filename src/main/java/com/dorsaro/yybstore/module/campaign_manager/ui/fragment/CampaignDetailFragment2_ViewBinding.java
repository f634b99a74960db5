/*
 * Stores the fragment's ExpandableListView in its field when built and clears it on unbind; with
 * no base binding, this class holds the fragment reference itself.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;

public class CampaignDetailFragment2_ViewBinding<T extends CampaignDetailFragment2> implements Unbinder {
    protected T target;

    public CampaignDetailFragment2_ViewBinding(T target, View source) {
        this.target = target;

        target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.expandablelistview = null;

        // Dropping the reference releases the fragment and marks this binding as used.
        this.target = null;
    }
}
