package com.dorsaro.yybstore.util;

import com.dorsaro.fastlibs.utils.EncryptUtils;
import com.dorsaro.yybstore.Constant;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.model.UserInfoEntity;

/**
 * What the RuanJieApi family sends with each request.
 */
public class NetUtil {
    public static String getBaseUrl() {
        return Constant.HOST + "/";
    }

    /**
     * @return the logged-in user's id, or 0 when nobody is logged in
     */
    public static int get_Bus_user_id() {
        UserInfoEntity userInfo = UserCenter.getInstance().getUserInfo();
        return userInfo == null ? 0 : userInfo.getId();
    }

    /**
     * @return the lower-case MD5 of the user id followed by the request path
     */
    public static String getSign(int busUserId, String path) {
        return EncryptUtils.encryptMD5ToString(busUserId + path).toLowerCase();
    }
}
