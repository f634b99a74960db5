/*
 * Callback contract for the screen that runs a match. The implementer receives the ready and
 * game-start results, and supplies the RxLifecycle transformers that tie each of those two
 * requests to its own lifecycle.
 */
package com.dorsaro.yybstore.module.campaign_manager.view;

import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.campaign_manager.model.ReadyEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.StartGameEntity;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 比赛开始后的接口回调
 *
 */

public interface ICampaignControlView {
    void onReady(SecondBaseListResult<ReadyEntity> data);
    void onBeginGame(SecondBaseListResult<StartGameEntity> data);
    LifecycleTransformer<SecondBaseListResult<ReadyEntity>> getReadyTransformer();
    LifecycleTransformer<SecondBaseListResult<StartGameEntity>> getStartGameTransformer();
}
