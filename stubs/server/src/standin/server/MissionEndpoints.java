package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Learn and earn (v1/mission/...): learn missions (each with its lesson's link, learn/{id} on the stand-in) that an account starts (status 5) and then
 * submits once the lesson is done (status 10), action missions submitted once their action is done,
 * each paying its reward into the account's balance in {@link WalletEndpoints} once; the total
 * reward, the campaign's config and which KYC levels may take missions.
 */
public final class MissionEndpoints implements Endpoints {

    static final int NEW = 0;
    static final int STARTED = 5;
    static final int DONE = 10;
    static final long DAY = 86_400_000L;

    static final class Mission {
        final String id;
        final boolean action;
        final String name;
        final String reward;

        Mission(String id, boolean action, String name, String reward) {
            this.id = id;
            this.action = action;
            this.name = name;
            this.reward = reward;
        }
    }

    static final String ASSET = "USDT";
    static final List<Mission> MISSIONS = List.of(
            new Mission("learn-1", false, "What is a blockchain?", "1"),
            new Mission("learn-2", false, "How does convert work?", "1.5"),
            new Mission("learn-3", false, "Keeping your account safe", "2"),
            new Mission("action-1", true, "Make your first convert", "3"),
            new Mission("action-2", true, "Turn on Google Authenticator", "2"));

    /** session -> mission id -> status */
    public final Map<String, Map<String, Integer>> progress = new LinkedHashMap<>();
    /** session -> total reward paid */
    public final Map<String, BigDecimal> paid = new LinkedHashMap<>();
    /** Each reward paid, oldest first: session, mission name and amount (a distribution of the account, type 9). */
    public final List<Map<String, Object>> payouts = new ArrayList<>();
    private StandInServer server;

    @Override
    public synchronized void reset() {
        progress.clear();
        paid.clear();
        payouts.clear();
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/mission/base/learn-list", call -> signedIn(call) ? list(call, false) : refused());
        server.route("GET", "v1/mission/base/action-list", call -> signedIn(call) ? list(call, true) : refused());
        server.route("POST", "v1/mission/base/learn-create", call -> signedIn(call) ? create(call) : refused());
        server.route("POST", "v1/mission/submit", call -> signedIn(call) ? submit(call, false) : refused());
        server.route("POST", "v1/mission/action/submit", call -> signedIn(call) ? submit(call, true) : refused());
        server.route("GET", "v1/mission/reward", call -> signedIn(call) ? reward(call) : refused());
        server.route("GET", "v1/mission/config", call -> StandInServer.ok(config()));
        server.route("GET", "v1/kyc/features", call -> StandInServer.ok(kycFeatures()));
    }

    private static boolean signedIn(StandInServer.Call call) {
        return Bnc.session(call) != null;
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    private Map<String, Integer> of(String session) {
        return progress.computeIfAbsent(session, s -> new LinkedHashMap<>());
    }

    private static Mission find(String id, boolean action) {
        for (Mission m : MISSIONS) if (m.id.equals(id) && m.action == action) return m;
        return null;
    }

    private synchronized MockResponse list(StandInServer.Call call, boolean action) {
        Map<String, Integer> p = of(Bnc.session(call));
        List<Map<String, Object>> list = new ArrayList<>();
        int done = 0;
        int count = 0;
        for (Mission m : MISSIONS) {
            if (m.action != action) continue;
            count++;
            int status = p.getOrDefault(m.id, NEW);
            if (status == DONE) done++;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("baseMissionId", m.id);
            o.put("missionType", action ? 2 : 1);
            o.put("missionName", m.name);
            o.put("description", m.name);
            o.put("redirectUrl", action ? "" : server.baseUrl() + "learn/" + m.id);
            o.put("duration", 3);
            o.put("rewardAmount", m.reward);
            o.put("rewardAsset", ASSET);
            o.put("status", status);
            o.put("rewardStatus", status == DONE ? 1 : 0);
            if (action) o.put("actionType", 1);
            list.add(o);
        }
        int offset = parse(call.query("offset"), 0);
        int limit = parse(call.query("limit"), list.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", action ? list : list.subList(Math.min(offset, list.size()), Math.min(list.size(), offset + limit)));
        if (action) {
            data.put("diffTime", untilNextDay());
        } else {
            data.put("count", count);
            data.put("doneCount", done);
        }
        return StandInServer.ok(data);
    }

    /**
     * The milliseconds left until the daily (action) missions next refresh, at the next day start (00:00 UTC, the
     * stand-in's days): the app counts them down and then asks for the missions again.
     */
    private static long untilNextDay() {
        return DAY - System.currentTimeMillis() % DAY;
    }

    private synchronized MockResponse create(StandInServer.Call call) {
        String id = text(call.json(), "baseMissionId");
        if (find(id, false) == null) return StandInServer.fail(400, "The mission does not exist.");
        of(Bnc.session(call)).putIfAbsent(id, STARTED);
        return StandInServer.ok(true);
    }

    private synchronized MockResponse submit(StandInServer.Call call, boolean action) {
        String session = Bnc.session(call);
        String id = text(call.json(), "baseMissionId");
        Mission m = find(id, action);
        if (m == null) return StandInServer.fail(400, "The mission does not exist.");
        Map<String, Integer> p = of(session);
        int status = p.getOrDefault(id, NEW);
        if (!action && status == NEW) return StandInServer.fail(400, "Start the mission first.");
        Map<String, Object> data = new LinkedHashMap<>();
        if (status == DONE) {
            data.put("hasReward", false);
            return StandInServer.ok(data);
        }
        p.put(id, DONE);
        server.get(WalletEndpoints.class).credit(session, ASSET, new BigDecimal(m.reward));
        paid.merge(session, new BigDecimal(m.reward), BigDecimal::add);
        payouts.add(new LinkedHashMap<>(Map.of("id", payouts.size() + 1, "session", session, "name", m.name, "amount", m.reward,
                "time", System.currentTimeMillis())));
        data.put("hasReward", true);
        return StandInServer.ok(data);
    }

    private synchronized MockResponse reward(StandInServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rewardAmount", paid.getOrDefault(Bnc.session(call), BigDecimal.ZERO).stripTrailingZeros().toPlainString());
        return StandInServer.ok(data);
    }

    private static Map<String, Object> config() {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("asset", ASSET);
        c.put("multiple", "1");
        c.put("content", "Finish lessons and tasks to earn " + ASSET + ".");
        return c;
    }

    /** Missions are open from KYC level 1 on. */
    private static Map<String, Object> kycFeatures() {
        Map<String, Object> f = new LinkedHashMap<>();
        for (int level = 0; level <= 3; level++) {
            f.put(String.valueOf(level), Map.of("canAcceptMission", level >= 1 ? 1 : 0));
        }
        return f;
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
