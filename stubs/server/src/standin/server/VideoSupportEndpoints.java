package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The video-support token service that the support call asks (AgoraManager.getAgoraToken): first a
 * support-desk token (v1/haodesk/token), then, with that token as the bearer, a call on a channel of
 * its own for the device and the H5 page's call token. A device asking again gets its channel again
 * with a fresh token; the agent who takes the call is the channel's initiator. Answers in the app's
 * envelope (code 0).
 * <p>
 * Video KYC at the same desk: the line takes {@link #lineMax} callers (v1/kyc-video/line-max, with the caller's VIP
 * flag); the desk's estimate (its token as the bearer) gives the callers waiting ahead and their wait, its question
 * the tag of the caller's case. The SMS code sent to the account's phone (v1/kyc-video/verify-2fa) puts the caller
 * in line; the agent who takes the call ({@link #decide}) approves it (the account's video-call step passes) or
 * rejects it with a reason, which v1/kyc-video/verified-result then gives (1, -1; 0 while it waits).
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

    /** A caller's video KYC case: its tag at the desk, its status (0 waiting, 1 approved, -1 rejected) and reason. */
    public static final class KycCase {
        public final String tag;
        public int status;
        public String rejectReason;

        KycCase(String tag) {
            this.tag = tag;
        }
    }

    /** The callers the video KYC line takes. */
    public int lineMax = 200;
    /** The sessions of the callers waiting in line, first first. */
    public final List<String> line = new ArrayList<>();
    /** The sessions of VIP callers. */
    public final Set<String> vips = new HashSet<>();
    /** The video KYC cases by session. */
    public final Map<String, KycCase> cases = new LinkedHashMap<>();
    /** Minutes an agent takes for one call. */
    static final int MINUTES_A_CALL = 5;

    private StandInServer server;

    @Override
    public synchronized void reset() {
        deskTokens.clear();
        calls.clear();
        lineMax = 200;
        line.clear();
        vips.clear();
        cases.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("POST", "v1/haodesk/token", call -> deskToken(call));
        server.route("POST", "bapi/haodesk/v3/friendly/haodesk/std/video/token", call -> videoToken(call));
        this.server = server;
        server.route("GET", "v1/kyc-video/line-max", this::lineMax);
        server.route("POST", "bapi/haodesk/v3/friendly/haodesk/saas/std/saas/kyc/estimate/time", this::estimate);
        server.route("GET", "bapi/haodesk/v3/friendly/haodesk/saas/std/saas/kyc/question", this::question);
        server.route("POST", "v1/kyc-video/verify-2fa", this::verifyPhone);
        server.route("GET", "v1/kyc-video/verified-result", this::result);
    }

    /** The agent takes the session's call off the line and approves it (the video-call step passes) or rejects it. */
    public synchronized void decide(String session, boolean approved, String reason) {
        if (!line.remove(session)) throw new IllegalStateException("no caller in line for " + session);
        KycCase c = kycCase(session);
        c.status = approved ? 1 : -1;
        c.rejectReason = approved ? null : reason;
        if (approved) server.get(KycEndpoints.class).pass(session, KycEndpoints.Step.VIDEO_CALL);
    }

    private KycCase kycCase(String session) {
        return cases.computeIfAbsent(session, s -> new KycCase("kyc-video-" + (cases.size() + 1)));
    }

    /** The session that the request's desk token was given to, or null. */
    private String deskSession(StandInServer.Call call) {
        String auth = call.header("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : deskTokens.get(auth.substring(7));
    }

    private synchronized okhttp3.mockwebserver.MockResponse lineMax(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        Map<String, Object> data = new HashMap<>();
        data.put("lineMaxCount", lineMax);
        data.put("isVip", vips.contains(session));
        return StandInServer.ok(data);
    }

    /** The callers waiting ahead of the session's caller (all of the line while it is not in it) and their wait in minutes. */
    private synchronized okhttp3.mockwebserver.MockResponse estimate(StandInServer.Call call) {
        String session = deskSession(call);
        if (session == null) return Bnc.fail("401", "a support-desk token is required");
        int ahead = line.contains(session) ? line.indexOf(session) : line.size();
        Map<String, Object> data = new HashMap<>();
        data.put("queueNum", ahead);
        data.put("waitTime", ahead * MINUTES_A_CALL);
        return Bnc.ok(data);
    }

    private synchronized okhttp3.mockwebserver.MockResponse question(StandInServer.Call call) {
        String session = deskSession(call);
        if (session == null) return Bnc.fail("401", "a support-desk token is required");
        Map<String, Object> data = new HashMap<>();
        data.put("question", "Video KYC");
        data.put("questionTag", kycCase(session).tag);
        return Bnc.ok(data);
    }

    /** The last SMS code sent to the account's phone puts its caller in line (a decided case opens again). */
    private synchronized okhttp3.mockwebserver.MockResponse verifyPhone(StandInServer.Call call) {
        String session = Bnc.session(call);
        AuthEndpoints auth = server.get(AuthEndpoints.class);
        AuthEndpoints.Account a = auth.accountOf(call.header("token"));
        if (session == null || a == null) return StandInServer.fail(401, "Please log in again.");
        String code = StandInServer.str(call.json(), "smsCode");
        if (code == null || !code.equals(auth.lastCode(AuthEndpoints.phoneAddress(a.areaCode, a.phone)))) return StandInServer.fail(2002, "The verification code is wrong.");
        KycCase c = kycCase(session);
        c.status = 0;
        c.rejectReason = null;
        if (!line.contains(session)) line.add(session);
        return StandInServer.ok(true);
    }

    private synchronized okhttp3.mockwebserver.MockResponse result(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        KycCase c = cases.get(session);
        Map<String, Object> data = new HashMap<>();
        data.put("status", c == null ? 0 : c.status);
        data.put("rejectReason", c == null ? null : c.rejectReason);
        return StandInServer.ok(data);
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
