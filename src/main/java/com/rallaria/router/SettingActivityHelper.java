/*
 * An ActivityHelper that hands its superclass the route name "setting" on construction.
 */
package com.rallaria.router;

public class SettingActivityHelper extends ActivityHelper {

    public SettingActivityHelper() {
        super("setting");
    }
}
