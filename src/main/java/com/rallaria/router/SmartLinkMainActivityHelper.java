/*
 * Helper that sets only the smart_link_home identifier and adds no extra values.
 */
package com.rallaria.router;

public class SmartLinkMainActivityHelper extends ActivityHelper {

    public SmartLinkMainActivityHelper() {
        super("smart_link_home");
    }
}
