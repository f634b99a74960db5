package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

/** Stand-in for the QR library's helper: holds the decode callback type. */
public class CodeUtils {

    /** Told the outcome of a decode. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
