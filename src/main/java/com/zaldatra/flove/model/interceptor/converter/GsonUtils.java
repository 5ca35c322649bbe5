/*
 * Parses a JSON string into a given class using one shared Gson instance.
 */
package com.zaldatra.flove.model.interceptor.converter;

import com.google.gson.Gson;

/**
 * Gson helper of the converter.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
