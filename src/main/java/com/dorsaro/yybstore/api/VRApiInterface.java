/*
 * Declares two Retrofit endpoints for store recharge points. One posts a recharge order for a
 * store and returns an AlipyPaymentSignEntity; the other pages through stores' recharge records.
 */
package com.dorsaro.yybstore.api;

import cc.galdavio.baseyyb.result.BaseListResult;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.yybstore.model.AlipyPaymentSignEntity;
import com.dorsaro.yybstore.model.StorePointEntity;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VRApiInterface {
    /**
     * 门店充值点数
     */
    @POST("api/unis/vr/vrPayOrder")
    Observable<BaseObjectResult<AlipyPaymentSignEntity>> storePointRecharge(@Query("storeId") int storeId, @Query("points")int points);
    /**
     * 门店点数充值情况
     */
    @GET("api/unis/vr/recharge")
    Observable<BaseListResult<StorePointEntity>> storesPoint(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
