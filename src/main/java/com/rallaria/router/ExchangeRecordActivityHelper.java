/*
 * Request for the exchange_record route, which carries no extra values.
 */
package com.rallaria.router;

public class ExchangeRecordActivityHelper extends ActivityHelper{
	public ExchangeRecordActivityHelper() {
		super("exchange_record");
	}
}
