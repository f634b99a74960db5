/*
 * An ActivityHelper that hands its superclass the route name "main" on construction.
 */
package com.rallaria.router;

public class MainActivityHelper extends ActivityHelper {

    public MainActivityHelper() {
        super("main");
    }
}
