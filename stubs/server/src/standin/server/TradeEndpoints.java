/*
 * Imitates an exchange's spot trading in memory, answering the routes that register() puts on the
 * shared server, so register() must run before any call that reaches the market data or the
 * wallet. Orders live in one id-keyed map in insertion order. Placing an order checks price and
 * quantity precision, the minimum total and the free balance, then moves the amount to a
 * per-session locked ledger. It then matches the order against the other side's working orders,
 * best price first. Each match pays both owners (house orders, with a null owner, move no
 * balance), records a market trade and may wake waiting stop orders. An OCO links two orders, so a
 * fill or cancel of one ends the other.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

/**
 * Spot trading: the pairs' trade rules (filters), the user's spot balances, orders (limit, market,
 * stop-limit and OCO), the order book they rest in and the matching of each new order against it.
 * Every fill moves the balances of both sides and is recorded as a trade of the market
 * ({@link MarketEndpoints#trade}); a stop-limit order waits until a trade reaches its stop price.
 * The book opens with resting orders of the house (another account) around each pair's last price.
 * Symbols come as "BTCUSDT" or "BTC_USDT"; orders carry the "BTC_USDT" form. Sides: 0 buy, 1 sell.
 * Order status: 0 new, 1 partly filled, 2 filled, 3 cancelled.
 */
public final class TradeEndpoints implements Endpoints {

    public static final int BUY = 0, SELL = 1;
    public static final int LIMIT = 1, MARKET = 2, STOP_LIMIT = 4;
    public static final int NEW = 0, PARTLY_FILLED = 1, FILLED = 2, CANCELLED = 3;
    /** The order types of every pair (v1/common/symbols, v1/market/trading-pair): a limit maker and both stop kinds make an OCO. */
    static final List<String> ORDER_TYPES = List.of("LIMIT", "LIMIT_MAKER", "MARKET", "STOP_LOSS_LIMIT", "TAKE_PROFIT_LIMIT");

    /** One order; owner null is the house. */
    public static final class Order {
        public final long id;
        public final String owner, symbol;
        public final int side, type;
        public final BigDecimal price, stopPrice, origQty, origQuoteQty;
        public BigDecimal executedQty = BigDecimal.ZERO, executedQuoteQty = BigDecimal.ZERO;
        /** What the order still holds of the owner's balance (quote for a buy, base for a sell). */
        BigDecimal locked = BigDecimal.ZERO;
        public int status = NEW;
        /** False while a stop order waits for its stop price. */
        public boolean working;
        public final long createTime = System.currentTimeMillis();
        /** A stop order starts working when the price rises to its stop (true) or falls to it. */
        boolean triggerUp;
        /** The other order of an OCO pair. */
        Order sibling;

        Order(long id, String owner, String symbol, int side, int type, BigDecimal price, BigDecimal stopPrice,
              BigDecimal origQty, BigDecimal origQuoteQty) {
            this.id = id;
            this.owner = owner;
            this.symbol = symbol;
            this.side = side;
            this.type = type;
            this.price = price;
            this.stopPrice = stopPrice;
            this.origQty = origQty;
            this.origQuoteQty = origQuoteQty;
        }

        boolean open() {
            return status == NEW || status == PARTLY_FILLED;
        }

        BigDecimal remaining() {
            return origQty == null ? null : origQty.subtract(executedQty);
        }
    }

    /** One fill of an order of the user. */
    static final class Fill {
        final long tradeId, orderId, time = System.currentTimeMillis();
        final String owner, symbol;
        final int side;
        final boolean maker;
        final BigDecimal price, qty;

        Fill(long tradeId, Order order, boolean maker, BigDecimal price, BigDecimal qty) {
            this.tradeId = tradeId;
            this.orderId = order.id;
            this.owner = order.owner;
            this.symbol = order.symbol;
            this.side = order.side;
            this.maker = maker;
            this.price = price;
            this.qty = qty;
        }
    }

    /** What open orders hold of each session's balances; the free part is the wallet's ({@link WalletEndpoints}). */
    private final Map<String, Map<String, BigDecimal>> locked = new LinkedHashMap<>();
    public final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<Fill> fills = new ArrayList<>();
    private long nextId;
    private StandInServer server;

    public TradeEndpoints() {
        reset();
    }

    @Override
    public synchronized void reset() {
        locked.clear();
        orders.clear();
        fills.clear();
        nextId = 1000;
        if (server != null) seedBook();
    }

    /** Five house orders on each side of each pair, a twentieth of a percent apart. */
    private void seedBook() {
        MarketEndpoints market = server.get(MarketEndpoints.class);
        for (MarketEndpoints.Pair p : market.pairs.values()) {
            BigDecimal last = market.lastPrice(p.symbol);
            BigDecimal tick = BigDecimal.ONE.movePointLeft(p.quotePrecision);
            BigDecimal gap = last.multiply(new BigDecimal("0.0005")).setScale(p.quotePrecision, RoundingMode.DOWN).max(tick);
            BigDecimal qty = p.trades.get(0).qty.divide(BigDecimal.TEN, p.basePrecision, RoundingMode.DOWN);
            for (int i = 1; i <= 5; i++) {
                BigDecimal step = gap.multiply(BigDecimal.valueOf(i));
                rest(new Order(nextId++, null, name(p), SELL, LIMIT, last.add(step), null, qty, null));
                rest(new Order(nextId++, null, name(p), BUY, LIMIT, last.subtract(step), null, qty, null));
            }
        }
    }

    private void rest(Order o) {
        o.working = true;
        orders.put(o.id, o);
    }

    static String name(MarketEndpoints.Pair p) {
        return p.base + "_" + p.quote;
    }

    private MarketEndpoints.Pair pair(String symbol) {
        return server.get(MarketEndpoints.class).pair(symbol);
    }

    /** The smallest total (quote) of an order of the pair. */
    static BigDecimal minNotional(MarketEndpoints.Pair p) {
        return "TRY".equals(p.quote) ? new BigDecimal("100") : BigDecimal.TEN;
    }

    private Map<String, BigDecimal> ledger(String session) {
        return locked.computeIfAbsent(session, k -> new TreeMap<>());
    }

    private WalletEndpoints wallet() {
        return server.get(WalletEndpoints.class);
    }

    public synchronized BigDecimal free(String session, String asset) {
        return wallet().free(session, asset);
    }

    public synchronized BigDecimal locked(String session, String asset) {
        return ledger(session).getOrDefault(asset, BigDecimal.ZERO);
    }

    /** Moves an amount into (positive) or out of (negative) the session's free balance in the wallet. */
    private void addFree(String session, String asset, BigDecimal v) {
        if (v.signum() >= 0) wallet().credit(session, asset, v);
        else wallet().debit(session, asset, v.negate());
    }

    private void addLocked(String session, String asset, BigDecimal v) {
        ledger(session).merge(asset, v, BigDecimal::add);
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seedBook();
        server.route("GET", "v1/common/trade-rule", call -> rule(call.query("symbol")));
        server.route("GET", "v1/market/trading-pair", call -> tradingPair(call.query("symbol")));
        server.route("GET", "v1/common/symbols", call -> symbols(call.query("baseAsset"), call.query("quoteAsset")));
        server.route("GET", "v1/market/depth", call -> depth(call.query("symbol"), call.query("limit"), true));
        server.route("GET", "api/v3/depth", call -> depth(call.query("symbol"), call.query("limit"), false));
        server.route("GET", "v1/account/spot/assets", call -> signedIn(call) ? StandInServer.ok(assets(session(call), call.query("asset"))) : refused());
        server.route("POST", "v1/orders", call -> signedIn(call) ? place(session(call), call.json()) : refused());
        server.route("GET", "v1/orders", call -> signedIn(call) ? StandInServer.ok(Map.of("list", list(session(call), call))) : refused());
        server.route("POST", "v1/orders/oco", call -> signedIn(call) ? placeOco(session(call), call.json()) : refused());
        server.route("POST", "v1/orders/cancel", call -> signedIn(call) ? cancel(session(call), call.json()) : refused());
        server.route("POST", "v1/orders/batch-cancel", call -> signedIn(call) ? batchCancel(session(call), call.json()) : refused());
        server.route("GET", "v1/orders/detail", call -> signedIn(call) ? detail(session(call), call.query("orderId")) : refused());
        server.route("POST", "bapi/mbx/v1/private/mbxgateway/order/cancel-replace",
                call -> signedIn(call) ? cancelReplace(session(call), call.json()) : exchangeEnvelope("-2015", "Please log in again.", null));
        server.route("GET", "v1/orders/trades", call -> signedIn(call) ? StandInServer.ok(Map.of("list", trades(session(call), call))) : refused());
    }

    private static String session(StandInServer.Call call) {
        return call.header("sessionToken");
    }

    private static boolean signedIn(StandInServer.Call call) {
        String token = session(call);
        return token != null && !token.isEmpty();
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    // ---- rules -------------------------------------------------------------------------------

    private MockResponse rule(String symbol) {
        MarketEndpoints.Pair p = pair(symbol);
        if (p == null) return StandInServer.fail(400, "Invalid symbol.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("symbol", name(p));
        m.put("baseAsset", p.base);
        m.put("quoteAsset", p.quote);
        m.put("minTickSize", BigDecimal.ONE.movePointLeft(p.quotePrecision).toPlainString());
        m.put("minStepSize", BigDecimal.ONE.movePointLeft(p.basePrecision).toPlainString());
        m.put("minTradeAmount", BigDecimal.ONE.movePointLeft(p.basePrecision).toPlainString());
        m.put("minOrderValue", minNotional(p).toPlainString());
        m.put("maxMarketOrderQty", "9000000");
        m.put("minMarketOrderQty", BigDecimal.ONE.movePointLeft(p.basePrecision).toPlainString());
        m.put("basePrecision", p.basePrecision);
        m.put("quotePrecision", p.quotePrecision);
        // the assets' own precisions, as the wallet shows the balances (lira to the kuruş)
        m.put("assetOriginBasePrecision", "TRY".equals(p.base) ? 2 : 8);
        m.put("assetOriginQuotePrecision", "TRY".equals(p.quote) ? 2 : 8);
        return StandInServer.ok(m);
    }

    /** The pairs (of the given base and quote asset, when given) with the order types they take. */
    private MockResponse symbols(String base, String quote) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (MarketEndpoints.Pair p : server.get(MarketEndpoints.class).pairs.values()) {
            if ((base != null && !base.equals(p.base)) || (quote != null && !quote.equals(p.quote))) continue;
            list.add(Map.of("symbol", name(p), "baseAsset", p.base, "quoteAsset", p.quote,
                    "spotTradingEnable", 1, "ocoEnable", 1, "icebergEnable", 0, "orderTypes", ORDER_TYPES));
        }
        return StandInServer.ok(Map.of("list", list));
    }

    private MockResponse tradingPair(String symbol) {
        MarketEndpoints.Pair p = pair(symbol);
        if (p == null) return StandInServer.fail(400, "Invalid symbol.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("logoUrl", "");
        m.put("type", 1);
        m.put("symbol", name(p));
        m.put("baseAsset", p.base);
        m.put("quoteAsset", p.quote);
        m.put("basePrecision", p.basePrecision);
        m.put("quotePrecision", p.quotePrecision);
        day(p, m);
        String tick = BigDecimal.ONE.movePointLeft(p.quotePrecision).toPlainString();
        String step = BigDecimal.ONE.movePointLeft(p.basePrecision).toPlainString();
        m.put("filters", List.of(
                Map.of("filterType", "PRICE_FILTER", "tickSize", tick),
                Map.of("filterType", "LOT_SIZE", "stepSize", step, "minQty", step, "maxQty", "9000000"),
                Map.of("filterType", "MARKET_LOT_SIZE", "minQty", step, "maxQty", "9000000"),
                Map.of("filterType", "MIN_NOTIONAL", "minNotional", minNotional(p).toPlainString(), "applyToMarket", true)));
        m.put("orderTypes", ORDER_TYPES);
        m.put("permissions", List.of("SPOT"));
        return StandInServer.ok(m);
    }

    /** Last price, change in percent, high, low and volumes of the last 24 hours, from the pair's trades. */
    private static void day(MarketEndpoints.Pair p, Map<String, Object> m) {
        long since = System.currentTimeMillis() - MarketEndpoints.DAY;
        BigDecimal open = null, last = null, high = null, low = null, vol = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (MarketEndpoints.Trade t : p.trades) {
            last = t.price;
            if (t.time < since) continue;
            if (open == null) open = t.price;
            high = high == null ? t.price : high.max(t.price);
            low = low == null ? t.price : low.min(t.price);
            vol = vol.add(t.qty);
            amount = amount.add(t.price.multiply(t.qty));
        }
        if (open == null) open = high = low = last;
        BigDecimal change = open == null || open.signum() == 0 ? BigDecimal.ZERO
                : last.subtract(open).multiply(BigDecimal.valueOf(100)).divide(open, 2, RoundingMode.DOWN);
        m.put("price", plain(last));
        m.put("change24h", change.toPlainString());
        m.put("high", plain(high));
        m.put("low", plain(low));
        m.put("volume", plain(vol));
        m.put("baseVolume", plain(vol));
        m.put("quoteVolume", plain(amount));
        m.put("amount", plain(amount));
    }

    /** The resting working orders of a pair by price: asks lowest first, bids highest first. */
    private MockResponse depth(String symbol, String limit, boolean envelope) {
        MarketEndpoints.Pair p = pair(symbol);
        if (p == null) return StandInServer.fail(400, "Invalid symbol.");
        int n = limit == null ? 100 : Integer.parseInt(limit);
        TreeMap<BigDecimal, BigDecimal> asks = new TreeMap<>(), bids = new TreeMap<>(Comparator.reverseOrder());
        for (Order o : orders.values()) {
            if (!o.open() || !o.working || !o.symbol.equals(name(p)) || o.price == null) continue;
            (o.side == SELL ? asks : bids).merge(o.price, o.remaining(), BigDecimal::add);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lastUpdateId", nextId);
        m.put("asks", levels(asks, n));
        m.put("bids", levels(bids, n));
        return envelope ? StandInServer.ok(m) : StandInServer.json(m);
    }

    private static List<List<String>> levels(TreeMap<BigDecimal, BigDecimal> side, int n) {
        List<List<String>> out = new ArrayList<>();
        for (Map.Entry<BigDecimal, BigDecimal> e : side.entrySet()) {
            if (out.size() >= n) break;
            out.add(List.of(e.getKey().toPlainString(), e.getValue().toPlainString()));
        }
        return out;
    }

    private Map<String, Object> assets(String session, String filter) {
        List<Map<String, Object>> list = new ArrayList<>();
        java.util.Set<String> names = new java.util.TreeSet<>(wallet().balances(session).keySet());
        names.addAll(ledger(session).keySet());
        List<String> wanted = filter == null || filter.isEmpty() ? null : List.of(filter.split(","));
        for (String a : wanted == null ? names : wanted) {
            list.add(Map.of("asset", a, "free", MarketEndpoints.plain(free(session, a)), "locked", MarketEndpoints.plain(locked(session, a))));
        }
        return Map.of("list", list);
    }

    // ---- placing -----------------------------------------------------------------------------

    private static BigDecimal number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return null;
        return new BigDecimal(e.getAsString());
    }

    private static Integer integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    /** The refusal of an order that breaks the pair's filters or the balance, or null when it passes. */
    private MockResponse check(String session, MarketEndpoints.Pair p, int side, BigDecimal price, BigDecimal qty, BigDecimal quoteQty) {
        if (price != null && (price.signum() <= 0 || price.stripTrailingZeros().scale() > p.quotePrecision)) {
            return StandInServer.fail(-1013, "Filter failure: PRICE_FILTER");
        }
        if (qty != null && (qty.signum() <= 0 || qty.stripTrailingZeros().scale() > p.basePrecision)) {
            return StandInServer.fail(-1013, "Filter failure: LOT_SIZE");
        }
        BigDecimal reference = price != null ? price : server.get(MarketEndpoints.class).lastPrice(p.symbol);
        BigDecimal total = quoteQty != null ? quoteQty : qty.multiply(reference);
        if (total.compareTo(minNotional(p)) < 0) return StandInServer.fail(-1013, "Filter failure: MIN_NOTIONAL");
        BigDecimal need = side == BUY ? total : qty;
        if (free(session, side == BUY ? p.quote : p.base).compareTo(need) < 0) {
            return StandInServer.fail(-2010, "Account has insufficient balance for requested action.");
        }
        return null;
    }

    private MockResponse place(String session, JsonObject body) {
        MarketEndpoints.Pair p = pair(body.has("symbol") ? body.get("symbol").getAsString() : null);
        Integer side = integer(body, "side");
        if (p == null || side == null || (side != BUY && side != SELL)) return StandInServer.fail(400, "Invalid symbol or side.");
        BigDecimal price = number(body, "price"), qty = number(body, "quantity"),
                quoteQty = number(body, "quoteOrderQty"), stop = number(body, "stopPrice");
        int kind = price == null ? MARKET : stop != null ? STOP_LIMIT : LIMIT;
        // the app names the kind of a stop order (stop-loss or take-profit limit); kept as given
        Integer given = integer(body, "type");
        int type = given != null && kind == STOP_LIMIT ? given : kind;
        if (qty == null && (kind != MARKET || quoteQty == null)) return StandInServer.fail(400, "Missing quantity.");
        MockResponse refused = check(session, p, side, price, qty, qty == null ? quoteQty : null);
        if (refused != null) return refused;
        Order o = new Order(nextId++, session, name(p), side, type, price, stop, qty, qty == null ? quoteQty : null);
        orders.put(o.id, o);
        if (kind == MARKET) {
            take(o, p);
            // what the book could not fill is not kept (executedQty tells what was)
            if (o.open()) o.status = CANCELLED;
        } else {
            lock(o, p, side == BUY ? price.multiply(qty) : qty);
            o.working = kind != STOP_LIMIT;
            // a stop-loss buy (type 4) or take-profit sell starts when the price rises to the stop; without a type, by the last price
            o.triggerUp = stop != null && (given != null ? (given == STOP_LIMIT) == (side == BUY)
                    : stop.compareTo(server.get(MarketEndpoints.class).lastPrice(p.symbol)) >= 0);
            if (o.working) take(o, p);
            else triggerStops(p);
        }
        return StandInServer.ok(Map.of("orderId", String.valueOf(o.id)));
    }

    /** An OCO pair: a limit order at price and a stop-limit order, the one cancels the other. */
    private MockResponse placeOco(String session, JsonObject body) {
        MarketEndpoints.Pair p = pair(body.has("symbol") ? body.get("symbol").getAsString() : null);
        Integer side = integer(body, "side");
        BigDecimal price = number(body, "price"), stop = number(body, "stopPrice"),
                stopLimit = number(body, "stopLimitPrice"), qty = number(body, "quantity");
        if (p == null || side == null || price == null || stop == null || stopLimit == null || qty == null) {
            return StandInServer.fail(400, "Invalid OCO order.");
        }
        BigDecimal last = server.get(MarketEndpoints.class).lastPrice(p.symbol);
        // the limit order sits above the price and the stop below it for a sell; the reverse for a buy
        boolean ordered = side == SELL ? price.compareTo(last) > 0 && stop.compareTo(last) < 0
                : price.compareTo(last) < 0 && stop.compareTo(last) > 0;
        if (!ordered) return StandInServer.fail(-1013, "The relationship of the prices for the orders is not correct.");
        BigDecimal dearer = price.max(stopLimit);
        MockResponse refused = check(session, p, side, dearer, qty, null);
        if (refused != null) return refused;
        Order limit = new Order(nextId++, session, name(p), side, LIMIT, price, null, qty, null);
        Order stopOrder = new Order(nextId++, session, name(p), side, STOP_LIMIT, stopLimit, stop, qty, null);
        stopOrder.triggerUp = side == BUY;
        limit.sibling = stopOrder;
        stopOrder.sibling = limit;
        orders.put(limit.id, limit);
        orders.put(stopOrder.id, stopOrder);
        // the pair holds the balance once, on the limit order
        lock(limit, p, side == BUY ? dearer.multiply(qty) : qty);
        limit.working = true;
        take(limit, p);
        return StandInServer.ok(Map.of("orders", List.of(Map.of("orderId", String.valueOf(limit.id)),
                Map.of("orderId", String.valueOf(stopOrder.id)))));
    }

    private void lock(Order o, MarketEndpoints.Pair p, BigDecimal amount) {
        String asset = o.side == BUY ? p.quote : p.base;
        addFree(o.owner, asset, amount.negate());
        addLocked(o.owner, asset, amount);
        o.locked = o.locked.add(amount);
    }

    /** Gives back what an order still holds. */
    private void release(Order o, MarketEndpoints.Pair p) {
        if (o.owner == null || o.locked.signum() == 0) return;
        String asset = o.side == BUY ? p.quote : p.base;
        addLocked(o.owner, asset, o.locked.negate());
        addFree(o.owner, asset, o.locked);
        o.locked = BigDecimal.ZERO;
    }

    /** Matches an order against the resting orders of the other side, best price first. */
    private void take(Order taker, MarketEndpoints.Pair p) {
        while (taker.open()) {
            Order best = null;
            for (Order o : orders.values()) {
                if (o == taker || !o.open() || !o.working || o.side == taker.side || !o.symbol.equals(taker.symbol)) continue;
                if (best == null || (taker.side == BUY ? o.price.compareTo(best.price) < 0 : o.price.compareTo(best.price) > 0)) best = o;
            }
            if (best == null) break;
            if (taker.price != null && (taker.side == BUY ? best.price.compareTo(taker.price) > 0 : best.price.compareTo(taker.price) < 0)) break;
            BigDecimal qty = best.remaining();
            if (taker.origQty != null) {
                qty = qty.min(taker.remaining());
            } else {
                // a market buy for a total: as much as the rest of the total buys, in whole steps
                BigDecimal left = taker.origQuoteQty.subtract(taker.executedQuoteQty);
                qty = qty.min(left.divide(best.price, p.basePrecision, RoundingMode.DOWN));
                if (qty.signum() == 0) {
                    taker.status = taker.executedQty.signum() == 0 ? CANCELLED : FILLED;
                    break;
                }
            }
            fill(taker, false, best.price, qty, p);
            fill(best, true, best.price, qty, p);
            server.get(MarketEndpoints.class).trade(p.symbol, best.price, qty);
        }
        triggerStops(p);
    }

    private void fill(Order o, boolean maker, BigDecimal price, BigDecimal qty, MarketEndpoints.Pair p) {
        BigDecimal quote = price.multiply(qty);
        o.executedQty = o.executedQty.add(qty);
        o.executedQuoteQty = o.executedQuoteQty.add(quote);
        boolean done = o.origQty != null ? o.remaining().signum() == 0 : o.executedQuoteQty.compareTo(o.origQuoteQty) >= 0;
        o.status = done ? FILLED : PARTLY_FILLED;
        if (o.owner != null) {
            fills.add(new Fill(nextId++, o, maker, price, qty));
            String paid = o.side == BUY ? p.quote : p.base, got = o.side == BUY ? p.base : p.quote;
            BigDecimal out = o.side == BUY ? quote : qty;
            // a resting order pays from what it holds, a market order from the free balance
            BigDecimal fromLock = o.locked.min(out);
            o.locked = o.locked.subtract(fromLock);
            addLocked(o.owner, paid, fromLock.negate());
            addFree(o.owner, paid, out.subtract(fromLock).negate());
            addFree(o.owner, got, o.side == BUY ? qty : quote);
            if (done) release(o, p);
        }
        if (o.sibling != null) {
            // a fill of one order of an OCO pair ends the other
            Order other = o.sibling;
            o.sibling = null;
            other.sibling = null;
            if (other.open()) {
                other.status = CANCELLED;
                release(other, p);
            }
        }
    }

    /** Stop orders whose stop price the last trade reached start working. */
    private void triggerStops(MarketEndpoints.Pair p) {
        BigDecimal last = server.get(MarketEndpoints.class).lastPrice(p.symbol);
        for (Order o : new ArrayList<>(orders.values())) {
            if (!o.open() || o.working || !o.symbol.equals(name(p))) continue;
            boolean reached = o.triggerUp ? last.compareTo(o.stopPrice) >= 0 : last.compareTo(o.stopPrice) <= 0;
            if (!reached) continue;
            o.working = true;
            if (o.sibling != null && o.sibling.open()) {
                // the OCO's balance moves from the limit order to the stop order
                Order limit = o.sibling;
                o.locked = limit.locked;
                limit.locked = BigDecimal.ZERO;
                limit.sibling = null;
                limit.status = CANCELLED;
                o.sibling = null;
            }
            take(o, p);
            return;
        }
    }

    private void cancelled(Order o, MarketEndpoints.Pair p) {
        o.status = CANCELLED;
        if (o.sibling != null) {
            Order other = o.sibling;
            o.sibling = null;
            other.sibling = null;
            if (other.open()) {
                other.status = CANCELLED;
                release(other, p);
            }
        }
        release(o, p);
    }

    // ---- orders ------------------------------------------------------------------------------

    private Order own(String session, String id) {
        try {
            Order o = orders.get(Long.parseLong(id));
            return o != null && session.equals(o.owner) ? o : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private MockResponse cancel(String session, JsonObject body) {
        Order o = own(session, body.has("orderId") ? body.get("orderId").getAsString() : null);
        if (o == null) return StandInServer.fail(-2011, "Unknown order sent.");
        if (!o.open()) return StandInServer.fail(-2011, "The order is no longer open.");
        cancelled(o, pair(o.symbol));
        return StandInServer.ok(null);
    }

    /** The exchange's own envelope (code "000000" when it succeeds), which the order adjustment answers in. */
    private static MockResponse exchangeEnvelope(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        m.put("success", "000000".equals(code));
        return StandInServer.json(m);
    }

    /** Changes an open limit order: cancels it and places a limit order with the new price and quantity. */
    private MockResponse cancelReplace(String session, JsonObject body) {
        Order old = own(session, body.has("cancelOrderId") ? body.get("cancelOrderId").getAsString() : null);
        if (old == null || !old.open()) return exchangeEnvelope("-2011", "Unknown order sent.", null);
        cancelled(old, pair(old.symbol));
        JsonObject order = new JsonObject();
        order.addProperty("symbol", old.symbol);
        order.addProperty("side", "BUY".equals(body.has("side") ? body.get("side").getAsString() : "") ? BUY : SELL);
        order.add("price", body.get("price"));
        order.add("quantity", body.get("quantity"));
        MockResponse placed = place(session, order);
        JsonObject answer = com.google.gson.JsonParser.parseString(placed.getBody().readUtf8()).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) return exchangeEnvelope(answer.get("code").getAsString(), answer.get("msg").getAsString(), null);
        return exchangeEnvelope("000000", null, Map.of("cancelResult", "SUCCESS", "newOrderResult", "SUCCESS",
                "newOrderResponse", Map.of("orderId", answer.getAsJsonObject("data").get("orderId").getAsString())));
    }

    /** Cancels the given orders, or all open orders (of a symbol when given) without a list. */
    private MockResponse batchCancel(String session, JsonObject body) {
        List<String> ids = new ArrayList<>();
        JsonElement given = body.get("orderIds");
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : (JsonArray) given) ids.add(e.getAsString());
        } else {
            MarketEndpoints.Pair only = body.has("symbol") ? pair(body.get("symbol").getAsString()) : null;
            for (Order o : orders.values()) {
                if (session.equals(o.owner) && o.open() && (only == null || o.symbol.equals(name(only)))) ids.add(String.valueOf(o.id));
            }
        }
        List<Map<String, Object>> failed = new ArrayList<>();
        java.util.Set<String> open = new java.util.HashSet<>();
        for (String id : ids) {
            Order o = own(session, id);
            if (o != null && o.open()) open.add(id);
        }
        for (String id : ids) {
            Order o = own(session, id);
            // the other order of an OCO pair ends with the first one of this batch
            if (o != null && open.contains(id) && o.status == CANCELLED) continue;
            if (o == null || !o.open()) {
                failed.add(Map.of("orderId", id, "message", o == null ? "Unknown order sent." : "The order is no longer open."));
            } else {
                cancelled(o, pair(o.symbol));
            }
        }
        return StandInServer.ok(Map.of("failedOrders", failed));
    }

    private MockResponse detail(String session, String id) {
        Order o = own(session, id);
        return o == null ? StandInServer.fail(-2013, "Order does not exist.") : StandInServer.ok(json(o));
    }

    private static String plain(BigDecimal d) {
        return d == null ? "0" : MarketEndpoints.plain(d);
    }

    Map<String, Object> json(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", String.valueOf(o.id));
        m.put("bOrderId", String.valueOf(o.id));
        m.put("symbol", o.symbol);
        m.put("symbolType", 1);
        m.put("side", o.side);
        m.put("type", o.type);
        m.put("price", plain(o.price));
        m.put("origQty", plain(o.origQty));
        m.put("origQuoteQty", plain(o.origQuoteQty));
        m.put("executedQty", plain(o.executedQty));
        m.put("executedQuoteQty", plain(o.executedQuoteQty));
        m.put("executedPrice", o.executedQty.signum() == 0 ? "0"
                : plain(o.executedQuoteQty.divide(o.executedQty, 8, RoundingMode.HALF_UP)));
        m.put("stopPrice", plain(o.stopPrice));
        m.put("status", o.status);
        m.put("isWorking", o.working ? 1 : 0);
        m.put("createTime", o.createTime);
        m.put("timeInForce", 1);
        return m;
    }

    /** The user's orders, newest first: type 1 the open ones, 2 the finished ones; with the app's filters and paging. */
    private List<Map<String, Object>> list(String session, StandInServer.Call call) {
        boolean open = !"2".equals(call.query("type"));
        MarketEndpoints.Pair only = pair(call.query("symbol"));
        String side = call.query("side"), base = call.query("baseAsset"), quote = call.query("quoteAsset");
        boolean hideCancelled = "1".equals(call.query("hiddenCancelled")) || "true".equals(call.query("hiddenCancelled"));
        long from = number(call.query("startTime"), 0), to = number(call.query("endTime"), Long.MAX_VALUE);
        long before = number(call.query("fromId"), Long.MAX_VALUE);
        int limit = (int) number(call.query("limit"), 1000);
        List<Order> all = new ArrayList<>(orders.values());
        java.util.Collections.reverse(all);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : all) {
            if (!session.equals(o.owner) || o.open() != open || o.id >= before) continue;
            if (only != null && !o.symbol.equals(name(only))) continue;
            if (side != null && !side.isEmpty() && !side.equals(String.valueOf(o.side))) continue;
            if (base != null && !base.isEmpty() && !o.symbol.startsWith(base + "_")) continue;
            if (quote != null && !quote.isEmpty() && !o.symbol.endsWith("_" + quote)) continue;
            if (hideCancelled && o.status == CANCELLED && o.executedQty.signum() == 0) continue;
            if (o.createTime < from || o.createTime > to) continue;
            if (out.size() >= limit) break;
            out.add(json(o));
        }
        return out;
    }

    private List<Map<String, Object>> trades(String session, StandInServer.Call call) {
        String orderId = call.query("orderId");
        long before = number(call.query("fromId"), Long.MAX_VALUE);
        int limit = (int) number(call.query("limit"), 1000);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = fills.size() - 1; i >= 0 && out.size() < limit; i--) {
            Fill f = fills.get(i);
            if (!session.equals(f.owner) || (orderId != null && !orderId.equals(String.valueOf(f.orderId)))) continue;
            if (f.tradeId >= before) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tradeId", String.valueOf(f.tradeId));
            m.put("orderId", String.valueOf(f.orderId));
            m.put("symbol", f.symbol);
            m.put("side", f.side);
            m.put("price", plain(f.price));
            m.put("qty", plain(f.qty));
            m.put("quoteQty", plain(f.price.multiply(f.qty)));
            m.put("commission", "0");
            m.put("commissionAsset", f.symbol.split("_")[f.side == BUY ? 0 : 1]);
            m.put("isBuyer", f.side == BUY ? 1 : 0);
            m.put("isMaker", f.maker ? 1 : 0);
            m.put("time", f.time);
            out.add(m);
        }
        return out;
    }

    private static long number(String s, long otherwise) {
        try {
            return s == null || s.isEmpty() ? otherwise : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
