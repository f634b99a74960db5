/*
 * Binds the fragment's recyclerView to R.id.swipe_target after the base binding has run, and sets
 * the field back to null on unbind.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment_ViewBinding;

public class StoreRevenueTypeTypeFragment_ViewBinding<T extends StoreRevenueTypeTypeFragment> extends BaseRefreshRJFragment_ViewBinding<T> {

    public StoreRevenueTypeTypeFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so the field can still be cleared after the
        // base unbinding.
        StoreRevenueTypeTypeFragment storeRevenueTypeTypeFragment = (StoreRevenueTypeTypeFragment) this.target;
        super.unbind();
        storeRevenueTypeTypeFragment.recyclerView = null;
    }
}
