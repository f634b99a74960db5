/*
 * Loads thumbnails into ImageViews through GlideManager. The URL is first rewritten to ask for an
 * image sized to the view, and a placeholder is used only when a positive resource id is given.
 */
package cc.galdavio.baseyyb.helper;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dorsaro.fastlibs.manager.GlideManager;

public class ImageHelper {

    public static void loadThumb(String url, ImageView imageView, int placeHolder) {
        if (imageView != null) {
            // These are the view's current pixel size. Before layout both are 0, which gives a
            // "_0x0" suffix.
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            url = getThumbUrl(url, width, height);
            // 0, or any non-positive id, selects the Glide overload without a placeholder.
            if (placeHolder > 0) {
                GlideManager.loadImg(url, imageView, placeHolder);
            } else {
                GlideManager.loadImg(url, imageView);
            }
        }
    }

    /**
     * 加载缩略图
     */
    public static void loadThumb(String url, ImageView imageView) {
        loadThumb(url, imageView, 0);
    }

    /**
     * 加载圆角缩略图
     */
    public static void loadRoundThumb(String url, ImageView imageView, int placeHolder) {
        if (imageView != null) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            url = getThumbUrl(url, width, height);
            if (placeHolder > 0) {
                GlideManager.loadRoundImg(url, imageView, placeHolder);
            } else {
                GlideManager.loadRoundImg(url, imageView);
            }
        }
    }

    /**
     * 加载圆角缩略图
     */
    public static void loadRoundThumb(String url, ImageView imageView) {
        loadRoundThumb(url, imageView, 0);
    }

    /**
     * 拼接指定宽高的缩略图地址
     */
    public static String getThumbUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int subfix = url.lastIndexOf(".");
        return String.format("%s_%sx%s%s", url, width, height,
                subfix < 0 ? "" : url.substring(subfix));
    }
}
