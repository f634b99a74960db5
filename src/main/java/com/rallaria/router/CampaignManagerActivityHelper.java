/*
 * Request for the ACTIVITY_CAMPAIGN_MANAGER route, which carries no extra values.
 */
package com.rallaria.router;

public class CampaignManagerActivityHelper extends ActivityHelper{
	public CampaignManagerActivityHelper() {
		super("ACTIVITY_CAMPAIGN_MANAGER");
	}
}
