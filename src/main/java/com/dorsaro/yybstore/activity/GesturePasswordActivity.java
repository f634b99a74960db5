/*
 * Runs the gesture-lock screen in one of four modes chosen by the routed "mode" integer: set,
 * edit, verify or clear a stored gesture password. initView maps that integer to a LockMode and
 * configures the CustomLockView through the two setLockMode overloads, passing the password read
 * from YYBCacheManager when the object was built. The lock view then calls back into the
 * OnCompleteListener methods, which mostly just update the hint text. onComplete stores or clears
 * the password and finishes with RESULT_OK. In verify mode the back key is kept away from the
 * default handling.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseActivity;
import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.leo.gesturelibray.enums.LockMode;
import com.leo.gesturelibray.view.CustomLockView;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;

@RouterActivity("gesture_password")
public class GesturePasswordActivity extends BaseActivity implements CustomLockView.OnCompleteListener {
    /**
     * Values of the routed mode field; each maps to exactly one LockMode in initView.
     */
    public static final int MODE_SETTING_PASSWORD = 1;
    public static final int MODE_EDIT_PASSWORD = 2;
    public static final int MODE_VERIFY_PASSWORD = 3;
    public static final int MODE_CLEAR_PASSWORD = 4;
    @BindView(R.id.tv_msg)
    TextView tvHint;
    @BindView(R.id.lv_lock)
    CustomLockView lvLock;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @RouterField("mode")
    int mode;
    /**
     * Read once when the activity object is created, so it holds the stored password as it was
     * before this screen changes it; clear mode later saves an empty string in its place.
     */
    String gesturePwd = YYBCacheManager.readGesturePassword();

    @Override
    protected int getLayout() {
        return R.layout.activity_gesture_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        lvLock.setShow(true);
        lvLock.setPasswordMinLength(4);
        // A mode of -1 only requests finish; the switch below still runs, matches no case and sets
        // no lock mode, and the listener is still attached.
        if (mode == -1) {
            finish();
        }
        switch (mode) {
            case MODE_SETTING_PASSWORD:
                // Setting a first password has nothing to recover, so the forgot-password link is
                // hidden only in this mode.
                tvForgotPwd.setVisibility(View.GONE);
                setLockMode(LockMode.SETTING_PASSWORD);
                break;
            case MODE_EDIT_PASSWORD:
                setLockMode(LockMode.EDIT_PASSWORD);
                break;
            case MODE_VERIFY_PASSWORD:
                setLockMode(LockMode.VERIFY_PASSWORD);
                break;
            case MODE_CLEAR_PASSWORD:
                setLockMode(LockMode.CLEAR_PASSWORD);
                break;
        }
        lvLock.setOnCompleteListener(this);
    }



    /**
     * Configures the lock view for one mode: every mode except SETTING_PASSWORD gets the old
     * password to compare against, while setting gets no old password. The hint written in either
     * branch is replaced by msg on the last line, so the caller's msg is what shows.
     */
    private void setLockMode(LockMode mode, String password, String msg) {
        lvLock.setMode(mode);
        lvLock.setErrorNumber(10);
        lvLock.setClearPasssword(false);
        if (mode != LockMode.SETTING_PASSWORD) {
            tvHint.setText("请输入已经设置过的密码");
            lvLock.setOldPassword(password);
        } else {
            tvHint.setText("请输入要设置的密码");
        }
        tvHint.setText(msg);
    }

    /**
     * Picks the hint label for the mode and delegates; SETTING_PASSWORD passes null as the old
     * password, and the other three pass gesturePwd.
     */
    private void setLockMode(LockMode mode) {
        String msg = "";
        switch (mode) {
            case CLEAR_PASSWORD:
                msg = "清除密码";
                setLockMode(LockMode.CLEAR_PASSWORD, gesturePwd, msg);
                break;
            case EDIT_PASSWORD:
                msg = "修改密码";
                setLockMode(LockMode.EDIT_PASSWORD, gesturePwd, msg);
                break;
            case SETTING_PASSWORD:
                msg = "设置密码";
                setLockMode(LockMode.SETTING_PASSWORD, null, msg);

                break;
            case VERIFY_PASSWORD:
                msg = "验证密码";
                setLockMode(LockMode.VERIFY_PASSWORD, gesturePwd, msg);
                break;
        }
        tvHint.setText(msg);
    }

    /**
     * Forgot-password opens the login screen without finishing this activity.
     */
    @OnClick(R.id.tv_forgot_pwd)
    public void onClick() {
        RouterHelper.getLoginActivityHelper().start(mContext);
    }


    /**
     * Called when the lock view accepts an entry. Clear mode saves an empty string, which
     * LogoSplashActivity reads as no password; setting and edit save the new pattern; verify saves
     * nothing. Every mode then returns RESULT_OK and finishes.
     */
    @Override
    public void onComplete(String password, int[] indexes) {
        tvHint.setText(getPassWordHint());

        if (lvLock.getMode() == LockMode.CLEAR_PASSWORD) {
            YYBCacheManager.saveGesturePassword("");
        } else if (lvLock.getMode() == LockMode.SETTING_PASSWORD || lvLock.getMode() == LockMode.EDIT_PASSWORD) {
            YYBCacheManager.saveGesturePassword(password);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String remainingTimes) {
        tvHint.setText("密码错误，还可以输入" + remainingTimes + "次");
    }

    @Override
    public void onPasswordIsShort(int miniPasswordLength) {
        tvHint.setText("密码不能少于" +  miniPasswordLength + "个点");
    }

    @Override
    public void onAginInputPassword(LockMode mode, String password, int[] indexes) {
        tvHint.setText("请再次输入密码");
    }

    @Override
    public void onInputNewPassword() {
        tvHint.setText("请输入新密码");
    }

    @Override
    public void onEnteredPasswordsDiffer() {
        tvHint.setText("两次输入的密码不一致");
    }

    @Override
    public void onErrorNumberMany() {
        tvHint.setText("密码错误次数超过限制，不能再输入");
    }

    /**
     * Maps the current lock mode to a success message; any mode outside these four yields null.
     */
    private String getPassWordHint() {
        String hint = null;
        switch (lvLock.getMode()) {
            case VERIFY_PASSWORD:
                hint = "密码正确";
                break;
            case EDIT_PASSWORD:
                hint = "密码修改成功";
                break;
            case CLEAR_PASSWORD:
                hint = "密码已经清除";
                break;
            case SETTING_PASSWORD:
                hint = "密码设置成功";
                break;
        }
        return hint;
    }

    /**
     * In verify mode, back-key events never reach super, so the activity's own back handling does
     * not run and the screen cannot be left with back. ACTION_DOWN reports false and other actions
     * report true.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mode == MODE_VERIFY_PASSWORD && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
           return !(event.getAction() == KeyEvent.ACTION_DOWN);
        }
        return super.dispatchKeyEvent(event);
    }
}
