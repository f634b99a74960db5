/*
 * Stand-in of the app's REST server, which can't be had here: a small HTTP server on 127.0.0.1
 * answering the paths the app calls with the JSON its entity classes read. Its state is held in
 * memory, seeded from seed.json beside this file, so what a request writes shows in later reads.
 * Run alone: java -cp <class path> standin.StoreServer [port]
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreServer {
    /** retCode of a successful answer of the api/unis family. */
    public static final int OK = 0;
    /** retCode the api/unis family gives for a missing or expired token. */
    public static final int TOKEN_EXPIRED = 200;
    /** retCode of a successful answer of the RuanJieApi family. */
    public static final int SECOND_OK = 1;

    public interface Handler {
        /** @return the whole answer, made with ok(), fail() or secondOk() */
        JsonObject handle(Request request);
    }

    /** One request: its query and form fields, and the seeded state it works on. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final JsonObject db;
        public JsonObject user;

        Request(JsonObject db) {
            this.db = db;
        }

        public String get(String key) {
            return params.get(key);
        }

        public int getInt(String key, int fallback) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** @return the RuanJieApi family's JSON param field */
        public JsonObject param() {
            String value = params.get("param");
            return value == null || value.isEmpty() ? new JsonObject() : JsonParser.parseString(value).getAsJsonObject();
        }
    }

    private final JsonObject db;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Each request's method and URI, in the order they came. */
    public final List<String> requests = new ArrayList<>();
    /** api/unis paths answered without a token. */
    private final Map<String, Boolean> open = new HashMap<>();

    public StoreServer(int port) throws IOException {
        try (InputStream in = StoreServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        RevenueRoutes.register(this);
        ExchangeRoutes.register(this);
        VRRoutes.register(this);
        CampaignRoutes.register(this);
        ActivationRoutes.register(this);
        MachineMessageRoutes.register(this);
        MachineRoutes.register(this);
        HomeRoutes.register(this);
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void onOpen(String path, Handler handler) {
        on(path, handler);
        open.put(path, true);
    }

    public JsonObject db() {
        return db;
    }

    public StoreServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static JsonObject ok(Object data) {
        return answer(OK, "success", data);
    }

    public static JsonObject secondOk(Object data) {
        return answer(SECOND_OK, "操作成功", data);
    }

    public static JsonObject fail(int code, String message) {
        return answer(code, message, null);
    }

    private static JsonObject answer(int code, String message, Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("retCode", code);
        result.addProperty("retMsg", message);
        if (data != null) {
            result.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        }
        return result;
    }

    /** @return the seeded array of that name */
    public static JsonArray list(JsonObject db, String name) {
        return db.getAsJsonArray(name);
    }

    /** @return the element of the array whose field has that value, or null */
    public static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** @return the page (1-based) of the array */
    public static JsonArray page(JsonArray array, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < array.size() && i < pageNo * pageSize; i++) {
            page.add(array.get(i));
        }
        return page;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        synchronized (db) {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            Request request = new Request(db);
            parse(exchange.getRequestURI().getRawQuery(), request.params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), request.params);
            String path = exchange.getRequestURI().getPath().substring(1);
            String method = request.get("method");
            String key = method == null ? path : path + "?method=" + method;
            Handler handler = routes.get(key);
            String token = exchange.getRequestHeaders().getFirst("token");
            request.user = token == null || token.isEmpty() ? null : find(list(db, "users"), "token", token);
            if (request.user == null && request.get("bus_user_id") != null) {
                request.user = find(list(db, "users"), "id", request.get("bus_user_id"));
            }
            if (handler == null) {
                answer = null;
            } else if (path.startsWith("api/unis/") && !open.containsKey(key) && request.user == null) {
                answer = fail(TOKEN_EXPIRED, "登录过期");
            } else if (request.get("sign") != null && !request.get("sign").equals(digest("MD5", request.get("bus_user_id") + key))) {
                // a RuanJieApi sign is the MD5 of bus_user_id followed by the path
                answer = fail(0, "签名错误");
            } else {
                answer = handler.handle(request);
            }
        }
        byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** @return the lowercase hex digest of the text by that algorithm, e.g. "MD5" or "SHA-256" */
    static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StoreServer server = new StoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("store server stand-in at " + server.url());
    }
}
