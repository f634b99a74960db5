/*
 * Confirms a login by code: the code arrives as a router field, initData fetches which device and
 * store it belongs to and whether it is still waiting, and the confirm button posts the
 * authorisation. Both requests run on the io scheduler, deliver on the main thread and are tied to
 * the activity's destroy event, with a progress dialog during each.
 */
package com.dorsaro.yybstore.activity;

import android.view.View;
import android.widget.TextView;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;
import cc.galdavio.baseyyb.result.BaseResult;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.AuthLoginInfoEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 扫码授权登录：显示登录码要登录的设备和门店，确认后授权该登录
 */
@RouterActivity("auth_login")
public class AuthLoginActivity extends BaseToolBarActivity {
    /** status of a login code that waits for its authorisation. */
    private static final int STATUS_WAITING = 0;

    /**
     * Injected by the router from the route's "code" parameter; both requests send it unchanged.
     */
    @RouterField("code")
    String code;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_login;
    }

    @Override
    protected void initData() {
        super.initData();
        findView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authLogin();
            }
        });
        // Until this lookup returns, the confirm button keeps whatever enabled state the layout
        // gives it.
        RetrofitWrapper.getInstance().create(ApiInterface.class).authLoginInfo(code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseObjectResult<AuthLoginInfoEntity>>())
                .compose(this.<BaseObjectResult<AuthLoginInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<AuthLoginInfoEntity>>(mContext) {
                    @Override
                    public void onNext(BaseObjectResult<AuthLoginInfoEntity> result) {
                        AuthLoginInfoEntity entity = result.getData();
                        // Status 0 shows 等待授权 and enables confirm; any other status shows 登录码已使用
                        // and disables it.
                        boolean waiting = entity.getStatus() == STATUS_WAITING;
                        ((TextView) findView(R.id.tv_device)).setText(String.format("登录设备:%s", entity.getDevice()));
                        ((TextView) findView(R.id.tv_store_name)).setText(String.format("登录门店:%s", entity.getStoreName()));
                        ((TextView) findView(R.id.tv_status)).setText(waiting ? "等待授权" : "登录码已使用");
                        findView(R.id.btn_confirm).setEnabled(waiting);
                    }
                });
    }

    private void authLogin() {
        // Same pipeline as the lookup: unsubscribed on destroy so a late reply never updates a
        // destroyed screen.
        RetrofitWrapper.getInstance().create(ApiInterface.class).authLogin(code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseResult>())
                .compose(this.<BaseResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseResult>(mContext, "请稍候...") {
                    @Override
                    public void onNext(BaseResult result) {
                        showMessage("授权登录成功");
                        // finish runs only from onNext, so a failed request leaves the screen open
                        // for another try.
                        finish();
                    }
                });
    }
}
