/*
 * Stand-in for the app's HTTP back end (the data centre that lists an account's stores, and the store
 * servers it hands out), which can't be had here. It keeps its data in memory, loaded at start from a
 * seed JSON file, and answers in the envelope the app reads: {"isSuccess":1,"errorMsg":..,"content":..}
 * (-1 with errorMsg for an error, 0 for a lost session; the data-centre account query answers 0 for
 * success, as the app reads it).
 *
 * The app is pointed at it by a setting, not by changing its URLs: the JVM's http.proxyHost/http.proxyPort.
 * Requests then arrive in absolute form ("GET http://store1.example/app/...") and the host names the
 * store whose data is used. A browser's GET (Accept: text/html) of an app/ path with no endpoint, a web page
 * that the app opens in a WebView, gets a plain page naming that path.
 *
 * Alone: java -cp <gson.jar>:target/test-classes server.StubServer stubs/server/seed.json 8090
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    /** One endpoint: reads the request, returns the content, or throws Fail for an error envelope. */
    public interface Handler {
        Object handle(Request r) throws Fail;
    }

    /** An error answer: isSuccess -1 (or 0 for a lost session) with the message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(String msg) {
            this(-1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Request {
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;
        /** The store whose server the request went to (null on the data centre). */
        public final JsonObject store;
        final StubServer server;

        Request(StubServer server, String host, String path, byte[] body, JsonObject store) {
            this.server = server;
            this.host = host;
            this.path = path;
            this.body = body;
            this.store = store;
        }

        public String p(String name) {
            return params.get(name);
        }

        public String need(String name) throws Fail {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Fail("缺少参数 " + name);
            return v;
        }

        public int intParam(String name, int dflt) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The logged-in store user that the request's authKey names; a lost session otherwise. */
        public JsonObject user() throws Fail {
            String key = params.get("authKey");
            JsonObject u = key == null ? null : server.sessions.get(key);
            if (u == null || store == null || !store.getAsJsonArray("users").contains(u)) {
                throw new Fail(0, "登录已失效，请重新登录");
            }
            return u;
        }

        /** A named list of the store's data, created empty when the seed has none. */
        public JsonArray list(String name) {
            if (!store.has(name)) store.add(name, new JsonArray());
            return store.getAsJsonArray(name);
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, Handler> handlers = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private HttpServer http;

    public StubServer(Reader seed) {
        data = new JsonParser().parse(seed).getAsJsonObject();
        dated(data);
        Endpoints.register(this);
    }

    /**
     * Seed records give "daysAgo" (and "time", HH:mm) so that they stay recent: they become createTime;
     * a used coupon's or discount card's "usedDaysAgo" becomes its useTime (noon).
     */
    private static void dated(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) dated(c);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("daysAgo")) {
                LocalTime time = o.has("time") ? LocalTime.parse(o.remove("time").getAsString()) : LocalTime.NOON;
                LocalDate day = LocalDate.now(Endpoints.ZONE).minusDays(o.remove("daysAgo").getAsLong());
                o.addProperty("createTime", day.atTime(time).atZone(Endpoints.ZONE).toInstant().toEpochMilli());
            }
            if (o.has("usedDaysAgo")) {
                LocalDate day = LocalDate.now(Endpoints.ZONE).minusDays(o.remove("usedDaysAgo").getAsLong());
                o.addProperty("useTime", day.atTime(LocalTime.NOON).atZone(Endpoints.ZONE).toInstant().toEpochMilli());
            }
            for (String k : o.keySet()) dated(o.get(k));
        }
    }

    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    public JsonObject data() {
        return data;
    }

    /** Ends every login session (as a login elsewhere or a server restart does). */
    public void endSessions() {
        sessions.clear();
    }

    /** Issues a new authKey for the user. */
    String login(JsonObject user) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, user);
        return key;
    }

    JsonObject storeByHost(String host) {
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (host.equalsIgnoreCase(URI.create(s.get("domain").getAsString()).getHost())) return s;
        }
        return null;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
            String path = uri.getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
            byte[] body = readAll(ex.getRequestBody());
            Request r = new Request(this, host == null ? "" : host, path, body, host == null ? null : storeByHost(host));
            parse(uri.getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), r.params);
            }
            Handler h = handlers.get(path);
            String accept = ex.getRequestHeaders().getFirst("Accept");
            if (h == null && path.startsWith("app/") && "GET".equals(ex.getRequestMethod()) && accept != null && accept.contains("text/html")) {
                // a web page that the app opens in a WebView: a plain page naming its path
                String title = "后台网页 " + path;
                reply(ex, 200, "text/html;charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (h == null) {
                reply(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            try {
                Object content = h.handle(r);
                // the data centre's account query answers 0 for success, as the app reads it
                env.addProperty("isSuccess", path.startsWith("interface/") ? 0 : 1);
                env.add("content", content instanceof JsonElement ? (JsonElement) content : gson.toJsonTree(content));
            } catch (Fail f) {
                env.addProperty("isSuccess", f.code);
                env.addProperty("errorMsg", f.getMessage());
            }
            reply(ex, 200, "application/json;charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static void parse(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static StubServer fromFile(String seedPath) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            return new StubServer(r);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = fromFile(args.length > 0 ? args[0] : "stubs/server/seed.json");
        int port = s.start(args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        System.out.println("stub server on 127.0.0.1:" + port + " (use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
    }
}
