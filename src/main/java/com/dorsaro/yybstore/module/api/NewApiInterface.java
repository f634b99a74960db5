/*
 * Two RxJava POST endpoints resolved against the Retrofit base URL: a code login and a
 * form-encoded exchange-code call.
 */
package com.dorsaro.yybstore.module.api;

import cc.galdavio.baseyyb.result.BaseResult;

import com.dorsaro.yybstore.module.machine_manager.model.TestModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NewApiInterface {

    /**
     * The code goes in the URL query, not in the body.
     */
    @POST("api/unis/vr/codeLoginBusUser")
    Observable<BaseResult> authLogin(@Query("code") String code);

    @FormUrlEncoded
    @POST("api/unis/bus/consumeExchangeCode")
    Observable<TestModel> machineList(@Field("bus_user_id") int busUserId, @Field("param") String param, @Field("sign") String sign);

}
