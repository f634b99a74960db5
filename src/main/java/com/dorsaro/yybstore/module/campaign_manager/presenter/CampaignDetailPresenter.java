/*
 * Loads a campaign's details and resets schedules through the campaign-manager API. The view's
 * repository builds each request's parameters, and the wrapped result goes back to the
 * ICampaignDetailView. Both calls run on the io scheduler, are delivered on the main thread, pass
 * through the base presenter's transformer and show a loading HUD while pending.
 */
package com.dorsaro.yybstore.module.campaign_manager.presenter;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.basepresenter.RTBasePresenter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;
import com.dorsaro.yybstore.module.campaign_manager.view.ICampaignDetailView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 赛场详情
 */

public class CampaignDetailPresenter extends RTBasePresenter<ICampaignDetailView> {
    /**
     * The view handed to the base presenter here is the iBaseView that both methods use, first for
     * request parameters and then for callbacks.
     */
    public CampaignDetailPresenter(ICampaignDetailView iBaseView) {
        super(iBaseView);
    }

    /**
     * 加载赛场信息
     * @param campaignId 赛场id
     */
    public void loadCmapginInfo(int campaignId){

        // The HUD uses mContext from the base presenter.
        RetrofitService.getInstance().create(SecondApi.ApiCampaignManager.class)
                .campagininfo(iBaseView.getReposity().getCampaginInfoParams(campaignId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult<CampaignDetailEntity>>(mContext,"正在加载..."){
                    @Override
                    public void onNext(WrapperResult<CampaignDetailEntity> result) {
                        // The whole WrapperResult is passed on, so the view reads the
                        // CampaignDetailEntity out of it itself.
                        iBaseView.onLoadCmapginInfo(result);
                    }
                });

    }

    /**
     * 重置对战状态
     */
    public void resetSchedule(List<String> sIds){
        // The id list goes to the repository unchanged. The result is typed as a raw
        // WrapperResult, so no payload type is checked.
        RetrofitService.getInstance().create(SecondApi.ApiCampaignManager.class)
                .resetSchdule(iBaseView.getReposity().getCampaginResetParams(sIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult>(mContext,"正在加载..."){
                    @Override
                    public void onNext(WrapperResult result) {
                        // The view's success callback is reached from onNext with the untyped
                        // wrapper.
                        iBaseView.onCampaignResetSuccess(result);
                    }
                });
    }
}
