/*
 * Shows a camera preview inside content_frame, decodes codes through the scanner view, and returns
 * the first non-empty text to the caller as a RESULT_OK intent extra, which getResult reads back.
 * The scanner view is created in initView, started in initData and stopped in onDestroy. initView
 * therefore has to run before the other two, or mScannerView is null.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.zxing.Result;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.helper.BugHelper;
import com.rallaria.router.RouterActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 二维码扫码：扫到的文字以RESULT_OK返回给调用者，由getResult取出
 */
@RouterActivity("qr_scan")
public class QRScanActivity extends BaseToolBarActivity implements ZXingScannerView.ResultHandler {
    /**
     * The extra key shared by handleResult, which writes the text, and getResult, which reads it.
     */
    private static final String EXTRA_RESULT = "result";

    private ZXingScannerView mScannerView;

    /**
     * @return the scanned text of the result intent, or null
     */
    public static String getResult(Intent data) {
        // A null intent, as with a cancelled result, gives null rather than an exception.
        return data == null ? null : data.getStringExtra(EXTRA_RESULT);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ViewGroup contentFrame = findViewById(R.id.content_frame);
        // The view is built in code and added to the frame, so the layout only has to supply
        // content_frame.
        mScannerView = new ZXingScannerView(this);
        contentFrame.addView(mScannerView);
    }

    @Override
    protected void initData() {
        super.initData();
        // Camera start errors are reported and swallowed: the screen stays open without a preview.
        try {
            // The handler is set before the camera starts, so the first decoded frame already
            // reaches handleResult.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        } catch (Exception e) {
            BugHelper.bugReport(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Empty text counts as a miss, so an empty string is never returned to the caller.
        if (rawResult != null && !TextUtils.isEmpty(rawResult.getText())) {
            L.d(rawResult.getText());
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, rawResult.getText());
            // The result is set before finish, so the caller receives RESULT_OK together with the
            // text.
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Nothing readable: scan again.
            mScannerView.resumeCameraPreview(this);
        }
    }
}
