package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Simple Earn (cloud/bapi/earn/v1/.../lending/simpleEarn/...): flexible and locked products with
 * their limits and APY (by asset, kind, flexible only, with bonus tiers, or those with quota left to the user), subscribing (the amount leaves the session's balance in
 * {@link WalletEndpoints} and becomes a position), and redeeming a flexible position in part or in
 * whole, or a locked one; the quotas, the preview of a flexible subscription, auto-subscription,
 * the subscription, redemption and reward history (in a time range), the asset list that the screens show icons from,
 * the flexible products' tier rates and the session's flexible and locked positions (the wallet's Earn page).
 * Answers in the exchange's envelope.
 */
public final class StakingEndpoints implements Endpoints {

    static final String PREFIX = "cloud/bapi/earn/v1/";

    static final class Product {
        final String id;
        final String asset;
        final boolean locked;
        final int days;
        final String apy;
        final BigDecimal min;
        final BigDecimal max;

        Product(String id, String asset, boolean locked, int days, String apy, String min, String max) {
            this.id = id;
            this.asset = asset;
            this.locked = locked;
            this.days = days;
            this.apy = apy;
            this.min = new BigDecimal(min);
            this.max = new BigDecimal(max);
        }
    }

    static final List<Product> PRODUCTS = List.of(
            new Product("USDT001", "USDT", false, 0, "0.05", "10", "100000"),
            new Product("BTC001", "BTC", false, 0, "0.01", "0.0001", "10"),
            new Product("ETH30", "ETH", true, 30, "0.08", "0.01", "100"),
            new Product("BNB60", "BNB", true, 60, "0.12", "0.1", "1000"));

    public static final class Position {
        public final String id;
        public final String session;
        public final String productId;
        public BigDecimal amount;
        /** When the position was opened: its rewards accrue for each whole day since. */
        public long since = System.currentTimeMillis();

        Position(String id, String session, String productId, BigDecimal amount) {
            this.id = id;
            this.session = session;
            this.productId = productId;
            this.amount = amount;
        }
    }

    public final List<Position> positions = new ArrayList<>();

    /** One subscription or redemption, as the history lists show it. */
    static final class Record {
        final long id;
        final String session;
        final Product product;
        final boolean redeem;
        final BigDecimal amount;
        final String positionId;
        final long time = System.currentTimeMillis();

        Record(long id, String session, Product product, boolean redeem, BigDecimal amount, String positionId) {
            this.id = id;
            this.session = session;
            this.product = product;
            this.redeem = redeem;
            this.amount = amount;
            this.positionId = positionId;
        }
    }

    final List<Record> records = new ArrayList<>();
    /** The flexible products (by session and product) and locked positions that renew by themselves. */
    public final java.util.Set<String> autoSubscribed = new java.util.HashSet<>();
    /** The products that pay bonus tiers (the filter "With bonus tiers" lists only these). */
    public final java.util.Set<String> bonusTiers = new java.util.HashSet<>();
    private int nextId;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        positions.clear();
        records.clear();
        autoSubscribed.clear();
        bonusTiers.clear();
        nextId = 1;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        reset();
        server.route("GET", PREFIX + "public/lending/simpleEarn/products", call -> products(call));
        server.route("POST", PREFIX + "private/lending/simpleEarn/product/purchase", call -> signedIn(call, () -> purchase(call)));
        server.route("POST", PREFIX + "private/lending/simpleEarn/flexible/redeem", call -> signedIn(call, () -> redeemFlexible(call)));
        server.route("POST", PREFIX + "private/lending/simpleEarn/locked/redeem", call -> signedIn(call, () -> redeemLocked(call)));
        server.route("GET", PREFIX + "private/lending/simpleEarn/flexible/userLeftQuota", call -> signedIn(call, () -> flexibleQuota(call)));
        server.route("GET", PREFIX + "private/lending/simpleEarn/locked/userLeftQuota", call -> signedIn(call, () -> lockedQuota(call)));
        server.route("GET", PREFIX + "private/lending/simpleEarn/flexible/subscribe/preview", call -> signedIn(call, () -> preview(call)));
        server.route("GET", PREFIX + "private/lending/simpleEarn/flexible/userRedemptionQuota", call -> signedIn(call, () -> redemptionQuota(call)));
        server.route("GET", PREFIX + "private/lending/simpleEarn/flexible/positionRecords", call -> signedIn(call, () -> flexiblePositions(call)));
        server.route("GET", PREFIX + "private/lending/simpleEarn/locked/positionRecords", call -> signedIn(call, () -> lockedPositions(call)));
        for (String kind : List.of("flexible", "locked")) {
            server.route("POST", PREFIX + "private/lending/simpleEarn/" + kind + "/autoSubscription/on", call -> signedIn(call, () -> autoSubscribe(call, true)));
            server.route("POST", PREFIX + "private/lending/simpleEarn/" + kind + "/autoSubscription/off", call -> signedIn(call, () -> autoSubscribe(call, false)));
            server.route("GET", PREFIX + "private/lending/simpleEarn/" + kind + "/subscriptionHistory", call -> signedIn(call, () -> history(call, kind.equals("locked"), false)));
            server.route("GET", PREFIX + "private/lending/simpleEarn/" + kind + "/redeemHistory", call -> signedIn(call, () -> history(call, kind.equals("locked"), true)));
            server.route("GET", PREFIX + "private/lending/simpleEarn/" + kind + "/rewardHistory", call -> signedIn(call, () -> rewardHistory(call, kind.equals("locked"))));
        }
        server.route("GET", PREFIX + "public/lending/simpleEarn/product/names", call -> names());
        server.route("GET", PREFIX + "public/lending/simpleEarn/product/tierApy", call -> tierApy());
        server.route("GET", "exchange-api/v2/public/asset/asset/get-all-asset", call -> assets());
    }

    private interface Answer {
        MockResponse get() throws Exception;
    }

    private static MockResponse signedIn(StandInServer.Call call, Answer answer) throws Exception {
        return Bnc.session(call) == null ? Bnc.fail("100001005", "Please log in first.") : answer.get();
    }

    private static Product product(String id) {
        for (Product p : PRODUCTS) if (p.id.equals(id)) return p;
        return null;
    }

    private synchronized MockResponse products(StandInServer.Call call) {
        String asset = call.query("asset");
        String type = call.query("simpleEarnType");
        // "SUBSCRIBABLE": only the products in which the signed-in user has quota left
        boolean subscribable = "SUBSCRIBABLE".equals(call.query("status"));
        boolean flexibleOnly = "true".equals(call.query("matchFlexible"));
        boolean bonusOnly = "true".equals(call.query("matchBonus"));
        String session = Bnc.session(call);
        int pageIndex = parse(call.query("pageIndex"), 1);
        int pageSize = parse(call.query("pageSize"), 20);
        Map<String, List<Product>> byAsset = new LinkedHashMap<>();
        for (Product p : PRODUCTS) {
            if (asset != null && !asset.isEmpty() && !asset.equals(p.asset)) continue;
            if ("FIXED".equals(type) && !p.locked) continue;
            if ("FLEXIBLE".equals(type) && p.locked) continue;
            if ((flexibleOnly && p.locked) || (bonusOnly && !bonusTiers.contains(p.id))) continue;
            if (subscribable && session != null && held(session, p.id).compareTo(p.max) >= 0) continue;
            byAsset.computeIfAbsent(p.asset, a -> new ArrayList<>()).add(p);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Product>> e : byAsset.entrySet()) {
            List<Map<String, Object>> details = new ArrayList<>();
            String highest = "0";
            for (Product p : e.getValue()) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("productId", p.id);
                // the app keys its calls (purchase, quota, preview) by the product's name
                d.put("productName", p.id);
                d.put("productType", p.locked ? "POS_FIXED" : "LENDING_FLEXIBLE");
                d.put("duration", String.valueOf(p.days));
                d.put("apy", p.apy);
                // the subscribe page reads a flexible product's rate as its market APR, a locked one's as its basic APY
                // (interest in the same asset)
                d.put(p.locked ? "posBasicApy" : "marketApr", p.apy);
                if (p.locked) d.put("posFixedInterestType", "A");
                d.put("maxPurchaseAmountPerUser", p.max.toPlainString());
                d.put("minPurchaseAmount", p.min.toPlainString());
                d.put("sellOut", false);
                d.put("autoTransfer", false);
                d.put("autoRenew", false);
                details.add(d);
                if (new BigDecimal(p.apy).compareTo(new BigDecimal(highest)) > 0) highest = p.apy;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asset", e.getKey());
            m.put("duration", details.get(0).get("duration"));
            m.put("fiatValuationInUsd", ConvertEndpoints.PRICES.getOrDefault(e.getKey(), BigDecimal.ZERO).toPlainString());
            m.put("hasExperienceCoupon", false);
            m.put("highestApy", highest);
            m.put("hotPush", false);
            m.put("sellOut", false);
            m.put("productDetailList", details);
            list.add(m);
        }
        int start = Math.max(0, (pageIndex - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", start >= list.size() ? List.of() : list.subList(start, Math.min(list.size(), start + pageSize)));
        data.put("stakingEndDateOffset", 0);
        return Bnc.ok(data);
    }

    private synchronized MockResponse purchase(StandInServer.Call call) {
        JsonObject o = call.json();
        Product p = product(text(o, "productId"));
        if (p == null) return Bnc.fail("384001", "The product does not exist.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(o, "amount"));
        } catch (RuntimeException e) {
            return Bnc.fail("384002", "Enter a valid amount.");
        }
        if (amount.compareTo(p.min) < 0) return Bnc.fail("384003", "The minimum is " + p.min.toPlainString() + " " + p.asset + ".");
        String session = Bnc.session(call);
        BigDecimal held = BigDecimal.ZERO;
        for (Position x : positions) if (x.session.equals(session) && x.productId.equals(p.id)) held = held.add(x.amount);
        if (held.add(amount).compareTo(p.max) > 0) return Bnc.fail("384004", "The maximum per user is " + p.max.toPlainString() + " " + p.asset + ".");
        if (!server.get(WalletEndpoints.class).debit(session, p.asset, amount)) return Bnc.fail("384005", "Insufficient balance.");
        Position position = null;
        if (!p.locked) {
            for (Position x : positions) if (x.session.equals(session) && x.productId.equals(p.id)) position = x;
        }
        if (position == null) {
            position = new Position("p" + (nextId++), session, p.id, BigDecimal.ZERO);
            positions.add(position);
        }
        position.amount = position.amount.add(amount);
        records.add(new Record(nextId++, session, p, false, amount, position.id));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("purchaseId", "s" + (nextId++));
        data.put("positionId", p.locked ? position.id : null);
        return Bnc.ok(data);
    }

    private synchronized MockResponse redeemFlexible(StandInServer.Call call) {
        JsonObject o = call.json();
        String session = Bnc.session(call);
        String productId = text(o, "productId");
        Position position = null;
        for (Position x : positions) if (x.session.equals(session) && x.productId.equals(productId)) position = x;
        if (position == null) return Bnc.fail("384010", "You hold no position in this product.");
        boolean all = o.has("redeemAll") && o.get("redeemAll").getAsBoolean();
        BigDecimal amount;
        try {
            amount = all ? position.amount : new BigDecimal(text(o, "amount"));
        } catch (RuntimeException e) {
            return Bnc.fail("384002", "Enter a valid amount.");
        }
        if (amount.signum() <= 0 || amount.compareTo(position.amount) > 0) return Bnc.fail("384011", "The amount is more than your position.");
        position.amount = position.amount.subtract(amount);
        if (position.amount.signum() == 0) positions.remove(position);
        server.get(WalletEndpoints.class).credit(session, product(productId).asset, amount);
        records.add(new Record(nextId++, session, product(productId), true, amount, position.id));
        return Bnc.ok(Map.of("status", true));
    }

    private synchronized MockResponse redeemLocked(StandInServer.Call call) {
        String session = Bnc.session(call);
        String positionId = text(call.json(), "id");
        for (Position x : positions) {
            if (!x.id.equals(positionId) || !x.session.equals(session)) continue;
            positions.remove(x);
            server.get(WalletEndpoints.class).credit(session, product(x.productId).asset, x.amount);
            records.add(new Record(nextId++, session, product(x.productId), true, x.amount, x.id));
            return Bnc.ok(Map.of("status", true));
        }
        return Bnc.fail("384010", "You hold no such position.");
    }

    private BigDecimal held(String session, String productId) {
        BigDecimal held = BigDecimal.ZERO;
        for (Position x : positions) if (x.session.equals(session) && x.productId.equals(productId)) held = held.add(x.amount);
        return held;
    }

    private synchronized MockResponse flexibleQuota(StandInServer.Call call) {
        Product p = product(call.query("productId"));
        if (p == null) return Bnc.fail("384001", "The product does not exist.");
        BigDecimal held = held(Bnc.session(call), p.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentAmount", held.toPlainString());
        data.put("hidePersonalQuota", "false");
        data.put("leftQuota", p.max.subtract(held).max(BigDecimal.ZERO).toPlainString());
        return Bnc.ok(data);
    }

    private synchronized MockResponse lockedQuota(StandInServer.Call call) {
        Product p = product(call.query("projectId"));
        if (p == null) return Bnc.fail("384001", "The product does not exist.");
        BigDecimal left = p.max.subtract(held(Bnc.session(call), p.id)).max(BigDecimal.ZERO);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userLeftQuota", left.toPlainString());
        data.put("userLeftQuotaStatus", left.signum() > 0);
        return Bnc.ok(data);
    }

    /** What a flexible subscription of the amount would earn a day, and the position it makes. */
    private synchronized MockResponse preview(StandInServer.Call call) {
        Product p = product(call.query("productId"));
        if (p == null) return Bnc.fail("384001", "The product does not exist.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.query("amount"));
        } catch (RuntimeException e) {
            return Bnc.fail("384002", "Enter a valid amount.");
        }
        BigDecimal daily = daily(amount, p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("estDailyInterest", daily.stripTrailingZeros().toPlainString());
        data.put("estRealTimeAprRewards", daily.stripTrailingZeros().toPlainString());
        data.put("rewardAsset", p.asset);
        data.put("totalAmount", held(Bnc.session(call), p.id).add(amount).toPlainString());
        return Bnc.ok(data);
    }

    private synchronized MockResponse redemptionQuota(StandInServer.Call call) {
        Product p = product(call.query("productId"));
        if (p == null) return Bnc.fail("384001", "The product does not exist.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dailyQuota", p.max.toPlainString());
        data.put("minRedemptionAmount", p.min.toPlainString());
        data.put("productLeftQuota", p.max.toPlainString());
        data.put("personalLeftQuota", held(Bnc.session(call), p.id).toPlainString());
        return Bnc.ok(data);
    }

    /**
     * The session's flexible positions (optionally of one asset), worth at ConvertEndpoints' prices, with the real-time
     * rewards of their whole days (as the reward history lists them).
     */
    private synchronized MockResponse flexiblePositions(StandInServer.Call call) {
        String session = Bnc.session(call);
        String asset = call.query("asset");
        BigDecimal btcPrice = ConvertEndpoints.PRICES.get("BTC");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Position x : positions) {
            Product p = product(x.productId);
            if (p.locked || !x.session.equals(session)) continue;
            if (asset != null && !asset.isEmpty() && !asset.equals(p.asset)) continue;
            BigDecimal usdt = x.amount.multiply(ConvertEndpoints.PRICES.getOrDefault(p.asset, BigDecimal.ZERO));
            long days = (System.currentTimeMillis() - x.since) / DAY;
            BigDecimal daily = daily(x.amount, p);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asset", p.asset);
            m.put("autoSubscribe", autoSubscribed.contains(session + "/" + p.id));
            m.put("canRedeem", true);
            m.put("cumulativeBonusRewards", "0");
            m.put("cumulativeRealTimeRewards", num(daily.multiply(BigDecimal.valueOf(days))));
            m.put("cumulativeTotalRewards", num(daily.multiply(BigDecimal.valueOf(days))));
            m.put("latestAnnualPercentageRate", p.apy);
            m.put("productId", p.id);
            m.put("tierAnnualPercentageRate", Map.of(p.min.toPlainString() + "-" + p.max.toPlainString() + p.asset, Double.valueOf(p.apy)));
            m.put("totalAmount", num(x.amount));
            m.put("usdtValue", num(usdt));
            m.put("btcValue", num(usdt.divide(btcPrice, 8, java.math.RoundingMode.DOWN)));
            m.put("yesterdayRealTimeRewards", days > 0 ? num(daily) : "0");
            list.add(m);
        }
        return Bnc.ok(Map.of("list", list, "total", list.size()));
    }

    /**
     * The session's locked positions (optionally of one asset): each from its subscription's time to the end of the
     * product's days, with the interest the APY gives over them (paid at the end, one day's a day); redeemed early,
     * the principal alone comes back.
     */
    private synchronized MockResponse lockedPositions(StandInServer.Call call) {
        String session = Bnc.session(call);
        String asset = call.query("asset");
        BigDecimal btcPrice = ConvertEndpoints.PRICES.get("BTC");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Position x : positions) {
            Product p = product(x.productId);
            if (!p.locked || !x.session.equals(session)) continue;
            if (asset != null && !asset.isEmpty() && !asset.equals(p.asset)) continue;
            long start = x.since;
            long days = (now - start) / DAY;
            BigDecimal daily = daily(x.amount, p);
            BigDecimal usdt = x.amount.multiply(ConvertEndpoints.PRICES.getOrDefault(p.asset, BigDecimal.ZERO));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accrualDays", String.valueOf(days));
            m.put("amount", num(x.amount));
            m.put("apy", p.apy);
            m.put("asset", p.asset);
            m.put("autoSubscribe", autoSubscribed.contains(session + "/" + x.id));
            m.put("btcValue", num(usdt.divide(btcPrice, 8, java.math.RoundingMode.DOWN)));
            m.put("canFastRedemption", false);
            m.put("canRedeemEarly", true);
            m.put("cumulativeInterest", num(daily.multiply(BigDecimal.valueOf(days))));
            m.put("deliverDate", String.valueOf(start + p.days * DAY));
            m.put("duration", String.valueOf(p.days));
            m.put("nextPay", num(daily));
            m.put("nextPayDate", String.valueOf(start + (days + 1) * DAY));
            m.put("payPeriod", "1");
            m.put("positionId", x.id);
            m.put("purchaseTime", String.valueOf(start));
            m.put("redeemAmountEarly", num(x.amount));
            m.put("redeemPeriod", "1");
            m.put("rewardAmt", num(daily.multiply(BigDecimal.valueOf(p.days))));
            m.put("rewardAsset", p.asset);
            m.put("rewardsEndDate", String.valueOf(start + p.days * DAY));
            m.put("stakingEndDateOffset", 0);
            m.put("status", "HOLDING");
            m.put("usdtValue", num(usdt));
            list.add(m);
        }
        return Bnc.ok(Map.of("list", list, "total", list.size()));
    }

    private static String num(BigDecimal d) {
        d = d.setScale(8, java.math.RoundingMode.HALF_UP);
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    private synchronized MockResponse autoSubscribe(StandInServer.Call call, boolean on) {
        JsonObject o = call.json();
        String key = Bnc.session(call) + "/" + (o.has("productId") ? text(o, "productId") : text(o, "positionId"));
        if (on) autoSubscribed.add(key);
        else autoSubscribed.remove(key);
        return Bnc.ok(Map.of("status", true));
    }

    /** The session's subscriptions or redemptions of flexible or locked products, newest first. */
    private synchronized MockResponse history(StandInServer.Call call, boolean locked, boolean redeem) {
        String session = Bnc.session(call);
        String asset = call.query("asset");
        int pageIndex = parse(call.query("pageIndex"), 1);
        int pageSize = parse(call.query("pageSize"), 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            if (!r.session.equals(session) || r.product.locked != locked || r.redeem != redeem) continue;
            if (asset != null && !asset.isEmpty() && !asset.equals(r.product.asset)) continue;
            if (r.time < parse(call.query("startTime"), 0L) || r.time > parse(call.query("endTime"), Long.MAX_VALUE)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", r.amount.toPlainString());
            m.put("asset", r.product.asset);
            m.put(redeem ? "redeemId" : "purchaseId", r.id);
            m.put("status", "SUCCESS");
            m.put("time", r.time);
            if (locked) {
                m.put("lockPeriod", String.valueOf(r.product.days));
                m.put("positionId", r.positionId);
            } else {
                m.put(redeem ? "productId" : "productName", r.product.id);
            }
            if (!redeem) m.put("type", "NORMAL");
            list.add(m);
        }
        int start = Math.max(0, (pageIndex - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", start >= list.size() ? List.of() : list.subList(start, Math.min(list.size(), start + pageSize)));
        data.put("total", list.size());
        return Bnc.ok(data);
    }

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A day of the product's APY on [amount]. */
    private static BigDecimal daily(BigDecimal amount, Product p) {
        return amount.multiply(new BigDecimal(p.apy)).divide(new BigDecimal(365), 8, java.math.RoundingMode.DOWN);
    }

    /**
     * What the session's positions of flexible or locked products earned: one reward for each whole day since a
     * position was opened, the APY's day on its amount, newest first. The flexible products pay real-time rewards
     * alone (no bonus tiers, no other rewards).
     */
    private synchronized MockResponse rewardHistory(StandInServer.Call call, boolean locked) {
        String session = Bnc.session(call);
        String asset = call.query("asset");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Position x : positions) {
            Product p = product(x.productId);
            if (p.locked != locked || !x.session.equals(session)) continue;
            if (asset != null && !asset.isEmpty() && !asset.equals(p.asset)) continue;
            if (!locked && !"REALTIME".equals(call.query("type"))) continue;
            BigDecimal daily = daily(x.amount, p);
            for (long t = x.since + DAY; t <= now; t += DAY) {
                if (t < parse(call.query("startTime"), 0L) || t > parse(call.query("endTime"), Long.MAX_VALUE)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("asset", p.asset);
                m.put("time", t);
                if (locked) {
                    m.put("positionId", x.id);
                    m.put("amount", num(daily));
                    m.put("lockPeriod", String.valueOf(p.days));
                } else {
                    m.put("productId", p.id);
                    m.put("rewards", num(daily));
                    m.put("type", "REALTIME");
                }
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
        int pageIndex = parse(call.query("pageIndex"), 1);
        int pageSize = parse(call.query("pageSize"), 10);
        int start = Math.max(0, (pageIndex - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", start >= list.size() ? List.of() : list.subList(start, Math.min(list.size(), start + pageSize)));
        data.put("total", list.size());
        return Bnc.ok(data);
    }

    private static MockResponse names() {
        java.util.Set<String> assets = new java.util.LinkedHashSet<>();
        for (Product p : PRODUCTS) assets.add(p.asset);
        return Bnc.ok(Map.of("assets", new ArrayList<>(assets)));
    }

    /** Each flexible product's rate as one tier from its minimum to its maximum amount. */
    private static MockResponse tierApy() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : PRODUCTS) {
            if (p.locked) continue;
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("beginAmount", p.min.toPlainString());
            tier.put("endAmount", p.max.toPlainString());
            tier.put("annualInterestRate", p.apy);
            list.add(Map.of("asset", p.asset, "configList", List.of(tier)));
        }
        return Bnc.ok(Map.of("hasTierApy", !list.isEmpty(), "dailyAssetTierApyList", list));
    }

    /** The assets of the products, with the fields the screens read (the icon stays empty). */
    private static MockResponse assets() {
        List<Map<String, Object>> list = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Product p : PRODUCTS) {
            if (!seen.add(p.asset)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", list.size() + 1);
            m.put("type", 0);
            m.put("assetCode", p.asset);
            m.put("assetName", p.asset);
            m.put("logoUrl", "");
            list.add(m);
        }
        return StandInServer.ok(list);
    }

    private static long parse(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
