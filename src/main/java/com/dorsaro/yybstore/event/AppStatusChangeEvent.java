/*
 * Event object that carries whether the app moved to the background or the foreground.
 */
package com.dorsaro.yybstore.event;

public class AppStatusChangeEvent {
    public static final int APP_STATUS_BACKGROUND = 1;
    public static final int APP_STATUS_FOREGROUND = 2;

    public int type; //1 进入后台，2  进入前台
    public AppStatusChangeEvent(int type){
        this.type = type;
    }
}
