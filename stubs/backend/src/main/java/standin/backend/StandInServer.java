// Stand-in for the app's backend (not served by any registry): the loopback server, its start and its routes.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;
import standin.backend.gql.GraphQlService;
import standin.backend.state.Model;
import standin.backend.state.Model.Message;
import standin.backend.state.Store;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: HTTP on 127.0.0.1 (GraphQL at /graphql, sign-in, session, version check,
 * app config, event log, media, images) and an MQTT broker, all over one in-memory {@link Store}.
 * Start it in-process with {@link #start(int)} or from the command line with {@link #main}.
 */
public final class StandInServer {

    /** HTTP port of a command-line start without arguments. */
    public static final int DEFAULT_HTTP_PORT = 8765;
    /** MQTT TCP port of a command-line start without arguments. */
    public static final int DEFAULT_MQTT_PORT = 8766;
    /** MQTT websocket port of a command-line start without arguments. */
    public static final int DEFAULT_MQTT_WS_PORT = 8767;

    private static StandInServer running;
    /** The HTTP port of the last in-process start, which a later start on port 0 takes again when it is free. */
    private static int lastHttpPort;

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Broker broker;
    private final Auth auth;
    private final Media media;
    private final GraphQlService graphQl = new GraphQlService();
    private final String base;
    /** The port the app reaches: the HTTP server's, or the clock front's when the stand-in has a clock of its own. */
    private final int port;
    /** The front that writes the Date header from the stand-in's clock, or null on the system clock. */
    private final ClockFront front;

    private StandInServer(int httpPort, int mqttPort, int mqttWsPort, Clock clock) throws IOException {
        System.setProperty("java.awt.headless", "true");
        store = new Store(clock);
        auth = new Auth(store);
        media = new Media(store);
        boolean systemClock = clock.equals(Clock.systemUTC());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), systemClock ? httpPort : 0), 0);
        broker = new Broker(mqttPort, mqttWsPort);
        store.setNotifier((topicKind, payload) -> broker.publish(topicKind.startsWith("device:")
                ? "standin/dev/" + topicKind.substring(7) + "/events" : "standin/hh/" + store.household.id + "/events", payload));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", ex -> {
            Http h = new Http(ex);
            try {
                route(h);
            } catch (RuntimeException e) {
                h.json(500, Map.of("message", String.valueOf(e)));
            }
        });
        http.start();
        try {
            front = systemClock ? null : new ClockFront(httpPort, http.getAddress().getPort(), store);
        } catch (IOException e) {
            http.stop(0);
            broker.stop();
            throw e;
        }
        port = front != null ? front.port() : http.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
    }

    /** Starts the stand-in on the given HTTP port (0 = a free one) with the system clock; gives its base URL. */
    public static synchronized String start(int port) throws IOException {
        return start(port, Clock.systemUTC());
    }

    /**
     * Starts the stand-in on the given HTTP port (0 = a free one) with the given clock; the MQTT ports
     * come from the system properties standin.mqttPort and standin.mqttWsPort (default 0 = free ones),
     * and the ports are written to the file named by standin.portFile when it is set. Port 0 takes the
     * HTTP port of the previous start in this process again when it is free, so an app that read the
     * port once keeps reaching it. Gives its base URL. A running stand-in is stopped first.
     */
    public static synchronized String start(int port, Clock clock) throws IOException {
        stop();
        int mqttPort = Integer.getInteger("standin.mqttPort", 0);
        int mqttWsPort = Integer.getInteger("standin.mqttWsPort", 0);
        try {
            running = new StandInServer(port == 0 && lastHttpPort != 0 ? lastHttpPort : port, mqttPort, mqttWsPort, clock);
        } catch (BindException e) {
            running = new StandInServer(port, mqttPort, mqttWsPort, clock);
        }
        lastHttpPort = running.port;
        SetTopBox.startFromSetting();
        if (System.getProperty("standin.portFile") != null) {
            running.writePortFile(Path.of(System.getProperty("standin.portFile")));
        }
        return running.base;
    }

    /** The running stand-in, or null. */
    public static synchronized StandInServer running() {
        return running;
    }

    /** Stops the running stand-in, if any. */
    public static synchronized void stop() {
        SetTopBox.stopRunning();
        if (running != null) {
            running.http.stop(0);
            if (running.front != null) {
                running.front.close();
            }
            running.executor.shutdownNow();
            running.broker.stop();
            running = null;
        }
    }

    /** The base URL, http://127.0.0.1:port. */
    public String baseUrl() {
        return base;
    }

    /** The MQTT TCP port. */
    public int mqttPort() {
        return broker.port;
    }

    /** The MQTT websocket port (path /mqtt). */
    public int mqttWebSocketPort() {
        return broker.webSocketPort;
    }

    /** The state, for tests that look at what the app changed. */
    public Store store() {
        return store;
    }

    /**
     * Posts a new message to the household (as the operator would) and announces it with NOTIF
     * {notifId, severity} on the household topic. Gives its id.
     */
    public String postMessage(String title, String text, String displayKind, int severity) {
        synchronized (store) {
            Message m = new Message();
            // Message and reminder ids are numbers: the app posts their notifications under them.
            m.id = String.valueOf(store.sequence.getAndIncrement());
            m.title = title;
            m.message = text;
            m.label = displayKind;
            m.displayKind = displayKind;
            m.severity = severity;
            m.validFrom = store.now();
            m.validUntil = store.now().plus(Duration.ofDays(30));
            store.messages.put(m.id, m);
            Map<String, Object> args = new LinkedHashMap<>();
            args.put("notifId", m.id);
            args.put("severity", severity);
            store.notifyChange("household", "NOTIF", args);
            return m.id;
        }
    }

    /**
     * Orders (as the operator's watermarking would) a fingerprint on a channel for every registered device: one
     * instruction, seeded with the device's fingerprint id, shown for the given seconds, on each device's
     * fingerprint topic. Gives the number of devices told.
     */
    public int postFingerprint(String channelId, int seconds) {
        synchronized (store) {
            int told = 0;
            for (Model.Device d : store.household.devices) {
                Map<String, Object> characteristics = new LinkedHashMap<>();
                characteristics.put("position", Map.of("top", 10, "left", 10));
                characteristics.put("fontColor", "#FFFFFF");
                characteristics.put("fontSize", 14);
                characteristics.put("backgroundColor", "#000000");
                characteristics.put("transparency", "0.5");
                Map<String, Object> instruction = new LinkedHashMap<>();
                instruction.put("channelId", channelId);
                instruction.put("displayDuration", seconds);
                instruction.put("displayCharacteristics", characteristics);
                instruction.put("obfuscationSeed", "fp-" + d.id);
                broker.publish(Store.fingerprintTopic(d.id), Store.GSON.toJson(List.of(instruction)));
                told++;
            }
            return told;
        }
    }

    /** Writes the ports as properties http, base, mqtt, mqttWs. */
    private void writePortFile(Path file) {
        Properties ports = new Properties();
        ports.setProperty("http", String.valueOf(port));
        ports.setProperty("base", base);
        ports.setProperty("mqtt", String.valueOf(mqttPort()));
        ports.setProperty("mqttWs", String.valueOf(mqttWebSocketPort()));
        try (Writer w = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            ports.store(w, "backend stand-in ports");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A free TCP port on loopback. */
    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    /** Dispatches one request. */
    private void route(Http h) throws IOException {
        String p = h.path;
        if (auth.handle(h, base) || media.handle(h)) {
            return;
        }
        if (p.equals("/graphql")) {
            graphql(h);
        } else if (p.equals("/version") && "GET".equals(h.method)) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("version", store.minimumAppVersion);
            out.put("version_name", "1.0");
            out.put("packageName", "gr.wind.windvision");
            h.json(200, out);
        } else if (p.equals("/config/app-config.json")) {
            h.text(200, "application/json; charset=utf-8", ConfigJson.render(base));
        } else if (p.equals("/config/localization.json")) {
            Map<String, String> languages = new LinkedHashMap<>();
            synchronized (store) {
                store.languages.values().forEach(l -> languages.put(l.code, l.title));
            }
            h.json(200, Map.of("version", ConfigJson.version(), "languages", languages));
        } else if (p.equals("/log") || p.startsWith("/log/")) {
            synchronized (store) {
                if (("POST".equals(h.method) || "PUT".equals(h.method)) && store.eventLogRefused) {
                    h.json(503, Map.of("message", "the event log is unavailable"));
                } else if ("POST".equals(h.method) || "PUT".equals(h.method)) {
                    store.eventLog.add(h.body);
                    h.json(200, Map.of("received", store.eventLog.size()));
                } else {
                    h.json(200, new ArrayList<>(store.eventLog));
                }
            }
        } else if (p.equals("/player/register")) {
            // Stand-in for the player SDK's licence registration server: it always refuses.
            h.text(403, "text/plain; charset=utf-8", "no licence is valid here");
        } else if (p.equals("/help") || p.startsWith("/help/") || p.equals("/account")) {
            h.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><title>" + p + "</title><p>Stand-in page " + p + "</p>");
        } else {
            h.json(404, Map.of("message", "not found: " + h.method + " " + p));
        }
    }

    /** POST /graphql: {"query", "operationName", "variables"} as Apollo 1.x sends it. */
    private void graphql(Http h) throws IOException {
        if (!"POST".equals(h.method)) {
            h.json(405, Map.of("message", "use POST"));
            return;
        }
        JsonObject req = Store.GSON.fromJson(h.body, JsonObject.class);
        if (req == null) {
            req = new JsonObject();
        }
        String operation = str(req.get("operationName"));
        if (operation == null) {
            operation = h.header("X-APOLLO-OPERATION-NAME");
        }
        String skew = signatureSkew(h.header("X-Amz-Date"));
        if (skew != null) {
            h.json(403, Map.of("message", skew));
            return;
        }
        String jwt = h.header("Jwt");
        String session = h.header("Cbo-Session");
        boolean badToken = jwt != null && auth.verify(jwt) == null;
        boolean badSession;
        synchronized (store) {
            badSession = session != null && !store.sessions.containsKey(session);
        }
        if (badToken || badSession) {
            String why = badToken ? "The token is not valid or has expired." : "The session is not valid.";
            if ("User".equals(operation)) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("message", why);
                error.put("errorCode", "0x02000201");
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("data", null);
                body.put("errors", List.of(error));
                h.json(200, body);
            } else {
                h.json(401, Map.of("message", why));
            }
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = (Map<String, Object>) java(req.get("variables"));
        Map<String, Object> body = graphQl.execute(store, str(req.get("query")), operation, variables, base, h.header("Device-Id"),
                session, "tcp://127.0.0.1:" + broker.port);
        h.json(200, body);
    }

    /**
     * The AWS gateway's refusal of a signed request whose signing time (X-Amz-Date, yyyyMMdd'T'HHmmss'Z')
     * is more than 15 minutes from this server's clock, in the gateway's words; null when it is within.
     */
    private String signatureSkew(String amzDate) {
        if (amzDate == null) {
            return null;
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
        Instant signed = Instant.from(f.parse(amzDate));
        Instant now = store.now();
        Duration window = Duration.ofMinutes(15);
        if (signed.isBefore(now.minus(window))) {
            return "Signature expired: " + amzDate + " is now earlier than " + f.format(now.minus(window)) + " ("
                    + f.format(now) + " - 15 min.)";
        } else if (signed.isAfter(now.plus(window))) {
            return "Signature not yet current: " + amzDate + " is still later than " + f.format(now.plus(window))
                    + " (" + f.format(now) + " + 15 min.)";
        }
        return null;
    }

    /** A JSON string, or null. */
    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** JSON as plain Java values (integral numbers as Integer or Long). */
    private static Object java(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        } else if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                out.put(m.getKey(), java(m.getValue()));
            }
            return out;
        } else if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                out.add(java(x));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        } else if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE) {
                long l = p.getAsLong();
                return l == (int) l ? (Object) (int) l : (Object) l;
            }
            return d;
        }
        return p.getAsString();
    }

    /**
     * Starts the stand-in and keeps running. Ports: arguments [httpPort [mqttPort [mqttWsPort]]], or the
     * system properties standin.port, standin.mqttPort, standin.mqttWsPort (0 = a free one), defaults
     * 8765, 8766, 8767. The ports are written to the file named by standin.portFile (default
     * java.io.tmpdir/standin-backend.ports) as properties http, base, mqtt, mqttWs.
     */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", DEFAULT_HTTP_PORT);
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.mqttPort", DEFAULT_MQTT_PORT);
        int mqttWsPort = args.length > 2 ? Integer.parseInt(args[2]) : Integer.getInteger("standin.mqttWsPort", DEFAULT_MQTT_WS_PORT);
        StandInServer server;
        synchronized (StandInServer.class) {
            stop();
            running = new StandInServer(httpPort, mqttPort, mqttWsPort, Clock.systemUTC());
            server = running;
            SetTopBox.startFromSetting();
        }
        Path portFile = Path.of(System.getProperty("standin.portFile",
                Path.of(System.getProperty("java.io.tmpdir"), "standin-backend.ports").toString()));
        server.writePortFile(portFile);
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stop));
        System.out.println("Backend stand-in at " + server.base + " (GraphQL " + server.base + "/graphql), MQTT tcp://127.0.0.1:"
                + server.mqttPort() + " and ws://127.0.0.1:" + server.mqttWebSocketPort() + "/mqtt; ports in " + portFile);
        Thread.currentThread().join();
    }
}
