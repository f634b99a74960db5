/*
 * Fills the ticket detail screen's fields for the picture, name, price, description, start and end
 * time, exchange time, operator, exchange button and status view. A tap on the exchange button
 * goes to onClick(). The button is both a field and a click source, so it is looked up once and
 * used for both. unbind reverses all of this after the base binding's own unbind.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.fastlibs.widget.MultipleStatusView;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds ExperienceTicketDetailActivity's views; the exchange button also goes to onClick.
 */
public class ExperienceTicketDetailActivity_ViewBinding<T extends ExperienceTicketDetailActivity> extends BaseToolBarActivity_ViewBinding<T> {
  private View viewBtnExchange;

  public ExperienceTicketDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each of these throws at bind time if its id is missing or the view has another type.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, and the description names both uses so an
    // error for a missing btn_exchange points at each.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    // castView throws if the view under btn_exchange is not a Button, for example after the layout
    // switches to another widget type.
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    viewBtnExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These fields are bound after the listener is set. The order does not matter, because no tap
    // can be handled while this constructor is running.
    target.multipleView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'multipleView'", MultipleStatusView.class);
    target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
    target.tvOperater = Utils.findRequiredViewAsType(source, R.id.tv_operater, "field 'tvOperater'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivThumb = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDescription = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnExchange = null;
    target.multipleView = null;
    target.tvExchangeTime = null;
    target.tvOperater = null;

    // The button field is already null at this point, so the separately kept view is used to
    // detach the listener.
    viewBtnExchange.setOnClickListener(null);
    viewBtnExchange = null;
  }
}
