/*
 * An ActivityHelper for the "login" route, which checkLogin starts when nobody is logged in.
 */
package com.rallaria.router;

public class LoginActivityHelper extends ActivityHelper {

    public LoginActivityHelper() {
        super("login");
    }
}
