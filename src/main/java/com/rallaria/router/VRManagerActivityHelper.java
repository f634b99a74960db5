/*
 * Helper that sets only the vr_manager identifier and declares no setters.
 */
package com.rallaria.router;

public class VRManagerActivityHelper extends ActivityHelper {

    public VRManagerActivityHelper() {
        super("vr_manager");
    }
}
