package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

/**
 * The performance-report service (Janus) that the app's APM library sends its start, page-view,
 * page-render and frame reports to: the server time (bapi/fe/janus/gettime) and the signed batch
 * upload (bapi/fe/pda/v1/submit/native/batch). An upload carries the header x-janus-token, a JWT
 * (HS256) that the app's Janus key pair signs: its issuer is the app key, "dig" the SHA-256 of the
 * request (method, path, query, SHA-256 of the gzip body as sent), valid from iat to exp (server
 * seconds; outside that window the answer is code 1003 with the server time). The app keys are the
 * settings that the app's secret library stand-in reads (CLOUD_SECRET_{DEV,PROD}_POLARIS_APP_KEY and
 * _SECRET_KEY). Received events are kept, each once (by its id), with their data decoded.
 */
public final class JanusEndpoints implements Endpoints {

    public static final class Event {
        public final String id;
        public final String deviceId;
        public final String appVersion;
        public final String type;
        public final String biz;
        public final String sessionId;
        public final long ts;
        /** The event's own data (for example "t": "START" and the start's times; numbers as Double). */
        public final Map<String, Object> data;

        Event(String id, String deviceId, String appVersion, String type, String biz, String sessionId, long ts, Map<String, Object> data) {
            this.id = id;
            this.deviceId = deviceId;
            this.appVersion = appVersion;
            this.type = type;
            this.biz = biz;
            this.sessionId = sessionId;
            this.ts = ts;
            this.data = data;
        }
    }

    public final List<Event> events = new ArrayList<>();
    private final Set<String> tokenIds = new HashSet<>();

    @Override
    public synchronized void reset() {
        events.clear();
        tokenIds.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "bapi/fe/janus/gettime", call -> answer(0, "", Map.of("timestamp", now())));
        server.route("POST", "bapi/fe/pda/v1/submit/native/batch", this::upload);
    }

    /** The events received whose data names the kind [t] (START, PAGE-VIEW, LCP, FPS, ...). */
    public synchronized List<Event> events(String t) {
        List<Event> out = new ArrayList<>();
        for (Event e : events) if (t.equals(e.data.get("t"))) out.add(e);
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, String> appKeys() {
        Map<String, String> keys = new HashMap<>();
        for (String env : new String[]{"DEV", "PROD"}) {
            String app = System.getenv("CLOUD_SECRET_" + env + "_POLARIS_APP_KEY");
            String secret = System.getenv("CLOUD_SECRET_" + env + "_POLARIS_SECRET_KEY");
            if (app != null && !app.isEmpty() && secret != null && !secret.isEmpty()) keys.put(app, secret);
        }
        return keys;
    }

    private synchronized MockResponse upload(StandInServer.Call call) throws Exception {
        String token = call.header("x-janus-token");
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) return answer(1001, "x-janus-token is required", null);
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        String secret = claims.has("iss") ? appKeys().get(claims.get("iss").getAsString()) : null;
        if (secret == null) return answer(1001, "unknown app key", null);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] signature = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
        if (!MessageDigest.isEqual(signature, Base64.getUrlDecoder().decode(parts[2]))) return answer(1002, "bad signature", null);
        long now = now();
        if (now < claims.get("iat").getAsLong() || now > claims.get("exp").getAsLong()) {
            return answer(1003, "time out of sync", Map.of("timestamp", now));
        }
        if (!claims.get("dig").getAsString().equals(digest(call)) || !tokenIds.add(claims.get("jti").getAsString())) {
            return answer(1002, "bad signature", null);
        }
        byte[] body = call.bytes;
        if ("gzip".equalsIgnoreCase(call.header("Content-Encoding"))) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                body = in.readAllBytes();
            }
        }
        JsonObject batch = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String deviceId = StandInServer.str(batch, "deviceId");
        if (deviceId == null || deviceId.isEmpty() || !batch.has("events")) return answer(1004, "deviceId and events are required", null);
        Set<String> known = new HashSet<>();
        for (Event e : events) known.add(e.id);
        for (JsonElement element : batch.getAsJsonArray("events")) {
            JsonObject e = element.getAsJsonObject();
            String id = StandInServer.str(e, "id");
            // The app sends a batch again until it is taken: an event is kept once.
            if (id == null || !known.add(id)) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> data = StandInServer.GSON.fromJson(StandInServer.str(e, "data"), Map.class);
            events.add(new Event(id, deviceId, StandInServer.str(batch, "appver"), StandInServer.str(e, "type"),
                    StandInServer.str(e, "biz"), StandInServer.str(e, "sessionId"), e.get("ts").getAsLong(), data));
        }
        return answer(0, "", null);
    }

    /** SHA-256 (hex) of "METHOD\npath/\nsorted query\nSHA-256 (hex) of the body as sent", as the app signs it. */
    private static String digest(StandInServer.Call call) throws IOException {
        HttpUrl url = call.request.getRequestUrl();
        String path = url.encodedPath().endsWith("/") ? url.encodedPath() : url.encodedPath() + "/";
        StringBuilder query = new StringBuilder();
        for (String key : new TreeSet<>(url.queryParameterNames())) {
            if (query.length() > 0) query.append('&');
            query.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(url.queryParameter(key), "UTF-8"));
        }
        return hex(sha256((call.request.getMethod() + "\n" + path + "\n" + query + "\n" + hex(sha256(call.bytes))).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    /** Janus' envelope: a numeric code (0 for success), a message and the data. */
    private static MockResponse answer(int code, String message, Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return StandInServer.json(m);
    }
}
