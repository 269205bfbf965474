package standin.server;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The market part's endpoints: the market tab's quote-asset tabs, the signed-in user's favorites
 * and holdings, the recommended pairs, and the rankings (hot, new listings, market cap, the ranking
 * markets). Everything is computed from the pairs and trades of {@link MarketEndpoints}; favorites
 * are kept per session token, holdings are the assets of the session's wallet ledger
 * ({@link WalletEndpoints}).
 */
public final class MarketPageEndpoints implements Endpoints {

    /** Circulating supply of each base asset (for the market cap), the stand-in's opening data. */
    private final Map<String, BigDecimal> supply = new HashMap<>();
    /** Favorite symbols (BASE_QUOTE) per session token. */
    private final Map<String, Set<String>> favorites = new HashMap<>();
    private StandInServer server;

    public MarketPageEndpoints() {
        reset();
    }

    @Override
    public synchronized void reset() {
        favorites.clear();
        supply.clear();
        supply.put("BTC", new BigDecimal("19700000"));
        supply.put("ETH", new BigDecimal("120000000"));
        supply.put("BNB", new BigDecimal("150000000"));
        supply.put("USDT", new BigDecimal("110000000000"));
    }

    private MarketEndpoints market() {
        return server.get(MarketEndpoints.class);
    }

    private static String session(StandInServer.Call call) {
        String s = call.header("sessionToken");
        return s == null || s.isEmpty() ? null : s;
    }

    private MarketEndpoints.Pair pair(String symbol) {
        return market().pair(symbol);
    }

    /** A pair in the app's TradePair form, its symbol as BASE_QUOTE. */
    private Map<String, Object> tradePair(MarketEndpoints.Pair p) {
        Map<String, Object> t = market().miniTicker(p);
        BigDecimal open = new BigDecimal((String) t.get("o")), last = new BigDecimal((String) t.get("c"));
        BigDecimal change = open.signum() == 0 ? BigDecimal.ZERO
                : last.subtract(open).divide(open, 4, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.FLOOR);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("logoUrl", "");
        m.put("type", 1);
        m.put("symbol", p.base + "_" + p.quote);
        m.put("baseAsset", p.base);
        m.put("basePrecision", p.basePrecision);
        m.put("quoteAsset", p.quote);
        m.put("quotePrecision", p.quotePrecision);
        m.put("price", t.get("c"));
        m.put("change24h", change.toPlainString());
        m.put("high", t.get("h"));
        m.put("low", t.get("l"));
        m.put("volume", t.get("v"));
        m.put("amount", t.get("q"));
        m.put("availableSupplyV2", MarketEndpoints.plain(supply.getOrDefault(p.base, BigDecimal.ZERO)));
        return m;
    }

    private List<Map<String, Object>> tradePairs(List<MarketEndpoints.Pair> pairs) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (MarketEndpoints.Pair p : pairs) list.add(tradePair(p));
        return list;
    }

    /** The quote assets, those quoting the most pairs first. */
    private List<String> quotes() {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (MarketEndpoints.Pair p : market().pairs.values()) count.merge(p.quote, 1, Integer::sum);
        List<String> q = new ArrayList<>(count.keySet());
        q.sort(Comparator.comparing((String a) -> -count.get(a)));
        return q;
    }

    /** The market tab's tabs: one a quote asset; a quote asset's sub-tabs are none. */
    private Map<String, Object> quoteAssets() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String q : quotes()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", q);
            m.put("asset", q);
            m.put("assetDetails", new ArrayList<>());
            list.add(m);
        }
        return Map.of("list", list);
    }

    /** Pairs by 24h quote volume, the most traded first. */
    private List<MarketEndpoints.Pair> byVolume() {
        List<MarketEndpoints.Pair> list = new ArrayList<>(market().pairs.values());
        list.sort(Comparator.comparing((MarketEndpoints.Pair p) -> usdVolume(p)).reversed());
        return list;
    }

    private BigDecimal usdVolume(MarketEndpoints.Pair p) {
        BigDecimal q = new BigDecimal((String) market().miniTicker(p).get("q"));
        BigDecimal usd = market().usdPrice(p.quote);
        return usd == null ? BigDecimal.ZERO : q.multiply(usd);
    }

    private MockResponseSupplier signedIn(StandInServer.Call call, java.util.function.Function<String, Object> body) {
        String s = session(call);
        return s == null ? () -> StandInServer.fail(401, "not signed in") : () -> StandInServer.ok(body.apply(s));
    }

    private interface MockResponseSupplier {
        okhttp3.mockwebserver.MockResponse get();
    }

    private Object favoriteList(String session) {
        List<MarketEndpoints.Pair> list = new ArrayList<>();
        for (String s : favorites.getOrDefault(session, Set.of())) {
            MarketEndpoints.Pair p = pair(s);
            if (p != null) list.add(p);
        }
        return Map.of("list", tradePairs(list));
    }

    /** Adds or removes the symbols of the body ("symbol": one, or several joined by commas). */
    private okhttp3.mockwebserver.MockResponse operate(StandInServer.Call call, boolean add) {
        String s = session(call);
        if (s == null) return StandInServer.fail(401, "not signed in");
        JsonElement e = call.json().get("symbol");
        if (e == null || e.getAsString().isEmpty()) return StandInServer.fail(400, "symbol is required");
        Set<String> set = favorites.computeIfAbsent(s, k -> new LinkedHashSet<>());
        for (String sym : e.getAsString().split(",")) {
            MarketEndpoints.Pair p = pair(sym.trim());
            if (p == null) return StandInServer.fail(400, "no pair " + sym);
            if (add) set.add(p.base + "_" + p.quote);
            else set.remove(p.base + "_" + p.quote);
        }
        return StandInServer.ok(null);
    }

    /** Puts the favorites in the order of the body's ranks ("ranks": symbol and rank, 1 first); the others follow. */
    private okhttp3.mockwebserver.MockResponse rank(StandInServer.Call call) {
        String s = session(call);
        if (s == null) return StandInServer.fail(401, "not signed in");
        List<JsonElement> ranks = new ArrayList<>();
        call.json().getAsJsonArray("ranks").forEach(ranks::add);
        ranks.sort(Comparator.comparingInt(r -> r.getAsJsonObject().get("rank").getAsInt()));
        Set<String> old = favorites.getOrDefault(s, Set.of()), ordered = new LinkedHashSet<>();
        for (JsonElement r : ranks) {
            MarketEndpoints.Pair p = pair(r.getAsJsonObject().get("symbol").getAsString());
            if (p != null && old.contains(p.base + "_" + p.quote)) ordered.add(p.base + "_" + p.quote);
        }
        ordered.addAll(old);
        favorites.put(s, ordered);
        return StandInServer.ok(null);
    }

    /** The pairs of the assets the user holds, quoted in the first quote asset that lists them. */
    private Object holdings(StandInServer.Call call, String session) {
        List<MarketEndpoints.Pair> list = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> b : server.get(WalletEndpoints.class).balances(session).entrySet()) {
            if (b.getValue().signum() <= 0) continue;
            for (String q : quotes()) {
                MarketEndpoints.Pair p = market().pairs.get(b.getKey() + q);
                if (p != null) {
                    list.add(p);
                    break;
                }
            }
        }
        String limit = call.query("limit");
        if (limit != null && Integer.parseInt(limit) < list.size()) list = list.subList(0, Integer.parseInt(limit));
        return Map.of("list", tradePairs(list));
    }

    /** Hot assets: each base asset once, on its most traded pair, by traded volume; the most traded is the strongly recommended one. */
    private Object hots() {
        List<Map<String, Object>> list = new ArrayList<>();
        Set<String> assets = new LinkedHashSet<>();
        for (MarketEndpoints.Pair p : byVolume()) {
            if (!assets.add(p.base)) continue;
            Map<String, Object> t = tradePair(p);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("assetCode", p.base);
            m.put("assetName", p.base);
            m.put("symbol", t.get("symbol"));
            m.put("strongRecommendCoin", list.isEmpty());
            m.put("logoUrl", "");
            m.put("price", t.get("price"));
            m.put("change24", t.get("change24h"));
            m.put("amount", t.get("amount"));
            m.put("volume", t.get("volume"));
            list.add(m);
        }
        return Map.of("list", list);
    }

    /** New listings: the pairs whose first trade is the latest first. */
    private Object newListings() {
        List<MarketEndpoints.Pair> list = new ArrayList<>(market().pairs.values());
        list.sort(Comparator.comparing((MarketEndpoints.Pair p) -> p.trades.isEmpty() ? 0L : p.trades.get(0).time).reversed());
        return Map.of("list", tradePairs(list));
    }

    /** Assets by market cap (USD price times supply), a page of limit from offset. */
    private Object marketCap(StandInServer.Call call) {
        Map<String, MarketEndpoints.Pair> byAsset = new LinkedHashMap<>();
        for (String q : quotes()) {
            for (MarketEndpoints.Pair p : market().pairs.values()) {
                if (p.quote.equals(q)) byAsset.putIfAbsent(p.base, p);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, MarketEndpoints.Pair> e : byAsset.entrySet()) {
            BigDecimal usd = market().usdPrice(e.getKey());
            BigDecimal s = supply.get(e.getKey());
            if (usd == null || s == null) continue;
            Map<String, Object> t = tradePair(e.getValue());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("assetCode", e.getKey());
            m.put("assetName", e.getKey());
            m.put("logoUrl", "");
            m.put("quoteAsset", e.getValue().quote);
            m.put("price", t.get("price"));
            m.put("volume24h", MarketEndpoints.plain(usdVolume(e.getValue()).setScale(2, RoundingMode.HALF_UP)));
            m.put("percentChange24h", t.get("change24h"));
            m.put("marketCap", MarketEndpoints.plain(usd.multiply(s).round(MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP)));
            m.put("priorityQuoteAsset", e.getValue().quote);
            list.add(m);
        }
        boolean asc = "ASC".equalsIgnoreCase(call.query("sortByType"));
        list.sort(Comparator.comparing((Map<String, Object> m) -> new BigDecimal((String) m.get("marketCap"))));
        if (!asc) java.util.Collections.reverse(list);
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        int limit = call.query("limit") == null ? list.size() : Integer.parseInt(call.query("limit"));
        List<Map<String, Object>> page = offset >= list.size() ? List.of() : list.subList(offset, Math.min(list.size(), offset + limit));
        return Map.of("list", page);
    }

    /** The ranking's market selector: the quote assets, the one quoting the most pairs by default. */
    private Object rankingQuotes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String q : quotes()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asset", q);
            m.put("isDefault", list.isEmpty());
            list.add(m);
        }
        return list;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/market/quote-assets", call -> StandInServer.ok(quoteAssets()));
        server.route("GET", "v1/market/recommend-assets", call -> {
            List<MarketEndpoints.Pair> top = byVolume();
            return StandInServer.ok(Map.of("list", tradePairs(top.subList(0, Math.min(10, top.size())))));
        });
        server.route("GET", "v1/favorites", call -> signedIn(call, this::favoriteList).get());
        server.route("POST", "v1/favorites/add", call -> operate(call, true));
        server.route("POST", "v1/favorites/remove", call -> operate(call, false));
        server.route("POST", "v1/favorites/rank", this::rank);
        server.route("GET", "v1/market/holdings", call -> signedIn(call, s -> holdings(call, s)).get());
        server.route("GET", "v1/market/asset/hots", call -> StandInServer.ok(hots()));
        server.route("GET", "v1/market/new-listing-trading-pairs", call -> StandInServer.ok(newListings()));
        server.route("GET", "v1/market/asset/market-cap", call -> StandInServer.ok(marketCap(call)));
        server.route("GET", "v1/market/ranking-quote-assets", call -> StandInServer.ok(rankingQuotes()));
        // The Lite home leaves these base assets out of its hot pairs.
        server.route("GET", "v1/market/stable-coins", call -> StandInServer.ok(Map.of("list", List.of("USDT", "BUSD", "TUSD", "FDUSD"))));
    }
}
