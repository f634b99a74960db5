/*
 * Event object that wraps a login-state change code; type holds one of the three constants.
 */
package com.dorsaro.yybstore.event;

public class LoginEvent {
    public static final int LOGIN_SUCCESS = 1;
    public static final int LOGOUT = 2;
    public static final int TOKEN_TIME_OUT = 3;
    public int type; //1表示登录成功  2，退出登录  3，token超时
    public LoginEvent(int type){
        this.type = type;
    }
}
