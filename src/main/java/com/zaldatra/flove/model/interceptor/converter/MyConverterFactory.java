/*
 * Retrofit converter factory that sends every response body, whatever its target type, to
 * GsonResponseBodyConverter, using one Gson per factory.
 */
package com.zaldatra.flove.model.interceptor.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads each answer with GsonResponseBodyConverter, which turns a non-zero code into ApiException.
 */
public class MyConverterFactory extends Converter.Factory {
    private final Gson gson;

    private MyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The only way to build the factory, since the constructor is private; each call gets its own
     * new Gson.
     */
    public static MyConverterFactory create() {
        return new MyConverterFactory(new Gson());
    }

    /**
     * requestBodyConverter is not overridden, so request bodies go to other factories.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
