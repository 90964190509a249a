// Stand-in for the app's backend (its real server is not part of this project): one small in-memory HTTP server on a
// free loopback port (the JDK's com.sun.net.httpserver). It answers the envelope the app reads,
// {"code":200,"msg":…,"data":…}, for requests that come as {"data":{…,"conid",…}}, JSON, form or multipart.
// A file route answers a picture the app loads by its URL (see file(…)).
// What a job saves is kept in the store below and what a later job lists or shows is read from it. Routes are added
// area by area (the *Routes classes beside this one), each written from the app's request class and response bean.
// start() points every Retrofit client at it through the "yg.api" setting, and the agreement pages through "yg.web".
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class Backend {

    /** A route: reads the call, answers the envelope's data or throws {@link Fail}. */
    public interface Route {
        Object handle(Call call) throws Fail;
    }

    /** A route that answers a file (a picture the app loads by its URL) instead of the envelope. */
    public interface FileRoute {
        byte[] handle(Call call) throws Fail;
    }

    /** A refusal: answered as {"code":code,"msg":msg,"data":null}. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: the "data" object (or the form/query fields) and any uploaded files. */
    public static class Call {
        public final String path;
        public final JsonObject data;
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Call(String path, JsonObject data) {
            this.path = path;
            this.data = data;
        }

        public String str(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int dflt) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The caller's account id ("conid", or "consumerId" where a request names it so). */
        public int conid() {
            return num("conid", num("consumerId", -1));
        }

        public String need(String key, String msg) throws Fail {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) {
                throw new Fail(500, msg);
            }
            return s;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend instance;

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, FileRoute> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** Tables of rows (each row a map of the JSON fields the app reads); ids from one counter. */
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private int nextId = 1;
    public final String url;
    /** When the last answer went out (tests wait for quiet between them). */
    private volatile long lastAnswer;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newSingleThreadExecutor()); // requests are answered in the order they came
        server.createContext("/", this::serve);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AccountRoutes.install(this);
        HomeRoutes.install(this);
        JobRoutes.install(this);
        VideoRoutes.install(this);
        ShopRoutes.install(this);
        SellerRoutes.install(this);
        WalletRoutes.install(this);
        RedPacketRoutes.install(this);
        OldRoutes.install(this);
        WorkRoutes.install(this);
    }

    /** Starts the stand-in once per process and points the app's clients at it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("yg.api", instance.url);
        System.setProperty("yg.web", instance.url);
        return instance;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A file served at the path, as the content type (e.g. "image/png"); a refusal is answered as the envelope. */
    public void file(String path, String contentType, FileRoute route) {
        files.put(path, route);
        fileTypes.put(path, contentType);
    }

    /** The route registered so far for the path (null if none). */
    public Route route(String path) {
        return routes.get(path);
    }

    // ---- store ----

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row with a fresh "id" and answers it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        row.put("id", nextId++);
        table(table).add(row);
        return row;
    }

    /** The rows of a table whose field equals the value (compared as text). */
    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(field), value)) {
                out.add(row);
            }
        }
        return out;
    }

    public Map<String, Object> first(String table, String field, Object value) {
        List<Map<String, Object>> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Two stored values are the same when their text is (the store keeps numbers as the app or a test gave them). */
    public static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** The first of the row's fields that is set, else the default. */
    public static Object pick(Map<String, Object> row, Object dflt, String... fields) {
        for (String f : fields) {
            if (row != null && row.get(f) != null) {
                return row.get(f);
            }
        }
        return dflt;
    }

    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> reply = new LinkedHashMap<>();
        byte[] file = null;
        try {
            Call call = parse(path, ex);
            FileRoute fileRoute = files.get(path);
            if (fileRoute != null) {
                file = fileRoute.handle(call);
            }
            Route route = routes.get(path);
            if (route == null && file == null) {
                throw new Fail(404, "no route: " + path);
            }
            Object data = file != null ? null : route.handle(call);
            reply.put("code", 200);
            reply.put("msg", "成功");
            reply.put("data", data == null ? new LinkedHashMap<>() : data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
            reply.put("data", null);
        }
        byte[] body = file != null ? file : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? fileTypes.get(path) : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        lastAnswer = System.nanoTime();
    }

    /** Waits (at most 5 s) until no answer has gone out for the given time, so late answers reach no later test. */
    public static void settle(long quietMillis) {
        long end = System.nanoTime() + 5_000_000_000L;
        while (instance != null && System.nanoTime() - instance.lastAnswer < quietMillis * 1_000_000L
                && System.nanoTime() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static Call parse(String path, HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject data = new JsonObject();
        Call call = new Call(path, data);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, data);
        }
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8), data);
        } else if (raw.length > 0) {
            JsonElement body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            JsonElement inner = body.isJsonObject() ? body.getAsJsonObject().get("data") : null;
            JsonObject obj = inner != null && inner.isJsonObject() ? inner.getAsJsonObject()
                    : body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        return call;
    }

    private static void form(String s, JsonObject data) throws IOException {
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                data.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart body: text parts go to data, file parts (with a filename) to files. */
    private static void multipart(byte[] raw, String boundary, Call call) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            String file = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                call.files.put(file, bytes);
            } else if (name != null) {
                call.data.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
