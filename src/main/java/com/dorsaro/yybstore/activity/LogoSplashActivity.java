/*
 * Acts as the launch screen: after a one-second delay it routes to login when no user is signed
 * in, or to the main screen when a signed-in user has no gesture password. When a gesture password
 * is stored, it routes to GesturePasswordActivity in verify mode instead. The verify result comes
 * back through onActivityResult, and onDestroy drops the pending delayed task.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.dorsaro.yybstore.activity.base.BaseActivity;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.rallaria.router.RouterHelper;

public class LogoSplashActivity extends BaseActivity {
    private int GESTURE_PWD_REQUEST_CODE = 1002;
    private Handler handler = new Handler();

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler.postDelayed(new Runnable(){
            public void run() {
                if (UserCenter.getInstance().isLogin()) {
                    // An empty stored password, as clear mode saves, counts as no password.
                    if (!TextUtils.isEmpty(YYBCacheManager.readGesturePassword())) {
                        RouterHelper.getGesturePasswordActivityHelper().withMode(GesturePasswordActivity.MODE_VERIFY_PASSWORD).startForResult(mContext, GESTURE_PWD_REQUEST_CODE);
                    }else {
                        RouterHelper.getMainActivityHelper().start(LogoSplashActivity.this.mContext);
                        LogoSplashActivity.this.mContext.finish();
                    }
                } else {
                    RouterHelper.getLoginActivityHelper().start(LogoSplashActivity.this.mContext);
                    LogoSplashActivity.this.mContext.finish();
                }
            }

        } , 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the verify screen opens the main screen; any other result for that
        // request closes the splash without opening it.
        if (requestCode == GESTURE_PWD_REQUEST_CODE && resultCode == RESULT_OK) {
            RouterHelper.getMainActivityHelper().start(this.mContext);
            this.mContext.finish();
        }else if (requestCode == GESTURE_PWD_REQUEST_CODE) {
            this.mContext.finish();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Removes the delayed routing task if the activity is destroyed within the second, so it
        // cannot start another screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
