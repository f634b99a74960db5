/*
 * View callbacks for the revenue report: a list of store revenue rows on success, or a failure
 * message.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import com.dorsaro.yybstore.module.baseview.IBaseView;

import java.util.List;

/**
 * 营收报表的接口回调
 */
public interface IRevenueView extends IBaseView {
    void onRevenueSuccess(List<StoreRevenueEntity> data);
    void onRevenueFaild(String msg);
}
