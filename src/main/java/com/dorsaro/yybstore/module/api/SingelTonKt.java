/*
 * Shared HTTP pieces: a call adapter factory created when the class loads, and one OkHttpClient
 * built on first use.
 */
package com.dorsaro.yybstore.module.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The shared HTTP pieces of the RuanJieApi family.
 */
public class SingelTonKt {
    public static final RxJavaCallAdapterFactory INS_RxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    private static OkHttpClient okHttpClient;

    /**
     * synchronized lets only one caller build the client, so callers that arrive at the same time
     * on first use get the same instance. The connect, read and write limits are each 60 seconds.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
