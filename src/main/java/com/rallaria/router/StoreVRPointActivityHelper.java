/*
 * Helper that sets only the store_vr_point identifier and declares no setters.
 */
package com.rallaria.router;

public class StoreVRPointActivityHelper extends ActivityHelper {

    public StoreVRPointActivityHelper() {
        super("store_vr_point");
    }
}
