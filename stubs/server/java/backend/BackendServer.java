// Replaces the app's server: serves the app's API under /api/ with the {errorCode, message, data}
// envelope, and the placeholder images and media under /img/ and /media/ (whole or by Range).
// Run: main class backend.BackendServer, port from -Dbackend.port (default 8080), bound to loopback.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Store store;

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("backend.port", 8080));
        System.out.println("[backend] serving http://" + server.getAddress().getHostString() + ":" + port + "/api/");
    }

    /** Starts with fresh state from seed.json; port 0 picks a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        store = new Store();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Not synchronized while stopping: stop waits for a request in flight, which needs the lock to finish. */
    public static void stop() {
        HttpServer s;
        synchronized (BackendServer.class) {
            s = server;
            server = null;
        }
        s.stop(0);
    }

    /** The SMS code waiting for this mobile (also written to stdout), or null. */
    public static synchronized String smsCode(String mobile) {
        return store.sms.get(mobile);
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5));
            else file(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("^Bearer", "").trim();
        int status = 200;
        String body;
        try {
            body = envelope(0, "ok", store.call(path, params, token));
        } catch (Store.Fail f) {
            status = f.code == 401 || f.code == 404 ? f.code : 200;
            body = envelope(f.code, f.getMessage(), null);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        send(ex, status, "application/json; charset=utf-8", body.replace("{base}", "http://" + host + "/"));
    }

    private static String envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errorCode", code);
        m.put("message", message);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** A resource under backend/ (img/, media/), whole or the byte range asked by a Range header (206). */
    private static void file(HttpExchange ex, String path) throws IOException {
        byte[] data;
        try (InputStream in = BackendServer.class.getResourceAsStream(path.substring(1))) {
            if (in == null || !(path.startsWith("/img/") || path.startsWith("/media/"))) {
                send(ex, 404, "text/plain", "not found");
                return;
            }
            data = in.readAllBytes();
        }
        int from = 0, to = data.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", 2);
            from = r[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
            if (!r[0].isEmpty() && !r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", "" + (to - from + 1));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, to - from + 1);
        ex.getResponseBody().write(data, from, to - from + 1);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
