/*
 * Request for exchange_filter_store. withChooseStoreId stores an int under chooseStoreId and
 * returns this for chaining.
 */
package com.rallaria.router;

public class FilterStoreActivityHelper extends ActivityHelper{
	public FilterStoreActivityHelper() {
		super("exchange_filter_store");
	}
    public FilterStoreActivityHelper withChooseStoreId(int chooseStoreId){
		put("chooseStoreId", chooseStoreId);
		return this;
	}
}
