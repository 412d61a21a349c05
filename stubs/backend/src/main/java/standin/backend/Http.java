// Stand-in for the app's backend (not served by any registry): one HTTP exchange, read and answered.
package standin.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import standin.backend.state.Store;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request with its path normalized (no trailing slash), query and form parameters, and the
 * answers the routes send. The JDK server puts the RFC 1123 Date header (system time) on every answer; on a clock
 * of its own the stand-in answers through {@link ClockFront}, which tells that clock's time there instead.
 */
final class Http {

    /** The exchange. */
    final HttpExchange ex;
    /** The method, upper case. */
    final String method;
    /** The path without a trailing slash ("/" stays "/"). */
    final String path;
    /** The query parameters. */
    final Map<String, String> query;
    /** The request body as text. */
    final String body;

    /** Reads a request. */
    Http(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase(java.util.Locale.ROOT);
        String p = ex.getRequestURI().getPath();
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        this.path = p;
        this.query = params(ex.getRequestURI().getRawQuery());
        this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Parses "a=1&b=2" (URL-encoded) into a map. */
    static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The form parameters of a form-encoded body. */
    Map<String, String> form() {
        return params(body);
    }

    /** A request header, or null. */
    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** Sends bytes with a status and content type. */
    void send(int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean empty = bytes.length == 0 || "HEAD".equals(method);
        ex.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** Gson that keeps null values (GraphQL answers list every selected field). */
    private static final Gson GSON = Store.GSON.newBuilder().serializeNulls().create();

    /** Sends an object as JSON. */
    void json(int status, Object value) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(plain(value)).getBytes(StandardCharsets.UTF_8));
    }

    /** Copies maps and lists into LinkedHashMap and ArrayList, which Gson writes without reflection into the JDK. */
    private static Object plain(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> out.put(k, plain(v)));
            return out;
        } else if (value instanceof java.util.Collection) {
            java.util.List<Object> out = new java.util.ArrayList<>();
            for (Object v : (java.util.Collection<?>) value) {
                out.add(plain(v));
            }
            return out;
        }
        return value;
    }

    /** Sends text. */
    void text(int status, String contentType, String text) throws IOException {
        send(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a redirect. */
    void redirect(String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        send(302, null, new byte[0]);
    }
}
