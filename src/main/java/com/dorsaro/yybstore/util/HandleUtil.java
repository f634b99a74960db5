package com.dorsaro.yybstore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns picked photos into what the server takes.
 */
public class HandleUtil {

    /**
     * Reads the photo at the uri and encodes it as a JPEG data URI
     * ("data:image/jpg;base64,..."). Runs on a background thread.
     *
     * @return the data URI, or null when the uri holds no readable image
     */
    public static String photo_uriToBase64(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return "data:image/jpg;base64,".concat(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            return null;
        }
    }
}
