/*
 * Holds the current session in memory as a lazily created singleton. Token, user info and host are
 * loaded from YYBCacheManager when the instance is built, and their setters write back through it.
 * Permissions and filter lists live only in memory and start as null. RetrofitWrapper reads the
 * token from here on every request, so setToken and logout change the header of later calls.
 */
package com.dorsaro.yybstore.data;

import android.text.TextUtils;

import com.dorsaro.yybstore.manager.YYBCacheManager;
import com.dorsaro.yybstore.model.FilterStoreEntity;
import com.dorsaro.yybstore.model.FilterUserEntity;
import com.dorsaro.yybstore.model.UserInfoEntity;
import com.dorsaro.yybstore.model.UserPermissionEntity;

import java.util.List;

public class UserCenter {
    private static UserCenter instance;

    private String host;
    private String token;
    private UserInfoEntity userInfo;
    private List<UserPermissionEntity> userPermissions;// 当前权限
    private List<FilterUserEntity> filterUsers;// 过滤门店可操作人员
    private List<FilterStoreEntity> filterStores;// 所有门店

    private UserCenter() {
        init();
    }

    public static UserCenter getInstance() {
        if (instance == null) {
            instance = new UserCenter();
        }
        return instance;
    }

    /**
     * Can be called again to reload token, user info and host from disk, which overwrites their
     * in-memory values.
     */
    public void init() {
        token = YYBCacheManager.readToken();
        userInfo = YYBCacheManager.readUserInfo();
        host = YYBCacheManager.readHost();
    }


    public String getToken() {
        // Returns an empty string rather than null, so the token header has a value before login.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
        YYBCacheManager.saveToken(token);
    }

    public String getHost() {
        // Falls back to a fixed default host when none is stored or the stored one is empty.
        return host == null || host.equals("") || host.isEmpty() ? "https://api.host.example" : host;
    }

    public void setHost(String host) {
        this.host = host;
        YYBCacheManager.saveHost(host);
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
        YYBCacheManager.saveUserInfo(userInfo);
    }

    public List<UserPermissionEntity> getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(List<UserPermissionEntity> userPermissions) {
        this.userPermissions = userPermissions;
    }

    public List<FilterUserEntity> getFilterUsers() {
        return filterUsers;
    }

    public void setFilterUsers(List<FilterUserEntity> filterUsers) {
        this.filterUsers = filterUsers;
    }

    public List<FilterStoreEntity> getFilterStores() {
        return filterStores;
    }

    public void setFilterStores(List<FilterStoreEntity> filterStores) {
        this.filterStores = filterStores;
    }


    /**
     * save token and userInfo
     * this method will cover the disk cache
     */
    public void save() {
        // Writes only token and user info; host, permissions and filter lists are not saved here.
        YYBCacheManager.saveToken(token);
        YYBCacheManager.saveUserInfo(userInfo);
    }


    public boolean isLogin() {
        // Login state rests only on a non-empty token; user info may still be null.
        return !TextUtils.isEmpty(token);
    }

    public void logout() {
        // Clears token and user info both in memory and on disk, but leaves host, permissions and
        // filter lists as they were.
        token = "";
        userInfo = null;
        YYBCacheManager.saveToken("");
        YYBCacheManager.saveUserInfo(null);
    }

}
