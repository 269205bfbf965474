package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Auto-invest (cloud/bapi/earn/v1/.../lending/autoInvest/...): the coins a plan can buy and pay
 * with and their limits, creating and editing a plan (kept per session with its next run), the
 * session's plans, pausing and resuming one, and its history. Answers in the exchange's envelope.
 */
public final class LorladexEndpoints implements Endpoints {

    static final String PREFIX = "cloud/bapi/earn/v1/";
    static final List<String> TARGETS = List.of("BTC", "ETH", "BNB");
    static final List<String> SOURCES = List.of("USDT");
    static final BigDecimal MIN = new BigDecimal("10");
    static final BigDecimal MAX = new BigDecimal("100000");

    public static final class Plan {
        public final long id;
        public final String session;
        public String investAsset;
        public String targetAsset;
        public String amount;
        public String cycle;
        public String status = "ONGOING";
        public long next;
        JsonObject request;

        Plan(long id, String session) {
            this.id = id;
            this.session = session;
        }
    }

    public final List<Plan> plans = new ArrayList<>();
    private long nextId;

    @Override
    public synchronized void reset() {
        plans.clear();
        nextId = 1;
    }

    @Override
    public void register(StandInServer server) {
        reset();
        server.route("GET", PREFIX + "public/lending/autoInvest/getTargetAssetList", call -> targets());
        server.route("GET", PREFIX + "public/lending/autoInvest/asset/list", LorladexEndpoints::assets);
        server.route("GET", PREFIX + "public/lending/autoInvest/hisRoi/list", call -> Bnc.ok(List.of()));
        server.route("GET", PREFIX + "public/lending/autoInvest/getSourceAssetInfo", call -> sources());
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/single/add", call -> signedIn(call, () -> save(call, null)));
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/single/edit", call -> signedIn(call, () -> save(call, text(call.json(), "id"))));
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/position/list", call -> signedIn(call, () -> list(call)));
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/editStatus", call -> signedIn(call, () -> status(call)));
        server.route("POST", PREFIX + "private/lending/autoInvest/history/list", call -> signedIn(call, () -> Bnc.ok(Map.of("list", List.of(), "total", 0))));
    }

    private interface Answer {
        MockResponse get() throws Exception;
    }

    private static MockResponse signedIn(StandInServer.Call call, Answer answer) throws Exception {
        return Bnc.session(call) == null ? Bnc.fail("100001005", "Please log in first.") : answer.get();
    }

    private static MockResponse targets() {
        Map<String, Object> sources = new LinkedHashMap<>();
        for (String t : TARGETS) sources.put(t, SOURCES);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("targetAssets", TARGETS);
        data.put("sourceAssetList", sources);
        return Bnc.ok(data);
    }

    private static MockResponse assets(StandInServer.Call call) {
        String only = call.query("targetAsset");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String t : TARGETS) {
            if (only != null && !only.isEmpty() && !only.equals(t)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("targetAsset", t);
            m.put("currentSpotPrice", ConvertEndpoints.PRICES.getOrDefault(t, BigDecimal.ZERO).toPlainString());
            m.put("roiAndDimensionTypeList", List.of());
            m.put("eventName", "");
            m.put("badge", 0);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("targetAssets", TARGETS);
        data.put("lorlaDexAssetList", list);
        data.put("total", list.size());
        return Bnc.ok(data);
    }

    private static MockResponse sources() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String s : SOURCES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("investAsset", s);
            m.put("limitMaxInvestAmount", MAX.doubleValue());
            m.put("limitMinInvestAmount", MIN.doubleValue());
            m.put("scale", 2);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("feeRate", 0.001);
        data.put("investAssets", list);
        return Bnc.ok(data);
    }

    /** Creates a plan (id null) or changes the session's plan of that id, within the limits. */
    private synchronized MockResponse save(StandInServer.Call call, String id) {
        JsonObject o = call.json();
        String session = Bnc.session(call);
        Plan plan = null;
        if (id != null) {
            for (Plan p : plans) if (String.valueOf(p.id).equals(id) && p.session.equals(session)) plan = p;
            if (plan == null) return Bnc.fail("385001", "The plan does not exist.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(o, "subscriptionAmount"));
        } catch (RuntimeException e) {
            return Bnc.fail("385002", "Enter a valid amount.");
        }
        if (amount.compareTo(MIN) < 0 || amount.compareTo(MAX) > 0) {
            return Bnc.fail("385003", "The amount must be between " + MIN + " and " + MAX + ".");
        }
        if (plan == null) {
            String target = text(o, "targetAsset");
            String source = text(o, "investAsset");
            if (!TARGETS.contains(target) || !SOURCES.contains(source)) return Bnc.fail("385004", "This pair cannot be invested in.");
            plan = new Plan(nextId++, session);
            plan.targetAsset = target;
            plan.investAsset = source;
            plans.add(plan);
        }
        plan.amount = amount.toPlainString();
        plan.cycle = text(o, "subscriptionCycleType");
        plan.request = o;
        plan.next = System.currentTimeMillis() + hours(plan.cycle) * 3_600_000L;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(plan.id));
        data.put("nextLorlaDexDate", String.valueOf(plan.next));
        return Bnc.ok(data);
    }

    private static long hours(String cycle) {
        if (cycle == null) return 24;
        switch (cycle) {
            case "H1": return 1;
            case "H4": return 4;
            case "H8": return 8;
            case "H12": return 12;
            case "WEEKLY": return 24 * 7;
            case "BI_WEEKLY": return 24 * 14;
            case "MONTHLY": return 24 * 30;
            default: return 24;
        }
    }

    private synchronized MockResponse list(StandInServer.Call call) {
        String session = Bnc.session(call);
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Plan p : plans) {
            if (!p.session.equals(session)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("investAsset", p.investAsset);
            m.put("targetAsset", p.targetAsset);
            m.put("subscriptionAmount", p.amount);
            m.put("subscriptionCycle", p.cycle);
            m.put("status", p.status);
            m.put("nextLorlaDexDate", p.next);
            m.put("totalTargetAmount", "0");
            m.put("cumulativeAmount", "0");
            m.put("unrealizedProfitLoss", "0");
            m.put("roi", "0");
            m.put("averageCost", "0");
            for (String f : List.of("subscriptionStartWeekday", "subscriptionStartDay", "subscriptionStartTime", "reminderSwitch")) {
                String v = p.request.has(f) ? text(p.request, f) : null;
                m.put(f, v == null || v.isEmpty() ? -1 : (int) Double.parseDouble(v));
            }
            m.put("logoUrl", "");
            data.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("planValueInBTC", "0");
        result.put("totalUnrealizedProfitLoss", "0");
        result.put("totalCumulativeAmount", total.toPlainString());
        result.put("totalRoi", "0");
        result.put("data", data);
        return Bnc.ok(result);
    }

    private synchronized MockResponse status(StandInServer.Call call) {
        JsonObject o = call.json();
        String session = Bnc.session(call);
        for (Plan p : plans) {
            if (!String.valueOf(p.id).equals(text(o, "id")) || !p.session.equals(session)) continue;
            p.status = text(o, "status");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nextLorlaDexDate", p.next);
            data.put("status", p.status);
            return Bnc.ok(data);
        }
        return Bnc.fail("385001", "The plan does not exist.");
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
