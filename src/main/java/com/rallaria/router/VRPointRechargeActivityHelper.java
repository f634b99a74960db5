/*
 * Chained builder for the recharge helper. After the constructor sets vr_point_recharge,
 * withStoreId and withStoreName each put one value and return this.
 */
package com.rallaria.router;

public class VRPointRechargeActivityHelper extends ActivityHelper {

    public VRPointRechargeActivityHelper() {
        super("vr_point_recharge");
    }

    public VRPointRechargeActivityHelper withStoreId(int storeId) {
        put("storeId", storeId);
        return this;
    }

    public VRPointRechargeActivityHelper withStoreName(String storeName) {
        put("storeName", storeName);
        return this;
    }
}
