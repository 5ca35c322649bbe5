/*
 * Each subscription builds a new request from the fields and runs it on RxJava's io scheduler.
 * Unlike RxHttp's generated class, there are no header, cache or per-request domain options: every
 * relative path goes to NetWorkApi.URL.
 */
package rxhttp.wrapper.param;

import com.google.gson.reflect.TypeToken;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.ResponseParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Stand-in for the RxHttp class that RxHttp's annotation processor generates from the app's
 * annotations: relative paths are joined to the @DefaultDomain field (NetWorkApi.URL, read on each
 * request, so a test or the start can point it at this machine), and asResponse/asResponseList
 * go through the @Parser class (ResponseParser). Requests run on OkHttp on RxJava's io scheduler.
 * Only the members the app calls.
 */
public class RxHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client = new OkHttpClient();

    private enum Body { NONE, JSON, FORM }

    private final String method;
    private final String url;
    private final Body body;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<UpFile> files = new ArrayList<>();

    private RxHttp(String method, String url, Object[] formatArgs, Body body) {
        this.method = method;
        this.url = formatArgs.length > 0 ? String.format(url, formatArgs) : url;
        this.body = body;
    }

    /** Sets the client every later request goes through (headers, timeouts). */
    public static void init(OkHttpClient okClient) {
        client = okClient;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp("GET", url, formatArgs, Body.NONE);
    }

    public static RxHttp postJson(String url, Object... formatArgs) {
        return new RxHttp("POST", url, formatArgs, Body.JSON);
    }

    public static RxHttp putJson(String url, Object... formatArgs) {
        return new RxHttp("PUT", url, formatArgs, Body.JSON);
    }

    public static RxHttp deleteJson(String url, Object... formatArgs) {
        return new RxHttp("DELETE", url, formatArgs, Body.JSON);
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp("POST", url, formatArgs, Body.FORM);
    }

    public static RxHttp deleteForm(String url, Object... formatArgs) {
        return new RxHttp("DELETE", url, formatArgs, Body.FORM);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.add(new UpFile(key, file));
        return this;
    }

    public RxHttp addFile(List<? extends UpFile> upFiles) {
        files.addAll(upFiles);
        return this;
    }

    public RxHttp addFiles(List<? extends UpFile> upFiles) {
        return addFile(upFiles);
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(responseParser(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(responseParser(TypeToken.getParameterized(List.class, type).getType()));
    }

    /** Saves the body to destPath and emits that path; progress gets each new percentage. */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progress) {
        return asParser(response -> {
            // A failed status ends the download with a plain IOException. RxHttp throws its
            // HttpStatusCodeException here, so a handler that tests for that class only ever sees
            // IOException in this stub.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody responseBody = response.body();
            long total = responseBody.contentLength();
            File file = new File(destPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = responseBody.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        try {
                            progress.accept(new Progress(percent));
                        } catch (Throwable e) {
                            throw new IOException(e);
                        }
                    }
                }
            }
            return destPath;
        });
    }

    private static <T> Parser<T> responseParser(Type type) {
        return new ResponseParser<>(type);
    }

    private <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(buildRequest()).execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request buildRequest() {
        String full = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String domain = NetWorkApi.URL.endsWith("/")
                    ? NetWorkApi.URL.substring(0, NetWorkApi.URL.length() - 1) : NetWorkApi.URL;
            full = domain + (url.startsWith("/") ? url : "/" + url);
        }
        Request.Builder builder = new Request.Builder();
        switch (body) {
            case NONE:
                HttpUrl.Builder query = HttpUrl.get(full).newBuilder();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    query.addQueryParameter(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
                return builder.url(query.build()).method(method, null).build();
            case JSON:
                return builder.url(full).method(method, RequestBody.create(GsonUtil.toJson(params), JSON)).build();
            default:
                return builder.url(full).method(method, formBody()).build();
        }
    }

    private RequestBody formBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        for (UpFile f : files) {
            String type = URLConnection.guessContentTypeFromName(f.getFilename());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(f.getKey(), f.getFilename(), RequestBody.create(f.getFile(), mediaType));
        }
        return multipart.build();
    }
}
