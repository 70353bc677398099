package com.zx.box.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: the server behind https://api.service.example and behind every
 * domain that its /init hands out. Plain JDK HttpServer on 127.0.0.1 at a free port, state kept in
 * memory. Every JSON answer is the app's envelope {code, msg, data, flag:0} (flag 0: data is not
 * encrypted).
 *
 * Endpoints are a map of path to {@link Handler}, added with {@link #route}. What the app
 * sends goes to {@link #save}, what it lists is computed from {@link #list}. Files registered with
 * {@link #putFile} are served with Range support. A request that carries a stale token is answered TOKEN_INVALID
 * before its handler runs, on every route but the sign-in ones ({@link LoginHandlers#SIGN_IN}), as a real server's
 * token check does. Test controls: {@link #answer} (force an envelope code on a path, e.g. a token error),
 * {@link #failInit}, {@link #count} and {@link #requests}.
 */
public class StubServer {

    /** One endpoint: returns the envelope's data, or a {@link Reply} to answer another code. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An envelope with its own code and message. */
    public static final class Reply {
        public final int code;
        public final String msg;
        public final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer sent as it is, without the envelope: for a server of another protocol (the game-account SDK's). */
    public static final class Raw {
        public final JsonObject json;

        public Raw(JsonObject json) {
            this.json = json;
        }
    }

    /** A received request, as stored for the tests. */
    public static final class Req {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The body's bytes as sent (a multipart file's bytes, which {@link #body} can't carry). */
        public final byte[] raw;

        Req(String method, String path, String query, Map<String, List<String>> headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.raw = raw;
        }

        /** First value of a header, by case-insensitive name. */
        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The body as a JSON object (empty when there is no JSON object body). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    /** The InitVo fields that carry a domain; each answers with this server's own address. */
    public static final String[] DOMAINS = {
            "userCenterDomain", "gameCenterDomain", "activityDomain", "statsDomain", "VMDownloadUrl", "payDomain", "phoneDomain"
    };

    /** The stand-in's own data file, loaded by {@link #main} and the start command (tests store their own). */
    public static final String DATA = "/stub-data.json";

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Reply> forced = new ConcurrentHashMap<>();
    private final Map<String, List<Req>> received = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> store = new ConcurrentHashMap<>();
    private final JsonObject initExtra = new JsonObject();
    private final String signKey = UUID.randomUUID().toString().replace("-", "");
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    public StubServer() {
        route("/init", this::init);
        route(TwAccountHandler.PATH, new TwAccountHandler(this));
        BuryPointHandler.routeAll(this);
        LoginHandlers.routeAll(this);
        MainHandlers.routeAll(this);
        BbsHandlers.routeAll(this);
        WelfareHandlers.routeAll(this);
        CloudGameHandlers.routeAll(this);
        GameHandlers.routeAll(this);
        MineHandlers.routeAll(this);
        VmLocalHandlers.routeAll(this);
        VmUploadHandlers.routeAll(this);
        VmEngineHandlers.routeAll(this);
        VmPayHandlers.routeAll(this);
        VmCloudHandlers.routeAll(this);
        VmCpControlHandlers.routeAll(this);
    }

    /** Starts on 127.0.0.1 at a free port and returns the base URL, e.g. http://127.0.0.1:40123. */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Adds or replaces the endpoint for an exact path. */
    public StubServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** The endpoint for an exact path, or null (a test wraps it, e.g. to hold an answer back). */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** Serves these bytes at this path (GET or HEAD, with Range). */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The file served at this path (put or uploaded), or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    /** Paths of the files served, in no order. */
    public List<String> filePaths() {
        return new ArrayList<>(files.keySet());
    }

    /** From now on the path answers this envelope code instead of its handler, until cleared. */
    public void answer(String path, int code, String msg) {
        forced.put(path, new Reply(code, msg, null));
    }

    public void clearAnswer(String path) {
        forced.remove(path);
    }

    /** /init answers code 500 while failing. */
    public void failInit(boolean fail) {
        if (fail) {
            answer("/init", 500, "init failed");
        } else {
            clearAnswer("/init");
        }
    }

    /** Requests received at this path so far. */
    public int count(String path) {
        return requests(path).size();
    }

    public List<Req> requests(String path) {
        List<Req> list = received.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Stores what the app sent, under a kind of record. */
    public void save(String kind, JsonObject record) {
        store.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(record);
    }

    /** What is stored under a kind, oldest first. */
    public List<JsonObject> list(String kind) {
        List<JsonObject> list = store.get(kind);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * Stores the records of a data file on the class path, {"kind": [record, ...], ...}, as the handlers keep
     * them; {@link #DATA} is the stand-in's own (games, boards and posts, cloud phones, gifts, mall goods).
     */
    public void load(String resource) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(resource)) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> kind : data.entrySet()) {
                for (JsonElement record : kind.getValue().getAsJsonArray()) {
                    save(kind.getKey(), record.getAsJsonObject());
                }
            }
        }
    }

    /** Fields that /init answers in place of its defaults (e.g. simAppStatus, vmStatus). */
    public JsonObject initData() {
        return initExtra;
    }

    public String signKey() {
        return signKey;
    }

    private Object init(Req req) {
        save("init", req.json());
        JsonObject vo = new JsonObject();
        vo.addProperty("signKey", signKey);
        for (String domain : DOMAINS) {
            vo.addProperty(domain, baseUrl);
        }
        vo.addProperty("simAppStatus", 0);
        vo.addProperty("vmStatus", 1);
        vo.addProperty("serverTime", System.currentTimeMillis());
        vo.addProperty("customerServicesFlag", 0);
        vo.addProperty("twAccountEnable", 0);
        for (Map.Entry<String, JsonElement> e : initExtra.entrySet()) {
            vo.add(e.getKey(), e.getValue());
        }
        return vo;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> headers = new ConcurrentHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), new ArrayList<>(v)));
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), headers, raw);
            received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(req);

            // Object storage: a PUT keeps its body as the file at its path (e.g. an app's APK, VmUploadHandlers).
            if ("PUT".equals(req.method)) {
                putFile(path, raw);
                sendEnvelope(ex, new Reply(200, "success", null));
                return;
            }

            byte[] file = files.get(path);
            if (file != null) {
                sendFile(ex, file);
                return;
            }
            Reply reply = forced.get(path);
            Handler handler = routes.get(path);
            if (reply == null && handler == null) {
                reply = new Reply(404, "no endpoint " + path, null);
            }
            Object caller = reply != null || LoginHandlers.SIGN_IN.contains(path) ? null : LoginHandlers.caller(this, req);
            if (caller instanceof Reply && ((Reply) caller).code == LoginHandlers.TOKEN_INVALID) {
                reply = (Reply) caller;
            }
            if (reply == null) {
                Object out = handler.handle(req);
                reply = out instanceof Reply ? (Reply) out : new Reply(200, "success", out);
            }
            sendEnvelope(ex, reply);
        } catch (Exception e) {
            sendEnvelope(ex, new Reply(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private void sendEnvelope(HttpExchange ex, Reply reply) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("msg", reply.msg);
        envelope.add("data", gson.toJsonTree(reply.data));
        envelope.addProperty("flag", 0);
        byte[] bytes = (reply.data instanceof Raw ? ((Raw) reply.data).json : envelope).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whole file (200) or one byte range (206, "bytes=a-b", "bytes=a-", "bytes=-n"); 416 past the end. */
    private static void sendFile(HttpExchange ex, byte[] file) throws IOException {
        int length = file.length;
        int start = 0;
        int end = length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] bounds = range.substring(6).trim().split("-", 2);
            try {
                if (bounds[0].isEmpty()) {
                    start = Math.max(0, length - Integer.parseInt(bounds[1]));
                } else {
                    start = Integer.parseInt(bounds[0]);
                    if (bounds.length > 1 && !bounds[1].isEmpty()) {
                        end = Math.min(Integer.parseInt(bounds[1]), length - 1);
                    }
                }
                status = 206;
            } catch (NumberFormatException ignored) {
                start = 0;
                end = length - 1;
            }
            if (status == 206 && (start >= length || start > end)) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (status == 206) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        int count = end - start + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, count);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file, start, count);
        }
    }

    /** Runs the stand-in until the process is ended: `StubServer [port]` (0 or none: a free port). */
    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer();
        stub.load(DATA);
        String url = stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + url);
        Thread.currentThread().join();
    }
}
