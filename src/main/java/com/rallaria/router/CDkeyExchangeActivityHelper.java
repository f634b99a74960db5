/*
 * Request for the cdkey_exchange route, which carries no extra values.
 */
package com.rallaria.router;

public class CDkeyExchangeActivityHelper extends ActivityHelper{
	public CDkeyExchangeActivityHelper() {
		super("cdkey_exchange");
	}
}
