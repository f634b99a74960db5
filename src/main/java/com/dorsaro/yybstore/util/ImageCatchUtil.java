package com.dorsaro.yybstore.util;

import com.bumptech.glide.Glide;
import com.dorsaro.yybstore.AppContext;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's image caches.
 */
public class ImageCatchUtil {
    private static ImageCatchUtil instance;

    public static ImageCatchUtil getInstance() {
        if (instance == null) {
            instance = new ImageCatchUtil();
        }
        return instance;
    }

    /**
     * @return the size of Glide's disk cache, e.g. "0.00B" or "1.50MB"
     */
    public String getCacheSize() {
        double size = sizeOf(Glide.getPhotoCacheDir(AppContext.getInstance()));
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }

    /**
     * Clears the memory cache at once and the disk cache on a background thread (Glide clears its
     * memory cache on the main thread only and its disk cache off it only), then deletes whatever
     * is left in the cache folder that getCacheSize measures. Called on the main thread.
     */
    public void clearImageAllCache() {
        final Glide glide = Glide.get(AppContext.getInstance());
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
                deleteContents(Glide.getPhotoCacheDir(AppContext.getInstance()));
            }
        }).start();
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
