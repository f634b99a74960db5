/*
 * Chained builder for the store revenue detail helper. The constructor sets its identifier, then
 * each with-method puts one value under a fixed key and returns this.
 */
package com.rallaria.router;

public class StoreRevenueDetailActivityHelper extends ActivityHelper {

    public StoreRevenueDetailActivityHelper() {
        super("ACTIVITY_STOREREVENUEDETAIL");
    }

    /**
     * storeId is an int, unlike the other three values, which are Strings.
     */
    public StoreRevenueDetailActivityHelper withStoreId(int storeId) {
        put("storeId", storeId);
        return this;
    }

    public StoreRevenueDetailActivityHelper withStartDate(String startDate) {
        put("startDate", startDate);
        return this;
    }

    public StoreRevenueDetailActivityHelper withEndDate(String endDate) {
        put("endDate", endDate);
        return this;
    }

    public StoreRevenueDetailActivityHelper withStoreTitle(String storeTitle) {
        put("storeTitle", storeTitle);
        return this;
    }
}
