/*
 * Turns a failed server reply into an exception inside an RxJava chain and passes successful
 * replies through unchanged.
 */
package com.dorsaro.yybstore.api;

import cc.galdavio.baseyyb.api.ApiException;
import cc.galdavio.baseyyb.api.AuthException;
import cc.galdavio.baseyyb.result.BaseResult;

import com.dorsaro.yybstore.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

public class HttpResultFunc<T extends BaseResult> implements Func1<T, T> {
    @Override
    public T call(T baseResult) {
        // A failure with retCode 200 is treated as an expired login. The TOKEN_TIME_OUT event is
        // posted before AuthException is thrown, so listeners still hear of it. Any other failure
        // becomes an ApiException with the server's code and message.
        if (!baseResult.isSuccess()) {
            if (baseResult.getRetCode() == 200) {
                EventBus.getDefault().post(new LoginEvent(LoginEvent.TOKEN_TIME_OUT));
                throw new AuthException(baseResult.getRetCode(), "登录过期");
            }
            throw new ApiException(baseResult.getRetCode(), baseResult.getRetMsg());
        }
        return baseResult;
    }
}
