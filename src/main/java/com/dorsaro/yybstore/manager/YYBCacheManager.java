/*
 * Static key-value cache for the session, backed by SharedPreferencesUtils on
 * AppContext.getInstance(). There are six save/read pairs: token, host, last account and gesture
 * password are stored as plain strings, while user info and login store are stored as JSON
 * strings. Every method catches any Exception, sends it to BugHelper.bugReport and carries on. A
 * failed save is therefore silent. A failed string read returns "", and a failed object read
 * returns null.
 */
package com.dorsaro.yybstore.manager;

import android.text.TextUtils;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.fastlibs.utils.SharedPreferencesUtils;
import com.dorsaro.yybstore.AppContext;
import com.dorsaro.yybstore.helper.BugHelper;
import com.dorsaro.yybstore.model.LoginStoreEntity;
import com.dorsaro.yybstore.model.UserInfoEntity;

public class YYBCacheManager {

    /**
     * Each save/read pair shares one of these keys, so renaming a key stops the reader from
     * finding values already stored under the old name.
     */
    private static final String CACHE_KEY_TOKEN = "token";
    private static final String CACHE_KEY_HOST = "host";
    private static final String CACHE_LAST_ACCOUNT = "last_account";
    private static final String CACHE_KEY_GESTURE_PASSWORD = "gesture_password";
    private static final String CACHE_KEY_USERINFO = "userinfo";
    private static final String CACHE_KEY_LOGIN_STORE = "login_store";


    /**
     * Callers get no signal if this write fails; the exception is only reported.
     */
    public static void saveToken(String token) {
        try {
            SharedPreferencesUtils.setParam(AppContext.getInstance(), CACHE_KEY_TOKEN, token);
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    /**
     * token starts as "" so a throwing read still returns a non-null string; otherwise the result
     * is String.valueOf of what getParam returns, with "" given as its default.
     */
    public static String readToken() {
        String token = "";
        try {
            Object obj = SharedPreferencesUtils.getParam(AppContext.getInstance(), CACHE_KEY_TOKEN, "");
            token = String.valueOf(obj);
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
        return token;
    }


    /**
     * Same write-and-report pattern as saveToken, under the host key.
     */
    public static void saveHost(String host) {
        try {
            SharedPreferencesUtils.setParam(AppContext.getInstance(), CACHE_KEY_HOST, host);
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    /**
     * Same as readToken: "" on exception, otherwise String.valueOf of the stored value.
     */
    public static String readHost() {
        String host = "";
        try {
            final Object obj = SharedPreferencesUtils.getParam(AppContext.getInstance(), CACHE_KEY_HOST, "");
            host = String.valueOf(obj);
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
        return host;
    }


    /**
     * 存储上次登陆的用户
     *
     * @param userName
     */
    public static void saveLastAccount(String userName) {
        // Overwrites any earlier account under the same key, so only the latest one is kept.
        try {
            SharedPreferencesUtils.setParam(AppContext.getInstance(), CACHE_LAST_ACCOUNT, userName);

        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    /**
     * Returns "" if reading throws.
     */
    public static String readLastAccount() {
        String account = "";
        try {
            final Object obj = SharedPreferencesUtils.getParam(AppContext.getInstance(), CACHE_LAST_ACCOUNT, "");
            account = String.valueOf(obj);
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
        return account;
    }


    public static void saveGesturePassword(String password) {
        try {
            // The password string is stored as given, with no transformation.
            SharedPreferencesUtils.setParam(AppContext.getInstance(), CACHE_KEY_GESTURE_PASSWORD, password);

        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    /**
     * The return inside try and the final return give the same value; if getParam throws, password
     * is still "".
     */
    public static String readGesturePassword() {
        String password = "";
        try {
            final Object obj = SharedPreferencesUtils.getParam(AppContext.getInstance(), CACHE_KEY_GESTURE_PASSWORD, "");
            password = String.valueOf(obj);
            return password;
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
        return password;
    }

    /**
     * A null entity is stored as "", which readUserInfo turns back into null, so
     * saveUserInfo(null) clears the cached user.
     */
    public static void saveUserInfo(UserInfoEntity userInfo) {
        try {
            String str = "";
            if (userInfo != null) {
                // Serialization happens inside try, so a toJson failure is reported and the
                // previously stored value stays untouched.
                str = JSONUtils.toJson(userInfo, false);

            }
            SharedPreferencesUtils.setParam(AppContext.getInstance(), CACHE_KEY_USERINFO, str);

        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    /**
     * An empty stored string returns null early. If fromJson throws, entity was never assigned, so
     * the catch path also returns null. Example: a stored value of "" gives null, and malformed
     * JSON gives a report plus null.
     */
    public static UserInfoEntity readUserInfo() {
        UserInfoEntity entity = null;
        try {

            final Object obj = SharedPreferencesUtils.getParam(AppContext.getInstance(), CACHE_KEY_USERINFO, "");
            String str = String.valueOf(obj);
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            entity = JSONUtils.fromJson(str, UserInfoEntity.class);
            return entity;
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
        return entity;
    }

    /**
     * Mirrors saveUserInfo: null stores "", which readLoginStore reads back as null.
     */
    public static void saveLoginStore(LoginStoreEntity store) {
        try {
            String str = "";
            if (store != null) {
                str = JSONUtils.toJson(store, false);
            }
            SharedPreferencesUtils.setParam(AppContext.getInstance(), CACHE_KEY_LOGIN_STORE, str);

        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    /**
     * Same flow as readUserInfo: empty string or a parse failure both yield null; otherwise a
     * LoginStoreEntity built from the stored JSON.
     */
    public static LoginStoreEntity readLoginStore() {
        LoginStoreEntity entity = null;
        try {
            final Object obj = SharedPreferencesUtils.getParam(AppContext.getInstance(), CACHE_KEY_LOGIN_STORE, "");
            String str = String.valueOf(obj);
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            entity = JSONUtils.fromJson(str, LoginStoreEntity.class);
            return entity;
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
        return entity;
    }
}
