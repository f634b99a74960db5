package com.dorsaro.yybstore.module.api;

import com.dorsaro.yybstore.util.NetUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;

public class RetrofitService {


    /**
     * Builds an implementation of an API interface, such as SecondApi.ApiMachineManager, from the
     * shared Retrofit.
     */
    public <T> T create(Class<T> service){
        return retrofit.create(service);
    }

    private static RetrofitService instance;
    private Retrofit retrofit;
    String  baseUrl;
    /**
     * Builds one shared instance on the first call, using the base URL NetUtil returns at that
     * moment. Later calls reuse it. Synchronized, so no caller sees the instance before its
     * retrofit field is set, and only one instance is built.
     */
    public static synchronized RetrofitService getInstance() {
        if (instance == null) {
            synchronized (RetrofitService.class) {
                // Retrofit delivers Call callbacks on this cached pool instead of the platform
                // default executor.
                Executor executor = Executors.newCachedThreadPool();
                String baseUrl=NetUtil.getBaseUrl();
                instance = new RetrofitService(baseUrl);
                Retrofit retrofit = new Retrofit.Builder()
                         .client(SingelTonKt.getOkHttpClient())
                        .baseUrl(baseUrl)
                        .addConverterFactory(ExcGsonConverterFactory.create())
                        .addCallAdapterFactory(SingelTonKt.INS_RxJavaCallAdapterFactory)
                        .callbackExecutor(executor)
                        .build();

                // The retrofit field is assigned after construction, and create() depends on it
                // being set.
                instance.retrofit=retrofit;

            }
        }
        return instance;
    }

    public RetrofitService(String baseUrl_) {
        baseUrl=baseUrl_;
    }


}
