/*
 * Request for ACTIVITY_CAMPAIGN_DETAIL2. withCampaign_id stores the int under campaign_id and
 * returns this for chaining.
 */
package com.rallaria.router;

public class CampaignDetailActivity2Helper extends ActivityHelper{
	public CampaignDetailActivity2Helper() {
		super("ACTIVITY_CAMPAIGN_DETAIL2");
	}
    public CampaignDetailActivity2Helper withCampaign_id(int campaign_id){
		put("campaign_id", campaign_id);
		return this;
	}
}
