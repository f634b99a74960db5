/*
 * Chained builder holding a start and end date as Strings. Nothing checks their order or format,
 * so an end date earlier than the start date is passed to put as given.
 */
package com.rallaria.router;

public class StoreRevenueTimeChooseActivityHelper extends ActivityHelper {

    public StoreRevenueTimeChooseActivityHelper() {
        super("ACTIVITY_STOREREVENUETIMECHOOSE");
    }

    public StoreRevenueTimeChooseActivityHelper withStartDate(String startDate) {
        put("startDate", startDate);
        return this;
    }

    public StoreRevenueTimeChooseActivityHelper withEndDate(String endDate) {
        put("endDate", endDate);
        return this;
    }
}
