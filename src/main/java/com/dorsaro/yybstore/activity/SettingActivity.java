/*
 * Settings screen that shows the app version, gesture-lock state and image cache size, and handles
 * five clickable views through one onClick switch. initView fills the three displays once. The
 * gesture switch and reset entry open the gesture password screen in a mode the click picks. Clear
 * cache and logout each ask for confirmation first, and check update compares version codes with
 * the server's. Logout sends a request, clears local user data, push tags and the analytics
 * profile, posts a logout event, and replaces this screen with the login screen.
 */
package com.dorsaro.yybstore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.api.SimpleDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;
import cc.galdavio.baseyyb.result.BaseResult;

import cn.jpush.android.api.JPushInterface;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.utils.AppUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.event.LoginEvent;
import com.dorsaro.yybstore.helper.DialogHelper;
import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.dorsaro.yybstore.model.AppUpdateVersionInfoEntity;
import com.dorsaro.yybstore.util.ImageCatchUtil;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity(value = "setting")
public class SettingActivity extends BaseToolBarActivity {


    @BindView(R.id.gesture_switch)
    SwitchCompat gestureSwitch;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        try {
            // The version name fills %s and the version code fills %d. Any exception while reading
            // app info is swallowed, leaving the layout's text in place.
            tvCurrentVersion.setText(String.format("当前版本:V%s(build%d)", AppUtils.getAppInfo(mContext).getVersionName(), AppUtils.getAppInfo(mContext).getVersionCode()));
        } catch (Exception e) {
        }

        String password = YYBCacheManager.readGesturePassword();
        // The switch reflects only whether a non-empty gesture password is stored. Null and empty
        // both read as off.
        gestureSwitch.setChecked(password != null && password.length() > 0);
        tvCacheSize.setText(ImageCatchUtil.getInstance().getCacheSize());
    }

    /**
     * Compares the server's version code with the installed one. For example, server 15 against
     * installed 14 opens the update dialog, while 14 against 14 shows the no-update toast. A null
     * data field shows nothing at all.
     */
    private void checkUpdate() {

        RetrofitWrapper.getInstance()
                .create(ApiInterface.class)
                .getLastVersion(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(this.<BaseObjectResult<AppUpdateVersionInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<AppUpdateVersionInfoEntity>>(mContext) {

                    @Override
                    public void onNext(final BaseObjectResult<AppUpdateVersionInfoEntity> result) {

                        if (result.getData() != null) {
                            int versionCode = AppUtils.getAppInfo(SettingActivity.this.mContext).getVersionCode();
                            if (result.getData().getVersionCode() > versionCode) {
                                String text = String.format("发现新版本:V%s\n%s", result.getData().getVersionName(), result.getData().getUpdateContent());
                                DialogHelper.showAlertDialog(SettingActivity.this.mContext, text, "立即更新", "暂不更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                        // Accepting hands the server's update URL to an
                                        // ACTION_VIEW intent, and this activity stays open.
                                        Uri uri = Uri.parse(result.getData().getUpdateUrl());
                                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(it);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                    }
                                });
                            } else {
                                ToastUtils.showInfoToast(SettingActivity.this.mContext, "未发现新版本");
                            }
                        }
                    }
                });
    }


    /**
     * After a confirmed clear, the size is read again so the label shows what remains rather than
     * the old value.
     */
    private void clearCache() {
        DialogHelper.showAlertDialog(mContext, "确定清除缓存?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                ImageCatchUtil.getInstance().clearImageAllCache();
                tvCacheSize.setText(ImageCatchUtil.getInstance().getCacheSize());
                showMessage("清除成功");
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
    }


    /**
     * Tells the server about the logout and ignores the reply. Unlike the other requests, it is
     * not bound to the activity lifecycle, so the finish() that follows in logout does not cancel
     * it.
     */
    private void logoutRequest() {

        RetrofitWrapper
                .getInstance()
                .create(ApiInterface.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .subscribe(new SimpleDataSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult result) {

                    }
                });
    }

    private void logout() {

        DialogHelper.showAlertDialog(mContext, "确定退出登录?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logoutRequest();
                UserCenter.getInstance().logout();
                // Setting an empty tag set drops the push tags this device was registered with for
                // the previous user.
                JPushInterface.setTags(mContext, new HashSet<String>(), null);
                MobclickAgent.onProfileSignOff();

                // The LOGOUT event lets other subscribers react. CLEAR_TOP finishes any activities
                // above an existing login screen, and finish() removes this screen in case it is
                // not among them.
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGOUT));
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mContext.finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    @OnClick({R.id.tv_reset_gesture, R.id.tv_clear_cache, R.id.tv_check_update, R.id.gesture_switch, R.id.tv_logout})
    public void onClick(View view) {
        // The reset entry always opens edit mode, whatever the switch shows.
        switch (view.getId()) {
            case R.id.tv_reset_gesture:
                RouterHelper.getGesturePasswordActivityHelper().withMode(GesturePasswordActivity.MODE_EDIT_PASSWORD).start(mContext);
                break;
            case R.id.tv_clear_cache:
                clearCache();
                break;
            case R.id.tv_check_update:
                checkUpdate();
                break;
            case R.id.tv_logout:
                logout();
                break;
            // The click arrives after the switch has toggled, so isChecked() is the new state: on
            // starts setting a password, off starts clearing it.
            case R.id.gesture_switch:
                if (gestureSwitch.isChecked()) {
                    RouterHelper.getGesturePasswordActivityHelper().withMode(GesturePasswordActivity.MODE_SETTING_PASSWORD).start(mContext);
                } else {
                    RouterHelper.getGesturePasswordActivityHelper().withMode(GesturePasswordActivity.MODE_CLEAR_PASSWORD).start(mContext);
                }
                break;
        }
    }
}
