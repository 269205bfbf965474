package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Auto-invest (cloud/bapi/earn/v1/.../lending/autoInvest/...): the coins a plan can buy and pay
 * with and their limits, creating and editing a plan (kept per session with its next run), the
 * session's plans, pausing and resuming one, and its history. An ongoing plan runs when its next
 * time has come (checked on each call for plans or history): it buys its amount of the target at the
 * market's last price from the session's balance (less the fee), or fails for want of balance; each
 * run is kept for the history, and the plan's totals, average cost, profit and ROI follow from its
 * runs at the last price. Each coin's historical ROI (what a daily plan would have made) is kept by
 * period, set by a test: a coin offers the periods it has, with the last ROI of each, and its
 * history answers the points of the period asked. Answers in the exchange's envelope.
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
        public BigDecimal invested = BigDecimal.ZERO;
        public BigDecimal bought = BigDecimal.ZERO;
        JsonObject request;

        Plan(long id, String session) {
            this.id = id;
            this.session = session;
        }
    }

    /** One run of a plan: what it spent and bought, at what price, and whether it went through. */
    public static final class Run {
        public final Plan plan;
        public final long time;
        public final BigDecimal price;
        public final BigDecimal fee;
        public final BigDecimal bought;
        public final String status;

        Run(Plan plan, long time, BigDecimal price, BigDecimal fee, BigDecimal bought, String status) {
            this.plan = plan;
            this.time = time;
            this.price = price;
            this.fee = fee;
            this.bought = bought;
            this.status = status;
        }
    }

    /** The app's periods of a ROI history (its hisRoiType) and the dimension each is offered under. */
    static final Map<String, String[]> PERIODS = Map.of("FIVE_YEAR", new String[]{"5", "year"}, "THREE_YEAR", new String[]{"3", "year"},
            "ONE_YEAR", new String[]{"1", "year"}, "SIX_MONTH", new String[]{"6", "month"}, "THREE_MONTH", new String[]{"3", "month"},
            "SEVEN_DAY", new String[]{"7", "day"});

    /** Each coin's ROI history by period: its days' ROI (a ratio), by the day's time in milliseconds, in order. */
    public final Map<String, Map<String, LinkedHashMap<Long, BigDecimal>>> roiHistory = new LinkedHashMap<>();

    public final List<Plan> plans = new ArrayList<>();
    public final List<Run> runs = new ArrayList<>();
    private long nextId;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        plans.clear();
        runs.clear();
        roiHistory.clear();
        nextId = 1;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        reset();
        server.route("GET", PREFIX + "public/lending/autoInvest/getTargetAssetList", call -> targets());
        server.route("GET", PREFIX + "public/lending/autoInvest/asset/list", this::assets);
        server.route("GET", PREFIX + "public/lending/autoInvest/hisRoi/list", this::roi);
        server.route("GET", PREFIX + "public/lending/autoInvest/getSourceAssetInfo", call -> sources());
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/single/add", call -> signedIn(call, () -> save(call, null)));
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/single/edit", call -> signedIn(call, () -> save(call, text(call.json(), "id"))));
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/position/list", call -> signedIn(call, () -> { runDue(); return list(call); }));
        server.route("POST", PREFIX + "private/lending/autoInvest/plan/editStatus", call -> signedIn(call, () -> status(call)));
        server.route("POST", PREFIX + "private/lending/autoInvest/history/list", call -> signedIn(call, () -> { runDue(); return history(call); }));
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

    /** Sets a coin's ROI history of a period (FIVE_YEAR ... SEVEN_DAY): each day's time and ROI. */
    public synchronized void setRoiHistory(String asset, String period, Map<Long, BigDecimal> days) {
        roiHistory.computeIfAbsent(asset, a -> new LinkedHashMap<>()).put(period, new LinkedHashMap<>(days));
    }

    private synchronized MockResponse roi(StandInServer.Call call) {
        List<Map<String, Object>> points = new ArrayList<>();
        roiHistory.getOrDefault(call.query("targetAsset"), Map.of()).getOrDefault(call.query("hisRoiType"), new LinkedHashMap<>())
                .forEach((day, roi) -> points.add(Map.of("calcDate", day, "simulateRoi", roi.toPlainString())));
        return Bnc.ok(points);
    }

    private synchronized MockResponse assets(StandInServer.Call call) {
        String only = call.query("targetAsset");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String t : TARGETS) {
            if (only != null && !only.isEmpty() && !only.equals(t)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("targetAsset", t);
            m.put("currentSpotPrice", ConvertEndpoints.PRICES.getOrDefault(t, BigDecimal.ZERO).toPlainString());
            List<Map<String, Object>> dimensions = new ArrayList<>();
            roiHistory.getOrDefault(t, Map.of()).forEach((period, days) -> {
                if (days.isEmpty()) return;
                BigDecimal last = new ArrayList<>(days.values()).get(days.size() - 1);
                dimensions.add(Map.of("dimensionValue", PERIODS.get(period)[0], "dimensionUnit", PERIODS.get(period)[1], "simulateRoi", last.toPlainString()));
            });
            m.put("roiAndDimensionTypeList", dimensions);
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
        plan.next = first(o, plan.cycle);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(plan.id));
        data.put("nextLorlaDexDate", String.valueOf(plan.next));
        return Bnc.ok(data);
    }

    /**
     * The plan's first run: the time the app asks for (exactTime, as its summary shows it), or else (an edit sends none)
     * the first time to come at the chosen hour (GMT) on the chosen weekday (ISO, Monday 1) or day of the month.
     */
    private static long first(JsonObject o, String cycle) {
        String exact = text(o, "exactTime");
        if (exact != null && !exact.isEmpty()) return Long.parseLong(exact);
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
        java.time.ZonedDateTime next = now.truncatedTo(java.time.temporal.ChronoUnit.HOURS).withHour(number(o, "subscriptionStartTime", now.getHour()));
        int weekday = number(o, "subscriptionStartWeekday", 0);
        int day = number(o, "subscriptionStartDay", 0);
        if (("WEEKLY".equals(cycle) || "BI_WEEKLY".equals(cycle)) && weekday > 0) next = next.with(java.time.DayOfWeek.of(weekday));
        if ("MONTHLY".equals(cycle) && day > 0) next = next.withDayOfMonth(day);
        while (next.isBefore(now)) next = "MONTHLY".equals(cycle) ? next.plusMonths(1) : next.plusHours(Math.min(hours(cycle), 24 * 7));
        return next.toInstant().toEpochMilli();
    }

    private static int number(JsonObject o, String name, int otherwise) {
        String v = text(o, name);
        return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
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
        BigDecimal totalPnl = BigDecimal.ZERO;
        BigDecimal value = BigDecimal.ZERO;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Plan p : plans) {
            if (!p.session.equals(session) || "REMOVED".equals(p.status)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("investAsset", p.investAsset);
            m.put("targetAsset", p.targetAsset);
            m.put("subscriptionAmount", p.amount);
            m.put("subscriptionCycle", p.cycle);
            m.put("status", p.status);
            m.put("nextLorlaDexDate", p.next);
            BigDecimal price = price(p.targetAsset);
            BigDecimal pnl = price == null ? BigDecimal.ZERO : p.bought.multiply(price).subtract(p.invested).setScale(2, RoundingMode.DOWN);
            m.put("totalTargetAmount", p.bought.stripTrailingZeros().toPlainString());
            m.put("cumulativeAmount", p.invested.stripTrailingZeros().toPlainString());
            m.put("unrealizedProfitLoss", pnl.toPlainString());
            m.put("roi", p.invested.signum() == 0 ? "0" : pnl.divide(p.invested, 4, RoundingMode.DOWN).toPlainString());
            m.put("averageCost", p.bought.signum() == 0 ? "0" : p.invested.divide(p.bought, 2, RoundingMode.HALF_UP).toPlainString());
            total = total.add(p.invested);
            totalPnl = totalPnl.add(pnl);
            if (price != null) value = value.add(p.bought.multiply(price));
            for (String f : List.of("subscriptionStartWeekday", "subscriptionStartDay", "subscriptionStartTime", "reminderSwitch")) {
                String v = p.request.has(f) ? text(p.request, f) : null;
                m.put(f, v == null || v.isEmpty() ? -1 : (int) Double.parseDouble(v));
            }
            m.put("logoUrl", "");
            data.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        BigDecimal btc = price("BTC");
        result.put("planValueInBTC", btc == null ? "0" : value.divide(btc, 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        result.put("totalUnrealizedProfitLoss", totalPnl.toPlainString());
        result.put("totalCumulativeAmount", total.toPlainString());
        result.put("totalRoi", total.signum() == 0 ? "0" : totalPnl.divide(total, 4, RoundingMode.DOWN).toPlainString());
        result.put("data", data);
        return Bnc.ok(result);
    }

    private BigDecimal price(String asset) {
        return server.get(MarketEndpoints.class).lastPrice(asset + "USDT");
    }

    /** Runs each ongoing plan whose time has come, once for each of its cycles that has passed. */
    private synchronized void runDue() {
        long now = System.currentTimeMillis();
        WalletEndpoints wallet = server.get(WalletEndpoints.class);
        for (Plan p : plans) {
            while ("ONGOING".equals(p.status) && p.next <= now) {
                BigDecimal amount = new BigDecimal(p.amount);
                BigDecimal price = price(p.targetAsset);
                if (price != null && wallet.debit(p.session, p.investAsset, amount)) {
                    BigDecimal fee = amount.multiply(ConvertEndpoints.FEE_RATE).setScale(8, RoundingMode.UP);
                    BigDecimal bought = amount.subtract(fee).divide(price, 8, RoundingMode.DOWN);
                    wallet.credit(p.session, p.targetAsset, bought);
                    p.invested = p.invested.add(amount);
                    p.bought = p.bought.add(bought);
                    runs.add(new Run(p, p.next, price, fee, bought, "SUCCESS"));
                } else {
                    runs.add(new Run(p, p.next, price, BigDecimal.ZERO, BigDecimal.ZERO, "FAILED"));
                }
                p.next += hours(p.cycle) * 3_600_000L;
            }
        }
    }

    /** The session's runs, newest first, of one asset (when given) between the times given, a page at a time. */
    private synchronized MockResponse history(StandInServer.Call call) {
        JsonObject o = call.json();
        String session = Bnc.session(call);
        String asset = text(o, "asset");
        long from = o.has("startTime") ? o.get("startTime").getAsLong() : Long.MIN_VALUE;
        long to = o.has("endTime") ? o.get("endTime").getAsLong() : Long.MAX_VALUE;
        int page = o.has("pageIndex") ? o.get("pageIndex").getAsInt() : 1;
        int size = o.has("pageSize") ? o.get("pageSize").getAsInt() : 20;
        List<Map<String, Object>> list = new ArrayList<>();
        List<Run> newestFirst = new ArrayList<>(runs);
        java.util.Collections.reverse(newestFirst);
        newestFirst.sort((a, b) -> Long.compare(b.time, a.time));
        for (Run r : newestFirst) {
            if (!r.plan.session.equals(session) || r.time < from || r.time >= to) continue;
            if (asset != null && !asset.equals(r.plan.targetAsset)) continue;
            boolean done = "SUCCESS".equals(r.status);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("investAsset", r.plan.investAsset);
            m.put("targetAsset", r.plan.targetAsset);
            m.put("dbCreateTime", String.valueOf(r.time));
            m.put("investAmount", done ? r.plan.amount : "0");
            m.put("targetAmount", r.bought.stripTrailingZeros().toPlainString());
            m.put("investFee", r.fee.stripTrailingZeros().toPlainString());
            m.put("price", r.price == null ? "" : r.price.toPlainString());
            m.put("investAmountFrom", "SPOT_WALLET");
            m.put("status", r.status);
            m.put("failMsgType", done || r.price == null ? "" : "INSUFFICIENT_BALANCE");
            list.add(m);
        }
        int start = Math.min(list.size(), Math.max(0, page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list.subList(start, Math.min(list.size(), start + size)));
        data.put("total", list.size());
        return Bnc.ok(data);
    }

    private synchronized MockResponse status(StandInServer.Call call) {
        JsonObject o = call.json();
        String session = Bnc.session(call);
        for (Plan p : plans) {
            if (!String.valueOf(p.id).equals(text(o, "id")) || !p.session.equals(session)) continue;
            p.status = text(o, "status");
            // a resumed plan goes on from its next cycle to come; the cycles it was paused for do not run
            while ("ONGOING".equals(p.status) && p.next <= System.currentTimeMillis()) p.next += hours(p.cycle) * 3_600_000L;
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
