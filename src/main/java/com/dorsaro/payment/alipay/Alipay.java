package com.dorsaro.payment.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-signed order string through the Alipay SDK. The SDK call blocks, so it runs on a
 * background thread; its result status is mapped to the callback on the main thread.
 */
public class Alipay {
    /** The SDK's answer has no result status. */
    public static final int ERROR_RESULT = 1;
    /** The SDK reports the payment failed. */
    public static final int ERROR_PAY = 2;
    /** The SDK reports a network error (status 6002). */
    public static final int ERROR_NETWORK = 3;

    private final Activity mActivity;
    private final String mParams;
    private final AlipayResultCallBack mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Activity activity, String params, AlipayResultCallBack callback) {
        mActivity = activity;
        mParams = params;
        mCallback = callback;
    }

    public void doPay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(mActivity).payV2(mParams, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        }).start();
    }

    private void deliver(Map<String, String> result) {
        if (mCallback == null) {
            return;
        }
        String status = result == null ? null : result.get("resultStatus");
        if (status == null || status.length() == 0) {
            mCallback.onError(ERROR_RESULT);
        } else if ("9000".equals(status)) {
            mCallback.onSuccess();
        } else if ("8000".equals(status)) {
            mCallback.onDealing();
        } else if ("6001".equals(status)) {
            mCallback.onCancel();
        } else if ("6002".equals(status)) {
            mCallback.onError(ERROR_NETWORK);
        } else {
            mCallback.onError(ERROR_PAY);
        }
    }
}
