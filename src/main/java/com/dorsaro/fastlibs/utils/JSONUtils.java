/*
 * Converts objects to and from JSON with one shared Gson instance; pretty output builds a fresh
 * configured Gson on each call instead.
 */
package com.dorsaro.fastlibs.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Json工具(Gson)
 */
public class JSONUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return toJson(obj, false);
    }

    /**
     * prettyPrinting为true时输出带缩进的格式
     */
    public static String toJson(Object obj, boolean prettyPrinting) {
        if (prettyPrinting) {
            return new GsonBuilder().setPrettyPrinting().create().toJson(obj);
        }
        // Compact output with no added whitespace, and Gson's default of leaving out null fields
        // applies.
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
