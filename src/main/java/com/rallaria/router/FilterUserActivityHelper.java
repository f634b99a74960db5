/*
 * Request for exchange_filter_user that carries two ints, storeId and chooseUserId. Each setter
 * stores one value under its own key and returns this.
 */
package com.rallaria.router;

public class FilterUserActivityHelper extends ActivityHelper{
	public FilterUserActivityHelper() {
		super("exchange_filter_user");
	}
    public FilterUserActivityHelper withStoreId(int storeId){
		put("storeId", storeId);
		return this;
	}
    public FilterUserActivityHelper withChooseUserId(int chooseUserId){
		put("chooseUserId", chooseUserId);
		return this;
	}
}
