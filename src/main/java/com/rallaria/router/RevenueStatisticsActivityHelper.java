/*
 * Request for the ACTIVITY_REVENUESTATISTICS route, which carries no extra values.
 */
package com.rallaria.router;

public class RevenueStatisticsActivityHelper extends ActivityHelper{
	public RevenueStatisticsActivityHelper() {
		super("ACTIVITY_REVENUESTATISTICS");
	}
}
