package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * The identity-verification vendor's profile API (v2, under amani/v2/): creating a profile hands
 * back its id and an access token; the profile is then read and updated with that token. The
 * vendor answers without the app's envelope, and with HTTP 401 to a missing or foreign token.
 */
public final class KycSdkEndpoints implements Endpoints {

    public static final String BASE = "amani/v2/";

    public static final class Profile {
        public final String id;
        public final String access;
        public final Map<String, Object> fields = new LinkedHashMap<>();

        Profile(String id, String access) {
            this.id = id;
            this.access = access;
        }
    }

    public final Map<String, Profile> profiles = new LinkedHashMap<>();
    private StandInServer server;

    @Override
    public synchronized void reset() {
        profiles.clear();
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("POST", BASE + "profile", this::create);
    }

    private synchronized MockResponse create(StandInServer.Call call) {
        JsonObject body = call.json();
        Profile p = new Profile(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        for (String key : new String[]{"email", "name", "phone", "id_card_number"}) {
            p.fields.put(key, text(body, key));
        }
        profiles.put(p.id, p);
        // The profile's own path exists from now on.
        server.route("GET", BASE + "profile/" + p.id, c -> authorized(c, p) ? StandInServer.json(detail(p)) : refused());
        server.route("PATCH", BASE + "profile/" + p.id, c -> authorized(c, p) ? update(c, p) : refused());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", p.id);
        result.put("access", p.access);
        return StandInServer.json(result);
    }

    private synchronized MockResponse update(StandInServer.Call call, Profile p) {
        JsonObject body = call.json();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            p.fields.put(e.getKey(), e.getValue().isJsonPrimitive()
                    ? e.getValue().getAsString() : StandInServer.GSON.fromJson(e.getValue(), Map.class));
        }
        return StandInServer.json(detail(p));
    }

    private static Map<String, Object> detail(Profile p) {
        Map<String, Object> o = new LinkedHashMap<>(p.fields);
        o.put("id", p.id);
        o.put("status", "PENDING_REVIEW");
        return o;
    }

    private static boolean authorized(StandInServer.Call call, Profile p) {
        return ("Bearer " + p.access).equals(call.header("Authorization"));
    }

    private static MockResponse refused() {
        return new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                .setBody("{\"detail\":\"Invalid token.\"}");
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
