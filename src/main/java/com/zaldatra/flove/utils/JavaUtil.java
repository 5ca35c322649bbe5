/*
 * Small helpers: one appends an array's elements to a caller's list, and one copies an object into
 * another class by serializing it to JSON with Gson and parsing it back.
 */
package com.zaldatra.flove.utils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class JavaUtil {
    /**
     * 数组转集合
     */
    public static <T> List<T> Array2List(List<T> list, T[] obj) {
        if (list == null || obj == null)
            return null;

        // Appends to the same list and returns it; if either argument is null, the result is null.
        Collections.addAll(list, obj);
        return list;
    }


    /**
     * 实体类转换器
     *
     * @param source
     * @param tClass
     * @param <T>
     * @param <A>
     * @return
     */
    public static <A, T> T modelAconvertoB(A source, Class<T> tClass) {
        try {
            Gson gson = new Gson();
            // Fields are matched by JSON name, and any exception during the round trip returns
            // null.
            return gson.fromJson(gson.toJson(source), tClass);
        } catch (Exception e) {
            return null;
        }
    }


}
