/*
 * Loads the player status list for an s_id and m_id one page at a time and passes each
 * SecondBaseListResult of PlayersStatuItemEntity to the view's onMachinePlayerCode. The view's
 * repository builds the request parameters, and the call runs on io. It is delivered on the main
 * thread after the base transformer. The pull-to-refresh subscriber is bound to the view as its
 * IRefresh.
 */
package com.dorsaro.yybstore.module.campaign_manager.presenter;

import cc.galdavio.baseyyb.activity.IRefresh;
import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basepresenter.RTBasePresenter;
import com.dorsaro.yybstore.module.campaign_manager.model.PlayersStatuItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.view.IPlayersStatuView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 玩家状态
 */

public class PlayersStatuPresenter extends RTBasePresenter<IPlayersStatuView> {
    public PlayersStatuPresenter(IPlayersStatuView iBaseView) {
        super(iBaseView);
    }


    /**
     * The argument order here is page before pagesize, which is the reverse of loadCampaignList.
     * The view must implement IRefresh, or the cast throws ClassCastException.
     */
    public void loadMachinePlayerCode(int s_id,int m_id, int page, int pagesize){
        // All four values go to getPlayersStatuParams in the order received. For example, s_id 3,
        // m_id 7, page 1 and pagesize 20 are passed on as (3, 7, 1, 20).
        RetrofitService.getInstance().create(SecondApi.ApiCampaignManager.class)
                .machinePlayerCode(iBaseView.getReposity().getPlayersStatuParams(s_id,m_id,page,pagesize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<PlayersStatuItemEntity>>((IRefresh) iBaseView){
                    @Override
                    public void onNext(SecondBaseListResult<PlayersStatuItemEntity> result) {
                        // One callback per response, and it carries that page only.
                        iBaseView.onMachinePlayerCode(result);
                    }
                });

    }
}
