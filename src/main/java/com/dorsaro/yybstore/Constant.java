package com.dorsaro.yybstore;

import com.dorsaro.yybstore.data.UserCenter;

public class Constant {
    /**
     * The server's address, read once from the host setting: a changed host takes effect after a
     * restart.
     */
    public static final String HOST = UserCenter.getInstance().getHost();
}
