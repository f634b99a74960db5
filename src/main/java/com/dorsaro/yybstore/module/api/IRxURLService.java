/*
 * Retrofit service that sends GET or POST requests to a URL given per call and delivers the
 * response through RxJava Observables, as a String or as a type the caller picks.
 */
package com.dorsaro.yybstore.module.api;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface IRxURLService {
    //直接使用传入的url参数进行调用
    @GET
    public Observable<String> httpGetStringObservable(@Url String url);

    @GET
    public Observable<String> httpGetStringObservable(@Url String url, @QueryMap Map<String, Object> paramsMap);

    @GET
    public <T> Observable<T> httpGetObservable(Class<T> clz, @Url String url);

    @GET
    public <T> Observable<T> httpGetObservable(Class<T> clz, @Url String url, @QueryMap Map<String, Object> paramsMap);

    @POST()

    public Observable<String> httpPostStringObservable(@Url String url);

    /**
     * FormUrlEncoded turns each map entry into a form body field; the single-argument POST above
     * sends no form fields.
     */
    @POST()
    @FormUrlEncoded

    public Observable<String> httpPostStringObservable(@Url String url, @FieldMap Map<String, String> paramsMap);
}
