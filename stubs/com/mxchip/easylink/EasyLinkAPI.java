package com.mxchip.easylink;

import android.content.Context;

/**
 * Stand-in for the Wi-Fi pairing device SDK: there is no device, so starting and stopping only
 * record the state; nothing is sent.
 */
public class EasyLinkAPI {
    private boolean running;
    private String ssid;
    private String password;

    public EasyLinkAPI(Context context) {
    }

    public void startEasyLink(Context context, String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        running = true;
    }

    public void stopEasyLink() {
        running = false;
    }
}
