package com.dorsaro.yybstore.activity.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.widget.TintStatusBar;
import com.rallaria.router.Router;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Base of every screen: sets the layout, binds its views, fills its router fields, then calls
 * initView and initData.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected BaseActivity mContext;
    private Unbinder unbinder;
    private ProgressDialog hud;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (getLayout() != 0) {
            setContentView(getLayout());
            unbinder = ButterKnife.bind(this);
        }
        if (getStatusBarColor() != 0) {
            TintStatusBar.setStatusBarColor(this, getStatusBarColor());
        }
        Router.inject(this);
        initView(savedInstanceState);
        initData();
    }

    /**
     * @return the layout id, or 0 for a screen without a content view
     */
    protected abstract int getLayout();

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /**
     * @return the status bar colour, or 0 to keep the theme's
     */
    protected int getStatusBarColor() {
        return 0;
    }

    public <V extends View> V findView(int id) {
        return findViewById(id);
    }

    public void showMessage(String message) {
        ToastUtils.showMessageToast(this, message);
    }

    public void showLoadingHud() {
        if (hud == null) {
            hud = new ProgressDialog(this);
            hud.setMessage("加载中...");
            hud.setCancelable(false);
        }
        hud.show();
    }

    public void dissmissHud() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * Leaves the app from its root screen.
     */
    public void quit() {
        finish();
    }

    @Override
    protected void onDestroy() {
        dissmissHud();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
