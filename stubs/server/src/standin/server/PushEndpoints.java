package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The push center (bapi/composite/v1/friendly/push-center/...): a device registers or updates its
 * push token with the action that caused it (login, logout, start), and reports a tap on a
 * notification. Answers in the exchange's envelope (code "000000").
 */
public final class PushEndpoints implements Endpoints {

    public static final class Device {
        public final String deviceId;
        public String token;
        public String action;
        public String model;
        public String osVersion;
        public boolean systemSwitch;
        /** The session that registered the device last, or null for a guest. */
        public String session;

        Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public static final class Feedback {
        public final String deviceId;
        public final String action;
        public final String msgId;
        public final String pushTraceId;
        public final String pushChannel;

        Feedback(String deviceId, String action, String msgId, String pushTraceId, String pushChannel) {
            this.deviceId = deviceId;
            this.action = action;
            this.msgId = msgId;
            this.pushTraceId = pushTraceId;
            this.pushChannel = pushChannel;
        }
    }

    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();

    @Override
    public synchronized void reset() {
        devices.clear();
        feedback.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("POST", "bapi/composite/v1/friendly/push-center/device/update", call -> update(call));
        server.route("POST", "bapi/composite/v1/friendly/push-center/device/feedback", call -> feedback(call.json()));
    }

    private synchronized okhttp3.mockwebserver.MockResponse update(StandInServer.Call call) {
        JsonObject o = call.json();
        String deviceId = text(o, "deviceId");
        String token = null;
        JsonElement channels = o.get("channels");
        if (channels != null && channels.isJsonObject()) {
            JsonElement channel = channels.getAsJsonObject().get("jiguang");
            if (channel != null && channel.isJsonObject()) token = text(channel.getAsJsonObject(), "deviceToken");
        }
        if (deviceId == null || deviceId.isEmpty() || token == null || token.isEmpty()) {
            return Bnc.fail("100002", "deviceId and a device token are required");
        }
        Device d = devices.computeIfAbsent(deviceId, Device::new);
        d.token = token;
        d.action = text(o, "action");
        d.model = text(o, "model");
        d.osVersion = text(o, "osVersion");
        d.systemSwitch = o.has("sysNtSwitch") && o.get("sysNtSwitch").getAsBoolean();
        d.session = Bnc.session(call);
        return Bnc.ok(true);
    }

    private synchronized okhttp3.mockwebserver.MockResponse feedback(JsonObject o) {
        String deviceId = text(o, "deviceId");
        String msgId = text(o, "msgId");
        if (msgId == null || msgId.isEmpty()) return Bnc.fail("100002", "msgId is required");
        feedback.add(new Feedback(deviceId, text(o, "action"), msgId, text(o, "pushTraceId"), text(o, "pushChannel")));
        return Bnc.ok(true);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
