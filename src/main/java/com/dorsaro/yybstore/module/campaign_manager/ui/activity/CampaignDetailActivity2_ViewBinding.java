/*
 * Binds the detail activity's tab layout, view pager, header text views and reset button to the
 * target's fields. The constructor looks up each required view and attaches a click listener that
 * forwards to onClickView. unbind clears those fields and detaches the listener so the activity's
 * views are not held after unbinding.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

public class CampaignDetailActivity2_ViewBinding<T extends CampaignDetailActivity2> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * Keeps the reset button so unbind can remove its click listener.
   */
  private View view2131230820;

  public CampaignDetailActivity2_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an exception naming the field if the view is absent or of
    // another type, so a layout mismatch shows at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_campaign_title = Utils.findRequiredViewAsType(source, R.id.tv_campaign_title, "field 'tv_campaign_title'", TextView.class);
    target.tvCampaignName = Utils.findRequiredViewAsType(source, R.id.tv_campaign_name, "field 'tvCampaignName'", TextView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tvGameTitle'", TextView.class);
    target.tvCampaignStatu = Utils.findRequiredViewAsType(source, R.id.tv_campaign_statu, "field 'tvCampaignStatu'", TextView.class);
    target.tvCampaignLaw = Utils.findRequiredViewAsType(source, R.id.tv_campaign_law, "field 'tvCampaignLaw'", TextView.class);
    target.tvGameLaw = Utils.findRequiredViewAsType(source, R.id.tv_game_law, "field 'tvGameLaw'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_game_model = Utils.findRequiredViewAsType(source, R.id.tv_game_model, "field 'tv_game_model'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClickView'");
    view2131230820 = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive before the previous
    // one has been handled, which limits duplicate reset requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, and its fields are cleared
    // afterwards.
    T target = (T) this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_campaign_title = null;
    target.tvCampaignName = null;
    target.tvGameTitle = null;
    target.tvCampaignStatu = null;
    target.tvCampaignLaw = null;
    target.tvGameLaw = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_game_model = null;

    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
