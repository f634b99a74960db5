/*
 * Request for the ACTIVITY_PRIZE_DEAIL route, which carries no extra values.
 */
package com.rallaria.router;

public class PrizeDetailActivityHelper extends ActivityHelper{
	public PrizeDetailActivityHelper() {
		super("ACTIVITY_PRIZE_DEAIL");
	}
}
