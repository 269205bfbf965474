/*
 * Keeps the inbox state in memory, which reset seeds with three modules and five messages an hour
 * apart, and serves it over routes whose handlers lock this object while they read or change it;
 * only module-status consults AuthEndpoints, for the account and its second factor.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The inbox service (v1/inbox/...): message modules that the user may ban, messages (status 1
 * unread, 2 read) paged newest first, the unread count, marking read (one or all), deleting, and
 * the language of the messages. Every call needs the session token of a signed-in user.
 */
public final class InboxEndpoints implements Endpoints {

    public static final class Module {
        public final int moduleId;
        public final String name;
        public boolean banned;

        Module(int moduleId, String name) {
            this.moduleId = moduleId;
            this.name = name;
        }
    }

    public static final class Message {
        public final String id;
        public final int moduleId;
        public int status = 1;
        public final long time;
        public final String title;
        public final String content;

        Message(String id, int moduleId, long time, String title, String content) {
            this.id = id;
            this.moduleId = moduleId;
            this.time = time;
            this.title = title;
            this.content = content;
        }
    }

    public final List<Module> modules = new ArrayList<>();
    /** Newest first. */
    public final List<Message> messages = new ArrayList<>();
    public String language;

    public InboxEndpoints() {
        reset();
    }

    @Override
    public synchronized void reset() {
        modules.clear();
        modules.add(new Module(1, "System"));
        modules.add(new Module(2, "Trade"));
        modules.add(new Module(3, "Activity"));
        messages.clear();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 5; i++) {
            int module = (i - 1) % 3 + 1;
            messages.add(new Message(String.valueOf(i), module, now - i * 3_600_000L,
                    "Message " + i, "The text of message " + i + "."));
        }
        language = "en";
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "v1/inbox/modules", call -> signedIn(call) ? StandInServer.ok(modules()) : refused());
        server.route("GET", "v1/inbox/messages", call -> signedIn(call) ? StandInServer.ok(page(call)) : refused());
        server.route("GET", "v1/inbox/unread-count", call -> signedIn(call) ? StandInServer.ok(unread()) : refused());
        server.route("POST", "v1/inbox/read", call -> signedIn(call) ? read(call.json()) : refused());
        server.route("POST", "v1/inbox/delete", call -> signedIn(call) ? delete(call.json()) : refused());
        server.route("POST", "v1/inbox/language", call -> signedIn(call) ? language(call.json()) : refused());
        server.route("POST", "v1/inbox/module-status", call -> signedIn(call) ? moduleStatus(server.get(AuthEndpoints.class), call) : refused());
    }

    /**
     * Only checks that a sessionToken header is present and not empty: no session is looked up, so
     * any such token passes here, unlike module-status, which also resolves the account through
     * AuthEndpoints.
     */
    private static boolean signedIn(StandInServer.Call call) {
        String session = call.header("sessionToken");
        return session != null && !session.isEmpty();
    }

    private static okhttp3.mockwebserver.MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private synchronized List<Map<String, Object>> modules() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Module m : modules) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("moduleId", m.moduleId);
            o.put("name", m.name);
            o.put("banned", m.banned);
            o.put("icon", "");
            o.put("language", language);
            list.add(o);
        }
        return list;
    }

    private synchronized Map<String, Object> page(StandInServer.Call call) {
        String msgId = call.query("msgId");
        int page = call.query("page") == null ? 1 : Math.max(1, Integer.parseInt(call.query("page")));
        int rows = call.query("rows") == null ? 20 : Integer.parseInt(call.query("rows"));
        List<Message> matching = new ArrayList<>();
        for (Message m : messages) {
            if (msgId == null || m.id.equals(msgId)) matching.add(m);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * rows; i < Math.min(matching.size(), page * rows); i++) {
            Message m = matching.get(i);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("title", m.title);
            content.put("content", m.content);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.id);
            o.put("moduleId", m.moduleId);
            o.put("status", m.status);
            o.put("time", m.time);
            o.put("content", content);
            list.add(o);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rows", list);
        result.put("total", matching.size());
        return result;
    }

    private synchronized int unread() {
        int n = 0;
        for (Message m : messages) if (m.status == 1) n++;
        return n;
    }

    private synchronized Message find(String id) {
        for (Message m : messages) if (m.id.equals(id)) return m;
        return null;
    }

    private synchronized okhttp3.mockwebserver.MockResponse read(JsonObject body) {
        String id = text(body, "msgId");
        if (id == null) {
            for (Message m : messages) m.status = 2;
            return StandInServer.ok(true);
        }
        Message m = find(id);
        if (m == null) return StandInServer.fail(404, "No such message.");
        m.status = 2;
        return StandInServer.ok(true);
    }

    private synchronized okhttp3.mockwebserver.MockResponse delete(JsonObject body) {
        Message m = find(String.valueOf(text(body, "msgId")));
        if (m == null) return StandInServer.fail(404, "No such message.");
        messages.remove(m);
        return StandInServer.ok(true);
    }

    private synchronized okhttp3.mockwebserver.MockResponse language(JsonObject body) {
        String lang = text(body, "lang");
        if (lang == null || lang.isEmpty()) return StandInServer.fail(400, "No language.");
        language = lang;
        return StandInServer.ok(null);
    }

    /** Type 1 is verified with the signed-in account's authenticator code, type 2 with the SMS code sent to its phone. */
    private synchronized okhttp3.mockwebserver.MockResponse moduleStatus(AuthEndpoints auth, StandInServer.Call call) {
        JsonObject body = call.json();
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null) return refused();
        String type = text(body, "type");
        String code = "1".equals(type) ? text(body, "googleCode") : text(body, "smsCode");
        if (code == null || code.isEmpty()) return StandInServer.fail(400, "The verification code is missing.");
        boolean google = "1".equals(type);
        if (!auth.secondFactor(a, google ? "GOOGLE" : "SMS", google ? code : null, google ? null : code)) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        for (JsonElement e : body.getAsJsonArray("statusList")) {
            JsonObject s = e.getAsJsonObject();
            for (Module m : modules) {
                if (m.moduleId == s.get("moduleId").getAsInt()) m.banned = s.get("status").getAsInt() == 0;
            }
        }
        return StandInServer.ok(true);
    }
}
