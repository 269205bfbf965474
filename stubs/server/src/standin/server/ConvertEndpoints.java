/*
 * Answers the convert calls from in-memory state. Pairs and their limits come from a fixed USDT
 * price table, with limits of 10 to 100000 USDT worth of each asset. A quote prices the amount at
 * those rates less a 0.1% fee, charged in the target asset. A firm quote is kept for ten seconds
 * under an id; accepting it debits and credits the session's balances through WalletEndpoints and
 * records a SUCCESS order, which the result and history calls read back until reset clears them.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Convert (cloud/bapi/asset/v1/.../convert/...): the pairs between the listed assets with their
 * limits, quotes priced from the stand-in's own USDT prices less a fee, accepting a quote within
 * its validity (which moves the session's balances in {@link WalletEndpoints}), the order's result
 * and the history.
 */
public final class ConvertEndpoints implements Endpoints {

    static final String PREFIX = "cloud/bapi/asset/v1/";
    /** The USDT price of each asset. */
    static final Map<String, BigDecimal> PRICES = new LinkedHashMap<>();
    static final BigDecimal FEE_RATE = new BigDecimal("0.001");
    static final BigDecimal MIN_USDT = new BigDecimal("10");
    static final BigDecimal MAX_USDT = new BigDecimal("100000");
    static final int FIAT_SCALE = 2;
    static final int SCALE = 8;
    /** Seconds a quote may be accepted. */
    public static final int QUOTE_SECONDS = 10;

    static {
        // These prices never move, unlike a live market, so every quote for a pair gives the same
        // ratio for as long as the server runs.
        PRICES.put("BTC", new BigDecimal("60000"));
        PRICES.put("ETH", new BigDecimal("3000"));
        PRICES.put("BNB", new BigDecimal("500"));
        PRICES.put("USDT", BigDecimal.ONE);
        PRICES.put("TRY", new BigDecimal("0.03"));
    }

    public static final class Quote {
        public final String id;
        public final String session;
        public final String from;
        public final String to;
        public final BigDecimal fromAmount;
        public final BigDecimal toAmount;
        public final BigDecimal fee;
        public long expiresAt;

        Quote(String id, String session, String from, String to, BigDecimal fromAmount, BigDecimal toAmount,
              BigDecimal fee, long expiresAt) {
            this.id = id;
            this.session = session;
            this.from = from;
            this.to = to;
            this.fromAmount = fromAmount;
            this.toAmount = toAmount;
            this.fee = fee;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Order {
        public final String id;
        public final String session;
        public final Quote quote;
        public final long time;
        public String status = "SUCCESS";

        Order(String id, String session, Quote quote, long time) {
            this.id = id;
            this.session = session;
            this.quote = quote;
            this.time = time;
        }
    }

    public final Map<String, Quote> quotes = new LinkedHashMap<>();
    /** Newest first. */
    public final List<Order> orders = new ArrayList<>();
    private int nextId;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        quotes.clear();
        orders.clear();
        nextId = 1;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        reset();
        server.route("POST", PREFIX + "public/convert/getFromCoins", call -> fromCoins(call.json()));
        server.route("POST", PREFIX + "public/convert/getToCoins", call -> toCoins(call.json()));
        server.route("POST", PREFIX + "public/convert/getPublicQuoteForPair", call -> quote(call, false));
        server.route("POST", PREFIX + "private/convert/getPreviewQuoteForPair", call -> signedIn(call, () -> quote(call, false)));
        server.route("POST", PREFIX + "private/convert/getQuoteForPair", call -> signedIn(call, () -> quote(call, true)));
        server.route("POST", PREFIX + "private/convert/accept", call -> signedIn(call, () -> accept(call)));
        server.route("POST", PREFIX + "private/convert/getOrderResult", call -> signedIn(call, () -> result(call)));
        server.route("POST", PREFIX + "private/convert/history", call -> signedIn(call, () -> history(call)));
    }

    private interface Answer {
        MockResponse get() throws Exception;
    }

    private static MockResponse signedIn(StandInServer.Call call, Answer answer) throws Exception {
        return Bnc.session(call) == null ? Bnc.fail("100001005", "Please log in first.") : answer.get();
    }

    private static boolean fiat(String asset) {
        return "TRY".equals(asset);
    }

    private static int scale(String asset) {
        return fiat(asset) ? FIAT_SCALE : SCALE;
    }

    private static String limit(String asset, BigDecimal usdt) {
        return usdt.divide(PRICES.get(asset), scale(asset), RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    private static Map<String, Object> pair(String from, String to) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("sourceAssetName", from);
        p.put("sourceMinAssetAmount", limit(from, MIN_USDT));
        p.put("sourceMaxAssetAmount", limit(from, MAX_USDT));
        p.put("targetAssetName", to);
        p.put("targetMinAssetAmount", limit(to, MIN_USDT));
        p.put("targetMaxAssetAmount", limit(to, MAX_USDT));
        p.put("reverse", false);
        return p;
    }

    private MockResponse fromCoins(JsonObject o) {
        String fromCoin = text(o, "fromCoin");
        String toCoin = text(o, "toCoin");
        boolean excludeFiat = o.has("execludeFiat") && o.get("execludeFiat").getAsBoolean();
        List<Map<String, Object>> coins = new ArrayList<>();
        for (String from : PRICES.keySet()) {
            if (fromCoin != null && !fromCoin.equals(from)) continue;
            if (excludeFiat && fiat(from)) continue;
            List<Map<String, Object>> pairs = new ArrayList<>();
            for (String to : PRICES.keySet()) {
                if (to.equals(from) || (toCoin != null && !toCoin.equals(to)) || (excludeFiat && fiat(to))) continue;
                pairs.add(pair(from, to));
            }
            if (pairs.isEmpty()) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("coin", from);
            c.put("toPairs", pairs);
            coins.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coins", coins);
        return Bnc.ok(data);
    }

    private MockResponse toCoins(JsonObject o) {
        String from = text(o, "fromCoin");
        if (from == null || !PRICES.containsKey(from)) return Bnc.fail("345001", "Unknown asset: " + from);
        List<Map<String, Object>> pairs = new ArrayList<>();
        for (String to : PRICES.keySet()) {
            if (!to.equals(from)) pairs.add(pair(from, to));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("convertPairList", pairs);
        return Bnc.ok(data);
    }

    private synchronized MockResponse quote(StandInServer.Call call, boolean firm) {
        JsonObject p = object(call.json(), "getQuotePairParameters");
        String from = text(p, "fromAsset");
        String to = text(p, "toAsset");
        if (from == null || to == null || from.equals(to) || !PRICES.containsKey(from) || !PRICES.containsKey(to)) {
            return Bnc.fail("345001", "This pair cannot be converted.");
        }
        BigDecimal ratio = PRICES.get(from).divide(PRICES.get(to), 18, RoundingMode.DOWN);
        BigDecimal keep = BigDecimal.ONE.subtract(FEE_RATE);
        BigDecimal fromAmount;
        BigDecimal toAmount;
        BigDecimal fee;
        String given = text(p, "fromAmount");
        try {
            if (given != null) {
                fromAmount = new BigDecimal(given);
                BigDecimal gross = fromAmount.multiply(PRICES.get(from)).divide(PRICES.get(to), 18, RoundingMode.DOWN);
                toAmount = gross.multiply(keep).setScale(scale(to), RoundingMode.DOWN);
                fee = gross.subtract(toAmount).setScale(scale(to), RoundingMode.UP);
            } else {
                toAmount = new BigDecimal(text(p, "toAmount"));
                BigDecimal gross = toAmount.divide(keep, SCALE, RoundingMode.UP);
                fromAmount = gross.multiply(PRICES.get(to)).divide(PRICES.get(from), scale(from), RoundingMode.UP);
                fee = gross.subtract(toAmount).setScale(scale(to), RoundingMode.UP);
            }
        } catch (RuntimeException e) {
            return Bnc.fail("345002", "Enter a valid amount.");
        }
        BigDecimal usdt = fromAmount.multiply(PRICES.get(from));
        if (usdt.compareTo(MIN_USDT) < 0) return Bnc.fail("345003", "The amount is below the minimum of " + limit(from, MIN_USDT) + " " + from + ".");
        if (usdt.compareTo(MAX_USDT) > 0) return Bnc.fail("345004", "The amount is above the maximum of " + limit(from, MAX_USDT) + " " + from + ".");
        String id = null;
        if (firm) {
            id = "q" + (nextId++);
            quotes.put(id, new Quote(id, Bnc.session(call), from, to, fromAmount, toAmount, fee,
                    System.currentTimeMillis() + QUOTE_SECONDS * 1000L));
        }
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("quoteId", id);
        q.put("fromAsset", from);
        q.put("toAsset", to);
        q.put("fromAmount", fromAmount.stripTrailingZeros().toPlainString());
        q.put("toAmount", toAmount.stripTrailingZeros().toPlainString());
        q.put("ratio", ratio.setScale(SCALE, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        q.put("inverseRatio", BigDecimal.ONE.divide(ratio, SCALE, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        q.put("taxCommissionPct", "0");
        q.put("totalCommissionAmount", fee.stripTrailingZeros().toPlainString());
        q.put("commissionAsset", to);
        q.put("expireTime", QUOTE_SECONDS);
        q.put("cfxFeeRate", FEE_RATE.toPlainString());
        return Bnc.ok(q);
    }

    private synchronized MockResponse accept(StandInServer.Call call) {
        String session = Bnc.session(call);
        String quoteId = text(object(call.json(), "convertParameters"), "quoteId");
        Quote q = quoteId == null ? null : quotes.get(quoteId);
        if (q == null || !session.equals(q.session)) return Bnc.fail("345010", "The quote does not exist.");
        if (System.currentTimeMillis() > q.expiresAt) return Bnc.fail("345011", "The quote has expired. Please get a new quote.");
        WalletEndpoints wallet = server.get(WalletEndpoints.class);
        if (!wallet.debit(session, q.from, q.fromAmount)) return Bnc.fail("345012", "Insufficient balance.");
        wallet.credit(session, q.to, q.toAmount);
        quotes.remove(quoteId);
        Order order = new Order("o" + (nextId++), session, q, System.currentTimeMillis());
        orders.add(0, order);
        return Bnc.ok(status(order));
    }

    private static Map<String, Object> status(Order order) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderId", order.id);
        r.put("orderStatus", order.status);
        return r;
    }

    private synchronized MockResponse result(StandInServer.Call call) {
        String orderId = text(object(call.json(), "convertStatusParameters"), "orderId");
        for (Order o : orders) {
            if (o.id.equals(orderId) && o.session.equals(Bnc.session(call))) return Bnc.ok(status(o));
        }
        return Bnc.fail("345013", "The order does not exist.");
    }

    private synchronized MockResponse history(StandInServer.Call call) {
        JsonObject p = object(call.json(), "userConvertedHistoryParameters");
        int pageNo = p.has("pageNo") && !p.get("pageNo").isJsonNull() ? p.get("pageNo").getAsInt() : 1;
        int pageSize = p.has("pageSize") && !p.get("pageSize").isJsonNull() ? p.get("pageSize").getAsInt() : 20;
        String coin = text(p, "baseCoin");
        Long fromDate = p.has("fromDate") && !p.get("fromDate").isJsonNull() ? p.get("fromDate").getAsLong() : null;
        Long toDate = p.has("toDate") && !p.get("toDate").isJsonNull() ? p.get("toDate").getAsLong() : null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders) {
            if (!o.session.equals(Bnc.session(call))) continue;
            if (coin != null && !coin.isEmpty() && !coin.equals(o.quote.from) && !coin.equals(o.quote.to)) continue;
            if ((fromDate != null && o.time < fromDate) || (toDate != null && o.time > toDate)) continue;
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("status", o.status);
            h.put("pair", o.quote.from + "/" + o.quote.to);
            h.put("from", o.quote.fromAmount.stripTrailingZeros().toPlainString() + " " + o.quote.from);
            h.put("to", o.quote.toAmount.stripTrailingZeros().toPlainString() + " " + o.quote.to);
            BigDecimal price = o.quote.toAmount.add(o.quote.fee).divide(o.quote.fromAmount, SCALE, RoundingMode.DOWN);
            h.put("price", price.stripTrailingZeros().toPlainString());
            h.put("inversePrice", BigDecimal.ONE.divide(price, SCALE, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
            h.put("date", o.time);
            h.put("updateTime", o.time);
            h.put("commissionAsset", o.quote.to);
            h.put("taxCommissionPct", "0");
            h.put("cfxFeeRate", FEE_RATE.toPlainString());
            h.put("totalCommissionAmount", o.quote.fee.stripTrailingZeros().toPlainString());
            list.add(h);
        }
        int start = Math.max(0, (pageNo - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("historyList", start >= list.size() ? List.of() : list.subList(start, Math.min(list.size(), start + pageSize)));
        return Bnc.ok(data);
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
