package standin.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The video-support token service that the support call asks (AgoraManager.getAgoraToken): first a
 * support-desk token (v1/haodesk/token), then, with that token as the bearer, a call on a channel of
 * its own for the device and the H5 page's call token. A device asking again gets its channel again
 * with a fresh token; the agent who takes the call is the channel's initiator. Answers in the app's
 * envelope (code 0).
 */
public final class VideoSupportEndpoints implements Endpoints {

    /** The app id that the video SDK is started with. */
    public static final String APP_ID = "standin-video-app";
    private static final int AGENT_UID = 1;

    public static final class SupportCall {
        public final String deviceId;
        public final String channel;
        public final int uid;
        public String requestToken;
        public String rtcToken;

        SupportCall(String deviceId, String channel, int uid) {
            this.deviceId = deviceId;
            this.channel = channel;
            this.uid = uid;
        }
    }

    /** Desk tokens handed out, with the session that asked (null for a guest). */
    public final Map<String, String> deskTokens = new HashMap<>();
    /** The calls by device id. */
    public final Map<String, SupportCall> calls = new LinkedHashMap<>();

    @Override
    public synchronized void reset() {
        deskTokens.clear();
        calls.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("POST", "v1/haodesk/token", call -> deskToken(call));
        server.route("POST", "bapi/haodesk/v3/friendly/haodesk/std/video/token", call -> videoToken(call));
    }

    private synchronized okhttp3.mockwebserver.MockResponse deskToken(StandInServer.Call call) {
        String token = UUID.randomUUID().toString();
        deskTokens.put(token, Bnc.session(call));
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        return StandInServer.ok(data);
    }

    private synchronized okhttp3.mockwebserver.MockResponse videoToken(StandInServer.Call call) {
        String auth = call.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !deskTokens.containsKey(auth.substring(7))) {
            return StandInServer.fail(401, "a support-desk token is required");
        }
        JsonObject o = call.json();
        String deviceId = o.has("deviceId") ? o.get("deviceId").getAsString() : "";
        String requestToken = o.has("token") ? o.get("token").getAsString() : "";
        if (deviceId.isEmpty() || requestToken.isEmpty()) {
            return StandInServer.fail(400, "deviceId and token are required");
        }
        SupportCall c = calls.computeIfAbsent(deviceId,
                d -> new SupportCall(d, "support-" + (calls.size() + 1), AGENT_UID + calls.size() + 1));
        c.requestToken = requestToken;
        c.rtcToken = UUID.randomUUID().toString();
        Map<String, Object> data = new HashMap<>();
        data.put("appId", APP_ID);
        data.put("channel", c.channel);
        data.put("token", c.rtcToken);
        data.put("uid", String.valueOf(c.uid));
        data.put("initiatorUid", String.valueOf(AGENT_UID));
        return StandInServer.ok(data);
    }
}
