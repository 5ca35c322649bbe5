package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had: a plain HTTP server on 127.0.0.1 that answers
 * each API path from a folder of JSON files and keeps the requests it received.
 *
 * <p>A request for {@code /api/app/user/info} is answered with {@code <folder>/api/app/user/info.json};
 * a file named {@code <path>.<METHOD>.json} (e.g. {@code api/app/moments/5.DELETE.json}) answers only
 * that method and wins over the plain one. Each file holds the whole envelope the app's
 * ResponseParser reads: {@code {"code":0,"message":"...","data":...}}. A path with no file gets
 * HTTP 404.
 *
 * <p>In a test: {@code ApiServer server = ApiServer.start(folder); NetWorkApi.URL = server.url();}
 * then read {@code server.requests()} and {@code server.stop()}. From a shell:
 * {@code java -cp ... backend.ApiServer <folder> [port]} prints the address to set as the
 * {@code flove.api.url} system property of the run.
 */
public final class ApiServer {
    /** One request as it reached the server. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    private final File folder;
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static ApiServer start(File folder) throws IOException {
        return new ApiServer(folder, 0);
    }

    /** The address to point NetWorkApi.URL at, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        requests.add(new Request(method, path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), body));
        File file = new File(folder, path + "." + method + ".json");
        if (!file.isFile()) {
            file = new File(folder, path + ".json");
        }
        byte[] answer = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
