package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The WebSocket streams of the server stand-in, in the app's protocol: a client sends
 * {"method":"SUBSCRIBE","params":[names],"id":n} (or UNSUBSCRIBE, LIST_SUBSCRIPTIONS), gets
 * {"result":null,"id":n}, then frames {"stream":name,"data":...} for each name it holds. A name may
 * carry an update speed ("btcusdt@miniTicker@1000ms"); frames go out under the name as subscribed,
 * whenever the data behind it changes ({@link #publish}), and once on subscribing when the source
 * has data.
 */
public final class StreamHub {

    /** The client's subscriptions by socket. */
    private final Map<WebSocket, Set<String>> sockets = new ConcurrentHashMap<>();
    /** Sources of the first frame of a stream: name without speed -> data or null. */
    private final List<Function<String, Object>> snapshots = new CopyOnWriteArrayList<>();

    /** Adds a source for the frame sent when a client subscribes (null: none for that name). */
    public void addSnapshot(Function<String, Object> source) {
        snapshots.add(source);
    }

    /** Sends data to every client that holds the stream (the name without its speed suffix). */
    public void publish(String stream, Object data) {
        for (Map.Entry<WebSocket, Set<String>> e : sockets.entrySet()) {
            for (String name : e.getValue()) {
                if (baseName(name).equalsIgnoreCase(stream)) send(e.getKey(), name, data);
            }
        }
    }

    /** How many clients hold the stream now. */
    public int subscribers(String stream) {
        int n = 0;
        for (Set<String> names : sockets.values()) {
            for (String name : names) if (baseName(name).equalsIgnoreCase(stream)) n++;
        }
        return n;
    }

    /** "btcusdt@miniTicker@1000ms" -> "btcusdt@miniTicker" */
    static String baseName(String name) {
        int at = name.lastIndexOf('@');
        if (at > 0 && name.endsWith("ms") && name.substring(at + 1, name.length() - 2).chars().allMatch(Character::isDigit)) {
            return name.substring(0, at);
        }
        return name;
    }

    private void send(WebSocket ws, String name, Object data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("stream", name);
        frame.add("data", StandInServer.GSON.toJsonTree(data));
        ws.send(frame.toString());
    }

    private void subscribe(WebSocket ws, List<String> names) {
        Set<String> held = sockets.computeIfAbsent(ws, k -> ConcurrentHashMap.newKeySet());
        for (String name : names) {
            if (!held.add(name)) continue;
            for (Function<String, Object> s : snapshots) {
                Object data = s.apply(baseName(name));
                if (data != null) {
                    send(ws, name, data);
                    break;
                }
            }
        }
    }

    WebSocketListener listener(HttpUrl url) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                sockets.put(ws, ConcurrentHashMap.newKeySet());
                String streams = url == null ? null : url.queryParameter("streams");
                if (streams != null && !streams.isEmpty()) subscribe(ws, List.of(streams.split("/")));
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    return;
                }
                if (!parsed.isJsonObject()) return;
                JsonObject msg = parsed.getAsJsonObject();
                String method = msg.has("method") ? msg.get("method").getAsString() : "";
                List<String> params = new ArrayList<>();
                if (msg.has("params") && msg.get("params").isJsonArray()) {
                    for (JsonElement p : msg.getAsJsonArray("params")) params.add(p.getAsString());
                }
                JsonObject reply = new JsonObject();
                reply.add("result", null);
                if (msg.has("id")) reply.add("id", msg.get("id"));
                switch (method.toUpperCase()) {
                    case "SUBSCRIBE":
                        ws.send(reply.toString());
                        subscribe(ws, params);
                        break;
                    case "UNSUBSCRIBE":
                        Set<String> held = sockets.get(ws);
                        if (held != null) params.forEach(held::remove);
                        ws.send(reply.toString());
                        break;
                    case "LIST_SUBSCRIPTIONS":
                        JsonArray list = new JsonArray();
                        for (String s : new LinkedHashSet<>(sockets.getOrDefault(ws, Set.of()))) list.add(s);
                        reply.add("result", list);
                        ws.send(reply.toString());
                        break;
                    case "PING":
                        JsonObject pong = new JsonObject();
                        pong.addProperty("method", "PONG");
                        ws.send(pong.toString());
                        break;
                    default:
                        // PONG and anything else need no answer
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                sockets.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sockets.remove(ws);
            }
        };
    }
}
