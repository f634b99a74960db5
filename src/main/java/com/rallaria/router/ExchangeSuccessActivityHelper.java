/*
 * Request for the exchange_success route, which carries no extra values.
 */
package com.rallaria.router;

public class ExchangeSuccessActivityHelper extends ActivityHelper{
	public ExchangeSuccessActivityHelper() {
		super("exchange_success");
	}
}
