/*
 * Helper that sets only the verify_code identifier and declares no setters.
 */
package com.rallaria.router;

public class VerifyCodeActivityHelper extends ActivityHelper {

    public VerifyCodeActivityHelper() {
        super("verify_code");
    }
}
