/*
 * Fetches one page of store revenue. It builds the request parameters with RevenueReposity and
 * calls SecondApi.RevenueManager through the shared RetrofitService. The work runs on the io
 * scheduler and the result is delivered on the Android main thread, with the base class's
 * getTransformer applied along the way. The list then goes to the view's onRevenueSuccess. The
 * view must also implement IRefresh, because the subscriber is built with it cast to that type.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.presenter;

import cc.galdavio.baseyyb.activity.IRefresh;
import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basepresenter.TBasePresenter;
import com.dorsaro.yybstore.module.earn_statistics.IRevenueView;
import com.dorsaro.yybstore.module.earn_statistics.RevenueReposity;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevenuePresenter extends TBasePresenter<IRevenueView> {
    public RevenuePresenter(IRevenueView iBaseView) {
        super(iBaseView);
    }

    public void storeRevenue(String startdate, String enddate, int page, int pagesize) {
        // Date strings and paging numbers pass unchanged into getStoreRevemueParam, and null dates
        // are passed as-is.
        RetrofitService.getInstance().create(SecondApi.RevenueManager.class)
                .storeRevenue(new RevenueReposity().getStoreRevemueParam(startdate, enddate, page, pagesize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<StoreRevenueEntity>>
                        ((IRefresh) iBaseView) {
                    @Override
                    public void onNext(SecondBaseListResult<StoreRevenueEntity> result) {
                        // Only the data list is forwarded. Errors and completion are left to
                        // PullToRefreshLoadDataSubscriber.
                        iBaseView.onRevenueSuccess(result.getData());
                    }

                });
    }
}
