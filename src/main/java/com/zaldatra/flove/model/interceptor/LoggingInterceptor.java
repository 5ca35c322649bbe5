/*
 * OkHttp interceptor that sends the request on, then logs its method, URL, headers and body, and
 * afterwards the response body and elapsed time.
 */
package com.zaldatra.flove.model.interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        // The request is sent before logging, so t1 to t2 spans the call plus the request logging;
        // for example 25,300,000 ns prints as 25.3ms.
        Response response = chain.proceed(request);

        try {
            final RequestBody requestBody = request.body();
            String body = null;
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is copied into a buffer so it can be read as text, decoded with the
                // content type's charset or UTF-8 when none is given.
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                final MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    charset = mediaType.charset(UTF8);
                }
                body = buffer.readString(charset);
            }
            Logger.d(String.format("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s", request.method(), request.url(),
                    request.headers().newBuilder().removeAll("Authorization").build(), body));
        } catch (Exception e) {
            // 请求日志失败时忽略
        }

        long t2 = System.nanoTime();

        // 请求结果
        final ResponseBody body = response.peekBody(1024 * 1024);
        String path = request.url().encodedPath();
        // Responses whose path contains .apk, .png, .jpg or .gif are not logged.
        if (!path.contains(".apk") && !path.contains(".png") && !path.contains(".jpg") && !path.contains(".gif") ) {
            Logger.d(String.format("Smarthome响应URL-------: %s %n" +
                            "响应数据------%s %n" +
                            "请求用时--------%.1fms%n"
                    , response.request().url(), body.string(), (t2 - t1) / 1e6d));
        }

        return response;
    }
}
