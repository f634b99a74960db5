package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the QR library's camera screen: the camera is a device, so the view is an empty
 * frame and decoded texts come in through onDecoded.
 */
public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private CameraInitCallBack cameraInitCallBack;

    /** Told when the camera is ready (null) or failed to open (the error). */
    public interface CameraInitCallBack {
        void callBack(Exception e);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CameraInitCallBack callBack) {
        this.cameraInitCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cameraInitCallBack != null) {
            cameraInitCallBack.callBack(null);
        }
    }

    /** Hands a decoded text to the callback, as the camera would after a successful scan. */
    public void onDecoded(String text) {
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeSuccess(null, text);
        }
    }
}
