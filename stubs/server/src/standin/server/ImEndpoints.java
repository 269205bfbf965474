package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

/**
 * The IM server (v1/live/..., the IM core's api address) and its socket (im/ws, the core's ws
 * address): a user gets a token from the server (issue); the core checks it (auth/parse_token),
 * reads the user's info, joined groups and conversations with it (header "token"), and opens the
 * socket with it (?sendID=&token=). On the socket each binary frame is a GeneralWsReq in JSON, its
 * protobuf message base64 in "data"; the answer is a GeneralWsResp of the same msgIncr. The
 * stand-in answers the heartbeat's max-seq request (1001: the user's message count and each joined
 * group's); other requests (message pulls and sends) get errCode 1004, as nothing in the app sends
 * a message through the core. Answers in the envelope the core's http client reads (code "000000").
 */
public final class ImEndpoints implements Endpoints {

    public static final int WS_MAX_SEQ = 1001;

    public static final class User {
        public final String userID;
        public final String nickname;
        public final String token;
        public final long expireTimeSeconds;
        /** Messages stored for the user (its max seq). */
        public int maxSeq;
        public final Map<String, Integer> groupMaxSeq = new LinkedHashMap<>();
        public final List<Map<String, Object>> conversations = new ArrayList<>();
        /** The user's open socket, or null. */
        WebSocket socket;

        User(String userID, String nickname, String token, long expireTimeSeconds) {
            this.userID = userID;
            this.nickname = nickname;
            this.token = token;
            this.expireTimeSeconds = expireTimeSeconds;
        }
    }

    /** The users by token. */
    public final Map<String, User> users = new LinkedHashMap<>();

    @Override
    public synchronized void reset() {
        for (User u : users.values()) {
            if (u.socket != null) u.socket.close(1000, null);
        }
        users.clear();
    }

    /** Whether the user has an open socket. */
    public synchronized boolean online(User u) {
        return u.socket != null;
    }

    /** Issues a token for a user of the IM server (valid for a day). */
    public synchronized User issue(String userID, String nickname) {
        User u = new User(userID, nickname, UUID.randomUUID().toString(), System.currentTimeMillis() / 1000 + 86400);
        users.put(u.token, u);
        return u;
    }

    @Override
    public void register(StandInServer server) {
        server.route("POST", "v1/live/auth/parse_token", call -> {
            User u = user(call);
            if (u == null) return Bnc.fail("1501", "token invalid");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ExpireTimeSeconds", u.expireTimeSeconds);
            return Bnc.ok(m);
        });
        server.route("POST", "v1/live/user/get_self_user_info", call -> {
            User u = user(call);
            if (u == null || !u.userID.equals(StandInServer.str(call.json(), "userID"))) return Bnc.fail("1501", "token invalid");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userID", u.userID);
            m.put("nickname", u.nickname);
            return Bnc.ok(m);
        });
        server.route("POST", "v1/live/group/get_joined_group_list", call -> {
            User u = user(call);
            if (u == null || !u.userID.equals(StandInServer.str(call.json(), "fromUserID"))) return Bnc.fail("1501", "token invalid");
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String id : u.groupMaxSeq.keySet()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("groupID", id);
                groups.add(g);
            }
            return Bnc.ok(groups);
        });
        server.route("POST", "v1/live/conversation/get_all_conversations", call -> {
            User u = user(call);
            if (u == null || !u.userID.equals(StandInServer.str(call.json(), "ownerUserID"))) return Bnc.fail("1501", "token invalid");
            return Bnc.ok(u.conversations);
        });
        server.route("GET", "im/ws", call -> {
            User u;
            synchronized (this) {
                u = users.get(call.query("token"));
            }
            if (u == null || !u.userID.equals(call.query("sendID"))) {
                return new MockResponse().setResponseCode(401).setHeader("ws_err_msg", "token invalid");
            }
            return new MockResponse().withWebSocketUpgrade(socket(u));
        });
    }

    private synchronized User user(StandInServer.Call call) {
        String token = call.header("token");
        User u = token == null ? null : users.get(token);
        return u == null || u.expireTimeSeconds < System.currentTimeMillis() / 1000 ? null : u;
    }

    private WebSocketListener socket(User u) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (ImEndpoints.this) {
                    u.socket = ws;
                }
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                JsonObject req = JsonParser.parseString(bytes.utf8()).getAsJsonObject();
                int reqIdentifier = req.get("reqIdentifier").getAsInt();
                JsonObject resp = new JsonObject();
                resp.addProperty("reqIdentifier", reqIdentifier);
                resp.addProperty("msgIncr", StandInServer.str(req, "msgIncr"));
                resp.addProperty("operationID", StandInServer.str(req, "operationID"));
                try {
                    if (reqIdentifier != WS_MAX_SEQ) throw new IllegalArgumentException("not served");
                    byte[] data = Base64.getDecoder().decode(StandInServer.str(req, "data"));
                    if (!u.userID.equals(maxSeqReqUserID(data))) throw new IllegalArgumentException("another user");
                    resp.addProperty("errCode", 0);
                    resp.addProperty("errMsg", "");
                    resp.addProperty("data", Base64.getEncoder().encodeToString(maxSeqResp(u)));
                } catch (IllegalArgumentException | IOException e) {
                    resp.addProperty("errCode", 1004);
                    resp.addProperty("errMsg", e.getMessage());
                    resp.addProperty("data", "");
                }
                ws.send(ByteString.encodeUtf8(resp.toString()));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                closed(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                closed(ws);
            }

            private void closed(WebSocket ws) {
                synchronized (ImEndpoints.this) {
                    if (u.socket == ws) u.socket = null;
                }
            }
        };
    }

    /** GetMaxAndMinSeqReq: 1 userID. */
    private static String maxSeqReqUserID(byte[] data) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        String userID = "";
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == 1) userID = in.readString();
            else in.skipField(tag);
        }
        return userID;
    }

    /** GetMaxAndMinSeqResp: 1 maxSeq, 2 map groupID -> MaxAndMinSeq (1 maxSeq). */
    private synchronized byte[] maxSeqResp(User u) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, u.maxSeq);
        for (Map.Entry<String, Integer> g : u.groupMaxSeq.entrySet()) {
            ByteArrayOutputStream seq = new ByteArrayOutputStream();
            CodedOutputStream seqOut = CodedOutputStream.newInstance(seq);
            seqOut.writeInt32(1, g.getValue());
            seqOut.flush();
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            CodedOutputStream entryOut = CodedOutputStream.newInstance(entry);
            entryOut.writeString(1, g.getKey());
            entryOut.writeByteArray(2, seq.toByteArray());
            entryOut.flush();
            out.writeByteArray(2, entry.toByteArray());
        }
        out.flush();
        return bytes.toByteArray();
    }
}
