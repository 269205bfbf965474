package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the exchange's servers (REST API and WebSocket streams), for the tests and the start
 * command: it listens on 127.0.0.1 on a free port and answers from its own state. It is no part of
 * the app. The app reaches it through the setting "cloudtr.server" (see app/AppEnvironments.kt),
 * which {@link #shared()} sets to {@link #baseUrl()}.
 *
 * Each part of the app adds its endpoints in a class of its own that implements {@link Endpoints}
 * and is listed in {@link #ENDPOINTS}; shared state lives in those classes and is reachable through
 * {@link #get(Class)}.
 */
public final class StandInServer {

    /** The endpoint sets, one class a part. */
    private static final List<Class<? extends Endpoints>> ENDPOINTS = List.of(
            StartEndpoints.class,
            MarketEndpoints.class,
            MarketPageEndpoints.class,
            KlineEndpoints.class,
            CommonEndpoints.class,
            InboxEndpoints.class,
            KycSdkEndpoints.class,
            CardOcrEndpoints.class,
            AuthEndpoints.class,
            HomeEndpoints.class,
            TradeEndpoints.class,
            OcbsEndpoints.class,
            EasyTradeEndpoints.class,
            PushEndpoints.class,
            WalletEndpoints.class,
            ConvertEndpoints.class,
            CryptoEndpoints.class,
            FiatEndpoints.class,
            MissionEndpoints.class,
            AccountSecurityEndpoints.class,
            StakingEndpoints.class,
            LorladexEndpoints.class,
            KycEndpoints.class,
            VideoSupportEndpoints.class,
            JanusEndpoints.class,
            ImEndpoints.class,
            WebPageEndpoints.class
    );

    /** The setting that points the app's environment at a server. */
    public static final String SETTING = "cloudtr.server";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A request handler: returns the response for one request. */
    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public final RecordedRequest request;
        public final String body;
        /** The body as sent (a gzip body is bytes, not text). */
        public final byte[] bytes;

        Call(RecordedRequest request) {
            this.request = request;
            this.bytes = request.getBody().readByteArray();
            this.body = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }

        public String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** The JSON body, or the query parameters as a JSON object when there is no body. */
        public JsonObject json() {
            if (body != null && !body.isEmpty()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            HttpUrl url = request.getRequestUrl();
            if (url != null) {
                for (String n : url.queryParameterNames()) o.addProperty(n, url.queryParameter(n));
            }
            return o;
        }
    }

    private static StandInServer shared;
    private static StandInServer sharedTls;
    private String certificatePem;

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private final Map<String, Integer> asked = new HashMap<>();
    private final Map<Class<?>, Endpoints> endpoints = new HashMap<>();
    private final List<Endpoints> order = new ArrayList<>();
    private final StreamHub streams = new StreamHub();

    public StandInServer() {
        for (Class<? extends Endpoints> c : ENDPOINTS) {
            try {
                Endpoints e = c.getDeclaredConstructor().newInstance();
                endpoints.put(c, e);
                order.add(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Endpoints e : order) e.register(this);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
    }

    /**
     * The server of this JVM, started once and pointed at by the setting: the app reads the
     * setting once per class loader, so all tests share one server and reset its state instead.
     * The setting is the JVM's: a server that a sandbox's own copy of this class starts later
     * leaves it as it is.
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            StandInServer s = new StandInServer();
            s.start();
            if (System.getProperty(SETTING) == null) System.setProperty(SETTING, s.baseUrl());
            shared = s;
        }
        return shared;
    }

    /**
     * A second server of this JVM on HTTPS, for the clients that speak TLS alone (the identity
     * verification SDK's); its self-signed certificate, {@link #certificatePem()}, is what such a
     * client pins.
     */
    public static synchronized StandInServer sharedTls() {
        if (sharedTls == null) {
            StandInServer s = new StandInServer();
            HeldCertificate certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("localhost")
                    .addSubjectAlternativeName("127.0.0.1")
                    .build();
            s.web.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
            s.certificatePem = certificate.certificatePem();
            s.start();
            sharedTls = s;
        }
        return sharedTls;
    }

    /** The PEM of the HTTPS server's certificate; null on plain HTTP. */
    public String certificatePem() {
        return certificatePem;
    }

    public void start() {
        try {
            web.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void shutdown() throws IOException {
        web.shutdown();
    }

    /** "http://127.0.0.1:port/" ("https://" on the HTTPS server) */
    public String baseUrl() {
        return (certificatePem == null ? "http://" : "https://") + web.getHostName() + ":" + web.getPort() + "/";
    }

    /** "ws://127.0.0.1:port/stream" */
    public String streamUrl() {
        return "ws://" + web.getHostName() + ":" + web.getPort() + "/stream";
    }

    public StreamHub streams() {
        return streams;
    }

    @SuppressWarnings("unchecked")
    public <T extends Endpoints> T get(Class<T> type) {
        return (T) endpoints.get(type);
    }

    /** Puts every endpoint set back to its opening state. */
    public synchronized void reset() {
        for (Endpoints e : order) e.reset();
        asked.clear();
    }

    /** How many times a route ("GET", "path" without query) was asked since the last reset. */
    public synchronized int asked(String method, String path) {
        return asked.getOrDefault(method + " " + normalize(path), 0);
    }

    /** Adds a route: method "GET", "POST", ... or "*" for any, and the path without query. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + normalize(path), handler);
    }

    /** Adds a route for every path under a prefix ("en/support/" answers "/en/support/faq/..."); exact routes come first. */
    public void routePrefix(String method, String prefix, Handler handler) {
        prefixRoutes.put(method + " " + normalize(prefix), handler);
    }

    private Handler prefixRoute(String method, String path) {
        Handler found = null;
        int longest = -1;
        for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
            String key = e.getKey();
            String prefix = key.substring(key.indexOf(' ') + 1);
            if (key.startsWith(method + " ") && path.startsWith(prefix) && prefix.length() > longest) {
                found = e.getValue();
                longest = prefix.length();
            }
        }
        return found;
    }

    private static String normalize(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? request.getPath() : request.getRequestUrl().encodedPath();
        path = path.replaceAll("/{2,}", "/");   // base URL + "/v1/..." gives "//v1/...": repeated slashes count as one, as web servers treat them
        if ("/stream".equals(path) || path.startsWith("/stream/")) {
            return new MockResponse().withWebSocketUpgrade(streams.listener(request.getRequestUrl()));
        }
        Handler h = routes.get(request.getMethod() + " " + path);
        if (h == null) h = routes.get("* " + path);
        if (h == null) h = prefixRoute(request.getMethod(), path);
        if (h == null) return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"no such endpoint: " + path + "\"}");
        try {
            synchronized (this) {
                asked.merge(request.getMethod() + " " + path, 1, Integer::sum);
                return h.handle(new Call(request));
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody("{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    /** The app's envelope (InfoResponse): code 0 and the data. */
    public static MockResponse ok(Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", 0);
        m.put("msg", "");
        m.put("data", data);
        m.put("timestamp", System.currentTimeMillis());
        return json(m);
    }

    /** A string member of a request's JSON body, or null where it is missing or null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The app's envelope for a refused request: its code and message, no data. */
    public static MockResponse fail(int code, String msg) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        m.put("timestamp", System.currentTimeMillis());
        return json(m);
    }

    /** A body without the envelope. */
    public static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }
}
