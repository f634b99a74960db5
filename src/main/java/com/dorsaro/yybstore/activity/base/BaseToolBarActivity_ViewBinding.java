/*
 * Fills the toolbar fields of a BaseToolBarActivity from its content view and sends a click on the
 * back icon to onToolbarBack. The back view is also kept in its own field so that unbind can take
 * the click listener off again. Subclass bindings extend this class and rely on the protected
 * target.
 */
package com.dorsaro.yybstore.activity.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;

/**
 * Binds the toolbar views of BaseToolBarActivity; the back button closes the screen.
 */
public class BaseToolBarActivity_ViewBinding<T extends BaseToolBarActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept here because its listener refers to the activity; unbind needs this view
   * to detach that listener.
   */
  private View viewToolbarBack;

  public BaseToolBarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used rather than the typed lookup because the same view serves both as
    // the ivToolbarBack field and as the click source. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onToolbarBack'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on back leads to a single onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBack();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.llToolbarMenuView = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_menu, "field 'llToolbarMenuView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToolbarBack = null;
    target.tvToolbarTitle = null;
    target.llToolbarMenuView = null;

    // Removing the listener drops the view's reference to the activity through the captured
    // target.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    this.target = null;
  }
}
