/*
 * Connects PackageDetailActivity's annotated fields to the views under a given root view, wires
 * its exchange button, and undoes both in unbind. The constructor first lets the base binding run,
 * then looks up each required id, checks its type and assigns the activity field. The exchange
 * button is also kept in viewBtnExchange so that unbind can remove its listener. unbind clears
 * every field the constructor set, so the activity holds no view references afterwards.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.fastlibs.widget.MultipleStatusView;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class PackageDetailActivity_ViewBinding<T extends PackageDetailActivity> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewBtnExchange;

  public PackageDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type. A layout mismatch therefore surfaces when the screen is bound rather than
    // later as a null.
    target.multipleView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'multipleView'", MultipleStatusView.class);
    target.ivPackage = Utils.findRequiredViewAsType(source, R.id.iv_package, "field 'ivPackage'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.tvNumberLab = Utils.findRequiredViewAsType(source, R.id.tv_number_lab, "field 'tvNumberLab'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvPackageValidTime = Utils.findRequiredViewAsType(source, R.id.tv_package_valid_time, "field 'tvPackageValidTime'", TextView.class);
    target.tvPackageOrderTimeName = Utils.findRequiredViewAsType(source, R.id.tv_package_order_time_name, "field 'tvPackageOrderTimeName'", TextView.class);
    target.tvPackageOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_package_order_time, "field 'tvPackageOrderTime'", TextView.class);
    target.tvPackageOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_package_order_number, "field 'tvPackageOrderNumber'", TextView.class);
    target.tvPackagePaytype = Utils.findRequiredViewAsType(source, R.id.tv_package_paytype, "field 'tvPackagePaytype'", TextView.class);
    target.ivPaxkagePaytype = Utils.findRequiredViewAsType(source, R.id.iv_paxkage_paytype, "field 'ivPaxkagePaytype'", ImageView.class);
    target.rlayoutPay = Utils.findRequiredViewAsType(source, R.id.rlayout_pay, "field 'rlayoutPay'", RelativeLayout.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPackagePayMoney = Utils.findRequiredViewAsType(source, R.id.tv_package_pay_money, "field 'tvPackagePayMoney'", TextView.class);
    target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
    target.tvExchangeOperater = Utils.findRequiredViewAsType(source, R.id.tv_exchange_operater, "field 'tvExchangeOperater'", TextView.class);
    target.llOperater = Utils.findRequiredViewAsType(source, R.id.ll_operater, "field 'llOperater'", LinearLayout.class);
    View view;
    // The button is found once and used for both the field and the listener. The description names
    // both, because a missing view breaks both bindings.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    viewBtnExchange = view;
    // The debouncing listener ignores clicks until the main thread re-enables it after the
    // previous one. A quick double tap therefore reaches onClick once and opens one confirmation
    // dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlExchange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields can still be cleared
    // whatever the superclass does with its own reference.
    T target = this.target;
    super.unbind();

    target.multipleView = null;
    target.ivPackage = null;
    target.tvStoreName = null;
    target.tvPackageName = null;
    target.tvNumberLab = null;
    target.tvCoin = null;
    target.tvPackageValidTime = null;
    target.tvPackageOrderTimeName = null;
    target.tvPackageOrderTime = null;
    target.tvPackageOrderNumber = null;
    target.tvPackagePaytype = null;
    target.ivPaxkagePaytype = null;
    target.rlayoutPay = null;
    target.tvPayStatus = null;
    target.tvPackagePayMoney = null;
    target.tvExchangeTime = null;
    target.tvExchangeOperater = null;
    target.llOperater = null;
    target.btnExchange = null;
    target.rlExchange = null;
    target.contentView = null;
    target.tvCount = null;

    // The anonymous listener captures the activity, so it is removed from the button before the
    // button reference is dropped.
    viewBtnExchange.setOnClickListener(null);
    viewBtnExchange = null;
  }
}
