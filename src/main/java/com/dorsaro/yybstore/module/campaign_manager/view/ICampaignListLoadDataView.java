/*
 * View callback for a campaign list screen backed by CampaignManagerReposity; the loaded result of
 * list items is delivered through onLoadCampaignList.
 */
package com.dorsaro.yybstore.module.campaign_manager.view;

import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignListItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.reposity.CampaignManagerReposity;

public interface ICampaignListLoadDataView extends IRBaseView<CampaignManagerReposity> {
    void onLoadCampaignList(SecondBaseListResult<CampaignListItemEntity> data);
}
