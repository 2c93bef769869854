/*
 * Stand-in for the app's server (the API of config/API.java): a small HTTP server on 127.0.0.1
 * that answers each request with the file stubs/data/<path>.json of its path (e.g. a POST to
 * /ibosi/Login/v1/Login is answered from stubs/data/ibosi/Login/v1/Login.json), or with 404 when
 * there is none. It keeps the requests it got for tests to read; a test may set an answer of its
 * own for one path, or a variant file stubs/data/<path>.<variant>.json. pointApp() saves its address as the app's server address (the "IP_SP"
 * preferences that ChangeIPActivity writes) and joins the API roots to it.
 * It also stands in for the OSS storage: pointApp() makes it the storage address ("oss_endpoint")
 * and the public address ("oss_url"); a PUT of an object, as the OSS SDK sends it, is kept with its
 * bytes (and among the requests), and a GET of the object's public address returns them.
 */
package stub;

import android.content.Context;

import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.config.API;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {
    /** One request as the server got it. */
    public static class Request {
        public final String path;
        public final String body;
        public final Map<String, List<String>> headers;

        Request(String path, String body, Map<String, List<String>> headers) {
            this.path = path;
            this.body = body;
            this.headers = headers;
        }
    }

    public static final File DATA = new File(System.getProperty("stub.data", "stubs/data"));
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final HttpServer server;

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The storage's address: this server under the name localhost, which the OSS SDK addresses
     * as a bucket's own domain (objects at /<key>), where an IP address would need a Host header
     * the app does not set.
     */
    private String storageUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Points the app at this server, as a user does on the change-server screen. */
    public StubServer pointApp() {
        MyApplication.getContext().getSharedPreferences("IP_SP", Context.MODE_PRIVATE).edit()
                .putString("ip", url()).putString("signalr_ip", url()).putString("ppt_ip", url())
                .putString("oss_endpoint", storageUrl().replaceAll("/$", "")).putString("oss_url", storageUrl())
                .commit();
        API.getBASE_URL();
        return this;
    }

    /** Answers path (without the leading slash) with json from now on, instead of its file. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    /** Answers path from its file stubs/data/<path>.<variant>.json from now on. */
    public void useVariant(String path, String variant) throws IOException {
        answer(path, new String(Files.readAllBytes(new File(DATA, path + "." + variant + ".json").toPath()), StandardCharsets.UTF_8));
    }

    /** The requests made to path, oldest first. */
    public List<Request> requestsTo(String path) {
        List<Request> out = new CopyOnWriteArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The bytes of the object stored under key, or null. */
    public byte[] stored(String key) {
        return objects.get(key);
    }

    /**
     * Stops the server at the end of a test, and with it the app's calls still in flight: their
     * failures would otherwise reach the main looper after Robolectric has cleared it, and run in
     * the next test.
     */
    public void stop() {
        OkHttpUtils.getOkHttpClient().dispatcher().cancelAll();
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        requests.add(new Request(path, body.toString(StandardCharsets.UTF_8), exchange.getRequestHeaders()));
        if (exchange.getRequestMethod().equals("PUT") || (exchange.getRequestMethod().equals("GET") && objects.containsKey(path))) {
            storage(exchange, path, body.toByteArray());
            return;
        }
        String json = answers.get(path);
        File file = new File(DATA, path + ".json");
        if (json == null && file.isFile()) {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        if (json == null) {
            System.err.println("stub server: no answer for " + path + " " + requests.get(requests.size() - 1).body);
        }
        byte[] out = (json == null ? "no stand-in answer for " + path : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A put stores the object and is answered 200 with no body, which the OSS SDK reads as a
     * successful put; a get returns the object's bytes.
     */
    private void storage(HttpExchange exchange, String path, byte[] body) throws IOException {
        byte[] out = new byte[0];
        if (exchange.getRequestMethod().equals("PUT")) {
            objects.put(path, body);
        } else {
            out = objects.get(path);
        }
        exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
