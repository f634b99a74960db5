/*
 * Builds one shared Retrofit instance, lazily on the first getInstance call, over an OkHttp
 * client. The client has 60-second timeouts, a disk cache in the app cache directory and a Stetho
 * network interceptor. An application interceptor stamps every request with client, device and
 * app-version headers plus the current token from UserCenter. The token is read when each request
 * is sent, so a later login or logout takes effect without rebuilding the client. Service
 * interfaces come from create, with Gson converting bodies and RxJava adapting calls to
 * Observables.
 */
package com.dorsaro.yybstore.api;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorsaro.fastlibs.utils.AppUtils;
import com.dorsaro.fastlibs.utils.DeviceUtils;
import com.dorsaro.fastlibs.utils.UUIDUtils;
import com.dorsaro.yybstore.AppContext;
import com.dorsaro.yybstore.Constant;
import com.dorsaro.yybstore.data.UserCenter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装retrofit
 */
public class RetrofitWrapper {

    private static final String TAG = RetrofitWrapper.class.getSimpleName();
    /**
     * 单例
     */
    private static volatile RetrofitWrapper instance;

    private OkHttpClient httpClient;
    private Retrofit retrofit;
    private AppUtils.AppInfo appInfo;

    /**
     * Needs AppContext.getInstance() to be ready, because the cache directory and the app info
     * both come from it.
     */
    private RetrofitWrapper() {
        Executor executor = Executors.newCachedThreadPool();

        //用来接收后台返回的json
        Gson gson = new GsonBuilder().create();

        //任意请求发出后,后台返回是会触发一次Interceptor,在此可以修改请求和返回数据的属性
        final Interceptor requestInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Headers are added, not replaced, so a service method that declares one of these
                // names sends both values. The interceptor reads appInfo, which is assigned
                // further down this constructor; this works because intercept only runs once a
                // request is made, after construction ends.
                Request newRequest = chain.request().newBuilder()
                        .addHeader("clientType", "Android")
                        .addHeader("appType", "Store")
                        .addHeader("osVersion", DeviceUtils.getOSVersion())
                        .addHeader("version", appInfo.getVersionName())
                        .addHeader("versionCode", String.valueOf(appInfo.getVersionCode()))
                        .addHeader("clientModel", DeviceUtils.getModel())
                        .addHeader("manufacturer", DeviceUtils.getManufacturer())
                        .addHeader("uuid", UUIDUtils.getInstance(AppContext.getInstance()).getUuid())
                        .addHeader("token", UserCenter.getInstance().getToken())
                        .build();

                return chain.proceed(newRequest);
            }
        };

        //设置请求缓存文件
        File httpCacheFile = new File(AppContext.getInstance().getCacheDir(), "OkHttpCache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, the size cap of the response cache.
        Cache cache = new Cache(httpCacheFile, 100 * 1024 * 1024);
        appInfo = AppUtils.getAppInfo(AppContext.getInstance());

        // 添加网络拦截调试工具Stetho
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addInterceptor(requestInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        //设置默认数据 ,这个baseUrl是必须要设置的
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(Constant.HOST)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callbackExecutor(executor)
                .build();
    }

    public static RetrofitWrapper getInstance() {
        // Double-checked locking. The volatile field lets the unlocked first check skip the lock
        // once the instance is built. The second check, under the lock, keeps two threads that
        // both saw null from building two instances.
        if (instance == null) {
            synchronized (RetrofitWrapper.class) {
                if (instance == null) {
                    instance = new RetrofitWrapper();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 外部的接口使用此方法call到request
     */
    public <T> T create(Class<T> service) {
        // Each call yields a new proxy for the interface, and every proxy shares this client,
        // cache and header set.
        return retrofit.create(service);
    }

}
