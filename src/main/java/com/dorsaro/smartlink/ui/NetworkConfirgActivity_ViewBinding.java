/*
 * Wires NetworkConfirgActivity's SSID and password inputs, confirm button and progress bar when
 * constructed, and undoes it in unbind. The constructor throws if a required view is missing;
 * unbind nulls each field and removes the click listener so neither side keeps hold of the views.
 */
package com.dorsaro.smartlink.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.fastlibs.widget.ClearableEditText;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

/**
 * Binds the fields and the confirm click declared in NetworkConfirgActivity.
 */
public class NetworkConfirgActivity_ViewBinding<T extends NetworkConfirgActivity> extends BaseToolBarActivity_ViewBinding<T> {
  private View viewConfirm;

  public NetworkConfirgActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.edtSsid = Utils.findRequiredViewAsType(source, R.id.edt_ssid, "field 'edtSsid'", ClearableEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The button view is kept so unbind can later remove the listener attached to it.
    viewConfirm = view;
    // The debouncing listener drops clicks arriving right after one already handled, so one tap
    // triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The progress bar id comes from the base library's R class, not the app's.
    target.progressBar = Utils.findRequiredViewAsType(source, cc.galdavio.baseyyb.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be cleared after the base class has done
    // its part.
    T target = this.target;
    super.unbind();

    target.edtSsid = null;
    target.edtPassword = null;
    target.btnConfirm = null;
    target.progressBar = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
