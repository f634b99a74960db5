/*
 * Base RxJava Subscriber that turns every failure into one user-facing message string. onStart
 * stops the request when the network is unavailable. onError picks a message from the exception
 * type and passes it to exception(), a no-op hook that subclasses override to update their UI.
 */
package cc.galdavio.baseyyb.api;

import com.google.gson.JsonSyntaxException;
import com.dorsaro.fastlibs.BaseApplication;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.fastlibs.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Function:基本 Data订阅
 */

public abstract class SimpleDataSubscriber<T> extends Subscriber<T> {
    public SimpleDataSubscriber() {
        super();
    }

    /**
     * Checks connectivity before the request starts. When offline, it reports a NetworkException
     * and unsubscribes, so the error stays shown and no request goes out; subclasses end a refresh
     * or dismiss a dialog in exception().
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isAvailable(BaseApplication.getInstance())) {
            // The offline case goes through the same onError path, so subclasses see it as a
            // NetworkException message.
            onError(new NetworkException(-1, "当前网络不可用，请检查网络情况"));
            unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // Checks the HTTP status before looking at other types. For example, 404 maps to the
            // request-error text, 503 to the server-error text, and any code below 400 to the
            // generic network text.
            int code = ((HttpException) e).code();
            if (code >= 400 && code < 500) {
                exception(String.format("code: %d\n数据请求异常，请稍候再试", code));
            } else if (code >= 500) {
                exception(String.format("code: %d\n服务端异常，请稍候再试", code));
            } else {
                exception(String.format("code: %d\n网络异常，请稍候再试", code));
            }
            // http异常
        } else if (e instanceof UnknownHostException) {
            L.e("网络异常");
            exception("网络异常");
            // 网络异常
        } else if (e instanceof NetworkException) {
            L.e("网络不可用");
            exception(e.getMessage());
            // 网络不可用
        } else if (e instanceof SocketTimeoutException) {
            L.e("连接超时, 请重试");
            exception("连接超时, 请重试");
            // 连接超时
        } else if (e instanceof ApiException) {
            exception(e.getMessage());
            // Api异常
        } else if (e instanceof JsonSyntaxException) {
            L.e(e.getMessage());
            exception("数据解析异常");
            // 数据解析异常
            MobclickAgent.reportError(BaseApplication.getInstance(), e.getMessage());
        } else if (e instanceof AuthException) {
            L.e("登录过期");
            exception("登录过期");
            // 登录过期
        } else {
            // Falls through for any type not matched above. getMessage() may be null, and it is
            // then appended as the text "null".
            L.e("其它异常\n" + e.getMessage());
            exception("其它异常\n" + e.getMessage());
            // 其它异常
        }
    }

    /**
     * override this to hook Exception
     */
    public void exception(String msg) {

    }

    /**
     * Only logs; subclasses replace it to end loading states.
     */
    @Override
    public void onCompleted() {
        L.d("onCompleted");
    }

}
