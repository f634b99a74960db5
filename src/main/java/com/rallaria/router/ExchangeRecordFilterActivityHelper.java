/*
 * Request for exchange_record_filter. withFilterData stores one string under filterData and
 * returns this for chaining.
 */
package com.rallaria.router;

public class ExchangeRecordFilterActivityHelper extends ActivityHelper{
	public ExchangeRecordFilterActivityHelper() {
		super("exchange_record_filter");
	}
    public ExchangeRecordFilterActivityHelper withFilterData(String filterData){
		put("filterData", filterData);
		return this;
	}
}
