/*
 * Binds ExperienceTicketFragment.recyclerView from the fragment's view, after the parent binding
 * has set refreshLayout. Both fields are cleared on unbind.
 */
package com.dorsaro.yybstore.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshFragment_ViewBinding;

/**
 * Binds the list of ExperienceTicketFragment on top of the refresh layout.
 */
public class ExperienceTicketFragment_ViewBinding<T extends ExperienceTicketFragment> extends BaseRefreshFragment_ViewBinding<T> {
  public ExperienceTicketFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is saved first because super.unbind sets this.target to null.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
