/*
 * Shows the login form, prefilled with the last account and the cached store name and avatar, and
 * signs the user in through the ApiInterface login call. Login starts from the button or from the
 * keyboard's send action. On success it tags the push registration and stores the account, token
 * and user info in YYBCacheManager and UserCenter. It then opens the main screen and finishes.
 * initView also asks the server for the latest version and offers an update dialog when that
 * version is newer than the installed one. A GoogleApiClient for App Indexing is built in
 * onCreate, connected and started in onStart, and ended and disconnected in onStop.
 */
package com.dorsaro.yybstore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.helper.ImageHelper;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.fastlibs.utils.AppUtils;
import com.dorsaro.fastlibs.utils.EncryptUtils;
import com.dorsaro.fastlibs.utils.KeyboardUtils;
import com.dorsaro.fastlibs.utils.StringUtils;
import com.dorsaro.fastlibs.widget.ClearableEditText;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.helper.DialogHelper;
import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.dorsaro.yybstore.model.AppUpdateVersionInfoEntity;
import com.dorsaro.yybstore.model.UserInfoEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("login")
public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_account)
    ClearableEditText edtAccount;
    @BindView(R.id.edt_password)
    ClearableEditText edtPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The light status bar and layout-fullscreen flags are applied only on API 23 and above,
        // so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 23)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Any exception while reading the cached store, including a null store from
        // readLoginStore, is swallowed and the logo and name stay as laid out.
        try {
            ImageHelper.loadRoundThumb(YYBCacheManager.readLoginStore().getAvatar(), ivLogo);
            tvName.setText(YYBCacheManager.readLoginStore().getName());
        }catch (Exception e){

        }

        edtAccount.setText(YYBCacheManager.readLastAccount());

        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, but only IME_ACTION_SEND logs in
                // and consumes the event; other actions return false so default handling still
                // runs.
                KeyboardUtils.hideSoftInput(mContext);
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        login();
                        return true;
                }
                return false;
            }
        });

        checkUpdate();
    }

    /**
     * Both fields are trimmed before checking, so an entry of only spaces counts as empty and
     * focus moves to the field that needs input.
     */
    private void login() {
        final String account = edtAccount.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showMessage("请输入用户名");
            edtAccount.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showMessage("请输入密码");
            edtPassword.requestFocus();
            return;
        }
        // The push registration ID is sent with the account and the password's MD5 hex digest in
        // lower case, so the plain password is never part of the request.
        String pushId = JPushInterface.getRegistrationID(mContext);
        // The request runs on the io scheduler and delivers on the main thread; HttpResultFunc
        // maps each response before the subscriber sees it, and bindUntilEvent(DESTROY) drops the
        // subscription when the activity is destroyed.
        RetrofitWrapper.getInstance()
                .create(ApiInterface.class)
                .login(pushId, account, EncryptUtils.encryptMD5ToString(password).toLowerCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseObjectResult<UserInfoEntity>>())
                .compose(this.<BaseObjectResult<UserInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<UserInfoEntity>>(mContext, "正在登录...") {
                    @Override
                    public void onNext(BaseObjectResult<UserInfoEntity> result) {
                        try {
                            // The push tag is the account up to the first '#': "shop#02" gives the
                            // tag "shop", and an account with no '#' is used whole. Any failure
                            // here is logged and does not stop the login.
                            String[] accounts = account.split("#");
                            Set<String> tags = new HashSet<String>();
                            tags.add(accounts[0]);
                            JPushInterface.setTags(LoginActivity.this.mContext, tags, new TagAliasCallback() {
                                @Override
                                public void gotResult(int responseCode, String alias, Set<String> set) {
                                    L.d("JPush setTags Result: " + set.toString());
                                }
                            });
                        } catch (Exception e) {
                            L.e(e.getMessage());
                        }
                        // Account, token and user info are stored before the main screen is
                        // started, and finishing takes login off the back stack.
                        YYBCacheManager.saveLastAccount(account);
                        UserCenter.getInstance().setToken(result.getData().getToken());
                        UserCenter.getInstance().setUserInfo(result.getData());
                        RouterHelper.getMainActivityHelper().start(LoginActivity.this.mContext);
                        MobclickAgent.onProfileSignIn("Password", String.valueOf(result.getData().getId()));
                        LoginActivity.this.mContext.finish();
                    }
                });
    }

    /**
     * Fetches the latest version record and stops quietly when its data is null. A dialog appears
     * only when the server versionCode is strictly greater than the installed one, e.g. 12 against
     * 11 shows it but 11 against 11 does not. Its first button opens getUpdateUrl through
     * ACTION_VIEW, and the second only dismisses it.
     */
    private void checkUpdate() {
        RetrofitWrapper.getInstance()
                .create(ApiInterface.class)
                .getLastVersion(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseObjectResult<AppUpdateVersionInfoEntity>>())
                .compose(this.<BaseObjectResult<AppUpdateVersionInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<AppUpdateVersionInfoEntity>>(mContext) {
                    @Override
                    public void onNext(final BaseObjectResult<AppUpdateVersionInfoEntity> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        int currentVersionCode = AppUtils.getAppInfo(LoginActivity.this.mContext).getVersionCode();
                        if (result.getData().getVersionCode() > currentVersionCode) {
                            String content = String.format("发现新版本:V%s\n%s", result.getData()
                                    .getVersionName(), result
                                    .getData()
                                    .getUpdateContent());
                            DialogHelper.showAlertDialog(LoginActivity.this.mContext, content, "立即更新", "暂不更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Uri uri = Uri.parse(result.getData().getUpdateUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * The login button and the keyboard send action both end in login().
     */
    @OnClick(R.id.btn_login)
    public void onClick() {
        login();
    }

    /**
     * Client for the App Indexing API.
     */
    private GoogleApiClient client;

    /**
     * The App Indexing client is created here, before onStart and onStop use it to connect and
     * disconnect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * Builds the App Indexing view action for this page.
     */
    public Action getIndexApiAction() {
        // Describes this page as a completed view action; onStart and onStop each build a fresh
        // one, passing it to start and end.
        Thing object = new Thing.Builder()
                .setName("Login Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

}
