/*
 * View callback for a player status screen backed by PlayersStatuReposity; it receives a list
 * result of PlayersStatuItemEntity rows through a single method.
 */
package com.dorsaro.yybstore.module.campaign_manager.view;

import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.campaign_manager.model.PlayersStatuItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.reposity.PlayersStatuReposity;

public interface IPlayersStatuView extends IRBaseView<PlayersStatuReposity> {
    void onMachinePlayerCode(SecondBaseListResult<PlayersStatuItemEntity> machineCode);
}
