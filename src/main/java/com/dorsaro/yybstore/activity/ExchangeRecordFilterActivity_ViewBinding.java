/*
 * Connects the filter screen to its layout. Four TextView fields show the chosen start time, end
 * time, store and store assistant. Taps on the matching row labels and on the confirm button all
 * go to one onClick(View). One listener instance serves all five views, so the activity tells them
 * apart by the view it receives. unbind clears the four fields and detaches the listener from each
 * of the five views.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the four value labels of ExchangeRecordFilterActivity; a tap on any of the four row labels
 * or on confirm goes to onClick.
 */
public class ExchangeRecordFilterActivity_ViewBinding<T extends ExchangeRecordFilterActivity> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * The clickable views are kept only so that unbind can detach the listener; the activity never
   * receives them as fields.
   */
  private View viewStartTimeLab;

  private View viewEndTimeLab;

  private View viewStoreLab;

  private View viewStoreAssistantLab;

  private View viewBtnConfirm;

  public ExchangeRecordFilterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws at bind time if its id is missing or the view is not a TextView.
    target.tvStoreStartTime = Utils.findRequiredViewAsType(source, R.id.tv_store_start_time, "field 'tvStoreStartTime'", TextView.class);
    target.tvStoreEndTime = Utils.findRequiredViewAsType(source, R.id.tv_store_end_time, "field 'tvStoreEndTime'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvStoreAssistant = Utils.findRequiredViewAsType(source, R.id.tv_store_assistant, "field 'tvStoreAssistant'", TextView.class);
    // This one listener is shared by all five clickable views. Because it debounces, a quick
    // double tap runs onClick only once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, for example the tv_store_lab row, not the value label
        // beside it.
        target.onClick(p0);
      }
    };
    viewStartTimeLab = Utils.findRequiredView(source, R.id.tv_store_start_time_lab, "method 'onClick'");
    viewStartTimeLab.setOnClickListener(click);
    viewEndTimeLab = Utils.findRequiredView(source, R.id.tv_store_end_time_lab, "method 'onClick'");
    viewEndTimeLab.setOnClickListener(click);
    viewStoreLab = Utils.findRequiredView(source, R.id.tv_store_lab, "method 'onClick'");
    viewStoreLab.setOnClickListener(click);
    viewStoreAssistantLab = Utils.findRequiredView(source, R.id.tv_store_assistant_lab, "method 'onClick'");
    viewStoreAssistantLab.setOnClickListener(click);
    viewBtnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvStoreStartTime = null;
    target.tvStoreEndTime = null;
    target.tvStore = null;
    target.tvStoreAssistant = null;

    // Each listener is removed before its reference is dropped, so no tap can reach the activity
    // after unbind.
    viewStartTimeLab.setOnClickListener(null);
    viewStartTimeLab = null;
    viewEndTimeLab.setOnClickListener(null);
    viewEndTimeLab = null;
    viewStoreLab.setOnClickListener(null);
    viewStoreLab = null;
    viewStoreAssistantLab.setOnClickListener(null);
    viewStoreAssistantLab = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
