/*
 * ButterKnife binding for DateChooseFragment: the base binding runs first, then the RecyclerView
 * with id swipe_target is stored into the target's field, and unbind clears it again.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment_ViewBinding;

public class DateChooseFragment_ViewBinding<T extends DateChooseFragment> extends BaseRefreshRJFragment_ViewBinding<T> {
    public DateChooseFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the view is missing or has another type; the quoted text names the field in
        // that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
    }
}
