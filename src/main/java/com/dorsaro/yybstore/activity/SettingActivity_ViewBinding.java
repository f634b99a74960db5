/*
 * Fills the settings screen's gesture switch, cache size label and version label. Taps on the
 * switch and on the reset gesture, clear cache, check update and logout rows go to onClick(View).
 * A single debouncing listener is shared by those five views. unbind clears the three fields and
 * detaches the listener from each of the five.
 */
package com.dorsaro.yybstore.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the fields of SettingActivity; each setting row and the gesture switch call onClick.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseToolBarActivity_ViewBinding<T> {
  /**
   * The clickable views are kept only so that unbind can remove the listener from them.
   */
  private View viewGestureSwitch;

  private View viewResetGesture;

  private View viewClearCache;

  private View viewCheckUpdate;

  private View viewLogout;

  public SettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Because one listener serves every row, onClick gets the tapped view as p0 to tell the rows
    // apart. A new clickable row needs a lookup here as well as handling there.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The switch is looked up once and used as both field and click source, and its description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.gesture_switch, "field 'gestureSwitch' and method 'onClick'");
    target.gestureSwitch = Utils.castView(view, R.id.gesture_switch, "field 'gestureSwitch'", SwitchCompat.class);
    viewGestureSwitch = view;
    // A tap on the switch toggles it and also calls onClick through this listener.
    view.setOnClickListener(onClick);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_gesture, "method 'onClick'");
    viewResetGesture = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onClick'");
    viewCheckUpdate = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(onClick);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target in hand for the nulling below, whatever super.unbind() does
    // to this.target.
    T target = this.target;
    super.unbind();

    target.gestureSwitch = null;
    target.tvCacheSize = null;
    target.tvCurrentVersion = null;

    // Listeners are detached before the references are dropped, so a tap after unbind reaches
    // nothing.
    viewGestureSwitch.setOnClickListener(null);
    viewGestureSwitch = null;
    viewResetGesture.setOnClickListener(null);
    viewResetGesture = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
