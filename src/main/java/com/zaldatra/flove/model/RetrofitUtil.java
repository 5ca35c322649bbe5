/*
 * Supplies the Retrofit plumbing behind the request classes: Gson-built JSON request bodies and
 * Retrofit builders. The builders are wired to an OkHttp client with header, logging and cache
 * interceptors, 45 s timeouts and the RxJava 2 call adapter. baseRetrofit returns an unbuilt
 * builder so getGsonRetrofit and getStringRetrofit can add their own converter, while
 * imageRetrofit assembles its client separately. The only shared state is sCache, created on first
 * use and handed to every client.
 */
package com.zaldatra.flove.model;

import com.google.gson.Gson;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.model.interceptor.HttpCacheInterceptor;
import com.zaldatra.flove.model.interceptor.HttpHeaderInterceptor;
import com.zaldatra.flove.model.interceptor.LoggingInterceptor;
import com.zaldatra.flove.model.interceptor.converter.MyConverterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds Retrofit instances. Every getGsonRetrofit or getStringRetrofit call creates a new
 * OkHttpClient; all clients share one Cache on the "cache" directory.
 */
public class RetrofitUtil {
    /**
     * Uses a new default Gson per call, so a map {"page":1} becomes the body {"page":1} with a
     * JSON media type.
     */
    public static RequestBody toJsonBody(Object data) {
        String json = new Gson().toJson(data);
        return getJsonBody(json);
    }

    public static RequestBody getJsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    public static Retrofit getGsonRetrofit() {
        Retrofit.Builder builder = baseRetrofit()
                .addConverterFactory(MyConverterFactory.create());
        return builder.build();

    }


    /**
     * The scalars converter reads String and primitive bodies, for endpoints whose responses are
     * plain text.
     */
    public static Retrofit getStringRetrofit() {
        Retrofit retrofit = baseRetrofit()
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Leaves the converter unset; Retrofit needs one for any body type other than OkHttp's raw
     * types, so callers add it before build.
     */
    public static Retrofit.Builder baseRetrofit() {
        return new Retrofit.Builder()
                .client(getOKhttpBuilder().build())
                .baseUrl(HttpURL.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }


    /**
     * Builds its own client on the shared cache. It passes HttpHeaderInterceptor a map setting Content-Type
     * to multipart/form-data.
     */
    public static Retrofit imageRetrofit() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "multipart/form-data");
        File cacheFile = new File(MApp.getInstance().getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB); the size only takes effect if this is
        // the first call to sharedCache.
        final long maxSize = 1024 * 1024 * 100;
        Cache cache = sharedCache(cacheFile, maxSize);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(45000, TimeUnit.MILLISECONDS)
                .connectTimeout(45000, TimeUnit.MILLISECONDS)
                .addInterceptor(new HttpHeaderInterceptor(headers))
                .addInterceptor(new LoggingInterceptor())
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .cache(cache);

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(HttpURL.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyConverterFactory.create())
                .build();
        return retrofit;
    }

    private static OkHttpClient.Builder getOKhttpBuilder() {
        File cacheFile = new File(MApp.getInstance().getCacheDir(), "cache");
        final long maxSize = 1024 * 1024 * 100;
        // Goes through sharedCache, so every client built here reuses the same Cache object.
        Cache cache = sharedCache(cacheFile, maxSize);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(45000, TimeUnit.MILLISECONDS)
                .connectTimeout(45000, TimeUnit.MILLISECONDS)
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .cache(cache);
        return httpClientBuilder;
    }

    /**
     * Set once on first use and then reused, so all clients share one Cache object for the cache
     * directory.
     */
    private static Cache sCache;

    /**
     * synchronized so two threads building clients at once cannot both see null and create two
     * Cache objects on one directory; dir and maxSize are ignored after the first call.
     */
    private static synchronized Cache sharedCache(File dir, long maxSize) {
        if (sCache == null) {
            sCache = new Cache(dir, maxSize);
        }
        return sCache;
    }
}
