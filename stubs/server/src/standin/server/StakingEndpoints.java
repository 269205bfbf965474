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
 * their limits and APY, subscribing (the amount leaves the session's balance in
 * {@link WalletEndpoints} and becomes a position), and redeeming a flexible position in part or in
 * whole, or a locked one. Answers in the exchange's envelope.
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

        Position(String id, String session, String productId, BigDecimal amount) {
            this.id = id;
            this.session = session;
            this.productId = productId;
            this.amount = amount;
        }
    }

    public final List<Position> positions = new ArrayList<>();
    private int nextId;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        positions.clear();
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
        int pageIndex = parse(call.query("pageIndex"), 1);
        int pageSize = parse(call.query("pageSize"), 20);
        Map<String, List<Product>> byAsset = new LinkedHashMap<>();
        for (Product p : PRODUCTS) {
            if (asset != null && !asset.isEmpty() && !asset.equals(p.asset)) continue;
            if ("FIXED".equals(type) && !p.locked) continue;
            if ("FLEXIBLE".equals(type) && p.locked) continue;
            byAsset.computeIfAbsent(p.asset, a -> new ArrayList<>()).add(p);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Product>> e : byAsset.entrySet()) {
            List<Map<String, Object>> details = new ArrayList<>();
            String highest = "0";
            for (Product p : e.getValue()) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("productId", p.id);
                d.put("productName", p.asset + (p.locked ? " " + p.days + " days" : " flexible"));
                d.put("productType", p.locked ? "FIXED" : "FLEXIBLE");
                d.put("duration", String.valueOf(p.days));
                d.put("apy", p.apy);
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
        return Bnc.ok(Map.of("status", true));
    }

    private synchronized MockResponse redeemLocked(StandInServer.Call call) {
        String session = Bnc.session(call);
        String positionId = text(call.json(), "id");
        for (Position x : positions) {
            if (!x.id.equals(positionId) || !x.session.equals(session)) continue;
            positions.remove(x);
            server.get(WalletEndpoints.class).credit(session, product(x.productId).asset, x.amount);
            return Bnc.ok(Map.of("status", true));
        }
        return Bnc.fail("384010", "You hold no such position.");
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
