/*
 * Base RxJava subscriber that turns any failure into a user-facing message passed to
 * exception(msg). Subclasses override exception(msg); the default does nothing. Before a request
 * starts, onStart reports a NetworkException when the device is offline. onError sorts the
 * throwable by type, logs most cases and picks the message. onCompleted only writes a debug log.
 */
package com.dorsaro.yybstore.module.handle_subscribe;

import cc.galdavio.baseyyb.api.ApiException;
import cc.galdavio.baseyyb.api.AuthException;
import cc.galdavio.baseyyb.api.NetworkException;

import com.google.gson.JsonSyntaxException;
import com.dorsaro.fastlibs.BaseApplication;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.fastlibs.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class SimpleHandleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {
        super.onStart();
        // Checks connectivity before the request starts. When offline it reports a
        // NetworkException, completes and unsubscribes, so the request is not sent.
        if (!NetworkUtils.isAvailable(BaseApplication.getInstance())) {
            onError(new NetworkException(-1, "当前网络不可用，请检查网络情况"));
            onCompleted();
            unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Each branch ends in exactly one exception(msg) call, so subclasses see one message per
        // error.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // Status codes split into ranges: 404 gives the request-error message, 503 gives the
            // server-error message, and any code below 400 gives the generic network message.
            if (code >= 400 && code < 500) {
                exception(String.format("数据请求异常，请稍候再试"));
            } else if (code >= 500) {
                exception(String.format("服务端异常，请稍候再试"));
            } else {
                exception(String.format("网络异常，请稍候再试"));
            }
        } else if (e instanceof UnknownHostException) {
            L.e("网络异常");
            exception("网络异常");
        } else if (e instanceof NetworkException) {
            L.e("网络不可用");
            // For the offline case raised in onStart, this forwards that NetworkException's own
            // message.
            exception(e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            L.e("连接超时, 请重试");
            exception("连接超时, 请重试");
        } else if (e instanceof ApiException) {
            exception(e.getMessage());
        } else if (e instanceof JsonSyntaxException) {
            L.e(e.getMessage());
            exception("数据解析异常");
            // Parse failures are also sent to Umeng analytics along with the exception message.
            MobclickAgent.reportError(BaseApplication.getInstance(), e.getMessage());
        } else if (e instanceof AuthException) {
            L.e("登录过期");
            exception("登录过期");
        } else {
            L.e("其它异常\n" + e.getMessage());
            // Unclassified errors show their raw message after a generic prefix.
            exception("其它异常\n" + e.getMessage());
        }
    }

    /**
     * Empty hook that receives the chosen message; override it to show the message to the user.
     */
    public void exception(String msg) {

    }

    @Override
    public void onCompleted() {
        L.d("onCompleted");
    }
}
