package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The exchange's envelope of the bapi endpoints (BncResponse in the app): a string code, "000000"
 * for success, a message, the data and a success flag.
 */
final class Bnc {

    private Bnc() {
    }

    static MockResponse ok(Object data) {
        return body("000000", null, data);
    }

    static MockResponse fail(String code, String message) {
        return body(code, message, null);
    }

    private static MockResponse body(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        m.put("success", "000000".equals(code));
        return StandInServer.json(m);
    }

    /** The session of a signed-in caller, or null. */
    static String session(StandInServer.Call call) {
        String s = call.header("sessionToken");
        return s == null || s.isEmpty() ? null : s;
    }
}
