/*
 * Loads images into ImageViews with Glide, showing a placeholder resource while loading when one
 * is given. The round variants first center-crop to the view's size and then pass the cropped
 * bitmap to RoundTransformation, which paints it through a shader into a same-sized bitmap with
 * corners of ROUND_RADIUS_DP converted to pixels.
 */
package com.dorsaro.fastlibs.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 图片加载(Glide)
 */
public class GlideManager {
    /**
     * 圆角半径，单位dp
     */
    private static final float ROUND_RADIUS_DP = 4f;

    public static void loadImg(String url, ImageView iv) {
        loadImg(url, iv, 0);
    }

    /**
     * placeHolder为0时不设置占位图
     */
    public static void loadImg(String url, ImageView iv, int placeHolder) {
        DrawableRequestBuilder<String> builder = Glide.with(iv.getContext()).load(url);
        if (placeHolder != 0) {
            builder.placeholder(placeHolder);
        }
        builder.into(iv);
    }

    public static void loadImg(Uri uri, ImageView iv) {
        Glide.with(iv.getContext()).load(uri).into(iv);
    }

    public static void loadRoundImg(String url, ImageView iv) {
        loadRoundImg(url, iv, 0);
    }

    /**
     * 居中裁剪后加圆角
     */
    public static void loadRoundImg(String url, ImageView iv, int placeHolder) {
        Context ctx = iv.getContext();
        // CenterCrop must come before the rounding: the corners are drawn on the bitmap's own
        // edges, so rounding first would have them cut away by the crop.
        DrawableRequestBuilder<String> builder = Glide.with(ctx).load(url)
                .transform(new CenterCrop(ctx), new RoundTransformation(ctx));
        if (placeHolder != 0) {
            builder.placeholder(placeHolder);
        }
        builder.into(iv);
    }

    private static class RoundTransformation extends BitmapTransformation {
        private final float radius;

        RoundTransformation(Context context) {
            super(context);
            // Converted to pixels once per transformation; at density 2.0 the 4 dp radius becomes
            // 8 px, at 3.0 it becomes 12 px.
            radius = context.getResources().getDisplayMetrics().density * ROUND_RADIUS_DP;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // A pooled bitmap of the input's size is reused when one exists; otherwise a new one
            // is allocated.
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader fills the rounded rectangle with the source pixels one to one, because
            // the rectangle has exactly the source's width and height.
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so including the radius keeps results made at
            // different densities apart.
            return "GlideManager.RoundTransformation" + radius;
        }
    }
}
