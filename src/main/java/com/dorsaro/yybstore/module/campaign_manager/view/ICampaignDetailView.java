/*
 * View callbacks for a campaign detail screen backed by CampaignDetailReposity: one delivers the
 * loaded detail info, and the other two report a reset request as either a success result or a
 * failure message.
 */
package com.dorsaro.yybstore.module.campaign_manager.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;
import com.dorsaro.yybstore.module.campaign_manager.reposity.CampaignDetailReposity;

public interface ICampaignDetailView extends IRBaseView<CampaignDetailReposity> {
    void onLoadCmapginInfo(WrapperResult<CampaignDetailEntity> info);

    void onCampaignResetSuccess(WrapperResult result);
    void onCampaignResetFaild(String msg);
}
