/*
 * Loads one page of the campaign list for a pull-to-refresh view. The view's repository builds the
 * request parameters, and the call runs on the io scheduler. The result is delivered on the main
 * thread through the base presenter's transformer, then each page goes to onLoadCampaignList. The
 * PullToRefreshLoadDataSubscriber receives the view itself as its IRefresh target.
 */
package com.dorsaro.yybstore.module.campaign_manager.presenter;

import cc.galdavio.baseyyb.activity.IRefresh;
import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basepresenter.RTBasePresenter;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignListItemEntity;
import com.dorsaro.yybstore.module.campaign_manager.view.ICampaignListLoadDataView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 赛场管理表示器, 持有View的引用, 控制View的数据填充和交换刷新
 */

public class CampaignManagerPresenter extends RTBasePresenter<ICampaignListLoadDataView> {


    /**
     * The view handed to the base presenter becomes the iBaseView that loadCampaignList reads for
     * parameters and callbacks.
     */
    public CampaignManagerPresenter(ICampaignListLoadDataView iBaseView) {
        super(iBaseView);
    }

    /**
     * 加载赛场列表
     * @param pageSize 页面条数
     * @param page 页码
     */
    public void loadCampaignList(int pageSize, int page) {


        // The view must implement IRefresh, or the cast throws ClassCastException. Note that
        // pageSize comes before page in this call.
        RetrofitService.getInstance().create(SecondApi.ApiCampaignManager.class)
                .campaginlist(iBaseView.getReposity().getCampaginlistParams(pageSize,page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<CampaignListItemEntity>>((IRefresh) iBaseView){
                    @Override
                    public void onNext(SecondBaseListResult<CampaignListItemEntity> result) {
                        // Each response carries only the requested page. Combining pages, such as
                        // adding page 2 after page 1, is not done here but left to the view.
                        iBaseView.onLoadCampaignList(result);
                    }
                });

    }
}
