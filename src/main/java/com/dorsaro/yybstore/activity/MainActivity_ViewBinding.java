/*
 * Binds the home screen with no base binding. The list, store logo, brand and store names, trade
 * and revenue labels, nickname and avatar become activity fields. The setting and scan icons both
 * call onClick(View). The binding keeps the target and both icon views so that unbind can null the
 * fields, detach the two listeners and mark itself spent. unbind may run only once.
 */
package com.dorsaro.yybstore.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;

/**
 * Binds the home views of MainActivity; the setting and scan icons call onClick.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null until unbind clears it; null means this binding has already been undone.
   */
  protected T target;

  private View viewSetting;

  private View viewScan;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type here throws while the screen binds.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvRevenues = Utils.findRequiredViewAsType(source, R.id.tv_revenues, "field 'tvRevenues'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Each icon gets its own debouncing listener. Both pass the tapped view, so onClick can tell
    // the setting icon from the scan icon.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local view variable is reused, and viewScan keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.ivStoreLogo = null;
    target.tvBrandName = null;
    target.tvStoreName = null;
    target.tvTrade = null;
    target.tvRevenues = null;
    target.tvNickname = null;
    target.ivAvatar = null;

    // Listeners are removed before the references are dropped, so neither icon can reach the
    // activity after unbind.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewScan.setOnClickListener(null);
    viewScan = null;

    this.target = null;
  }
}
