/*
 * Retrofit GET calls to a full URL given per call, returning the raw ResponseBody; the optional
 * map's entries become query parameters.
 */
package com.dorsaro.yybstore.module.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 直接使用传入的url参数进行调用
 */
public interface ICallURLService {
    @GET
    public Call<ResponseBody> httpGet(@Url String url);

    @GET
    public Call<ResponseBody> httpGet(@Url String url, @QueryMap Map<String, Object> paramsMap);

}
