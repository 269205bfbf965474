package standin.server;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The market: trading pairs and the trades made on them. Tickers (last, open, high, low, volume over
 * 24 hours), the quote assets' USD prices and the fiat rates are all computed from the trades; the
 * mini-ticker streams carry each change as it happens. Other parts' order matching records its
 * trades through {@link #trade}.
 */
public final class MarketEndpoints implements Endpoints {

    static final long DAY = 24L * 60 * 60 * 1000;

    /** A trading pair of the exchange. */
    public static final class Pair {
        public final String symbol, base, quote;
        public final int basePrecision, quotePrecision;
        final List<Trade> trades = new ArrayList<>();

        Pair(String base, String quote, int basePrecision, int quotePrecision) {
            this.symbol = base + quote;
            this.base = base;
            this.quote = quote;
            this.basePrecision = basePrecision;
            this.quotePrecision = quotePrecision;
        }
    }

    /** One trade: when, at what price, how much of the base asset. */
    public static final class Trade {
        public final long time;
        public final BigDecimal price, qty;

        Trade(long time, BigDecimal price, BigDecimal qty) {
            this.time = time;
            this.price = price;
            this.qty = qty;
        }
    }

    /** A fiat currency: the rate comes from the pair of USDT against it. */
    static final class Fiat {
        final String code, symbol, fullName;

        Fiat(String code, String symbol, String fullName) {
            this.code = code;
            this.symbol = symbol;
            this.fullName = fullName;
        }
    }

    public final Map<String, Pair> pairs = new LinkedHashMap<>();
    private final List<Fiat> fiats = new ArrayList<>();
    private StandInServer server;

    public MarketEndpoints() {
        reset();
    }

    /** The opening market: a day's first and last trade on each pair. */
    @Override
    public synchronized void reset() {
        pairs.clear();
        fiats.clear();
        fiats.add(new Fiat("TRY", "₺", "Turkish Lira"));
        fiats.add(new Fiat("EUR", "€", "Euro"));
        fiats.add(new Fiat("USD", "$", "US Dollar"));
        long now = System.currentTimeMillis();
        open("BTC", "USDT", 6, 2, "61850.00", "63240.50", "12.5", now);
        open("ETH", "USDT", 5, 2, "3120.00", "3088.40", "210", now);
        open("BNB", "USDT", 4, 2, "580.10", "596.30", "900", now);
        open("USDT", "TRY", 2, 2, "34.10", "34.25", "250000", now);
        open("USDT", "EUR", 2, 4, "0.9180", "0.9215", "80000", now);
        open("BTC", "TRY", 6, 0, "2109000", "2166000", "1.8", now);
        open("ETH", "TRY", 5, 1, "106400.0", "105780.0", "40", now);
    }

    private void open(String base, String quote, int bp, int qp, String first, String last, String qty, long now) {
        Pair p = new Pair(base, quote, bp, qp);
        BigDecimal q = new BigDecimal(qty);
        p.trades.add(new Trade(now - DAY + 60_000, new BigDecimal(first), q));
        p.trades.add(new Trade(now - 60_000, new BigDecimal(last), q));
        pairs.put(p.symbol, p);
    }

    /** Records a trade and sends the changed tickers to the streams. */
    public void trade(String symbol, BigDecimal price, BigDecimal qty) {
        Map<String, Object> ticker;
        synchronized (this) {
            Pair p = pairs.get(symbol);
            if (p == null) throw new IllegalArgumentException("no pair " + symbol);
            p.trades.add(new Trade(System.currentTimeMillis(), price, qty));
            ticker = miniTicker(p);
        }
        if (server != null) {
            server.streams().publish(symbol.toLowerCase() + "@miniTicker", ticker);
            server.streams().publish("!miniTicker@arr", List.of(ticker));
            server.get(KlineEndpoints.class).traded(symbol);
        }
    }

    /** The pair a request names: "BTC_USDT" and "BTCUSDT" both name the pair BTCUSDT; null when none. */
    public Pair pair(String symbol) {
        return symbol == null ? null : pairs.get(symbol.replace("_", "").toUpperCase());
    }

    /** The last price of a pair, or null when it has no trade. */
    public synchronized BigDecimal lastPrice(String symbol) {
        Pair p = pairs.get(symbol);
        return p == null || p.trades.isEmpty() ? null : p.trades.get(p.trades.size() - 1).price;
    }

    /** The trades of the last 24 hours; the last trade before them when none. */
    private static List<Trade> window(Pair p) {
        long from = System.currentTimeMillis() - DAY;
        List<Trade> w = new ArrayList<>();
        for (Trade t : p.trades) if (t.time >= from) w.add(t);
        if (w.isEmpty() && !p.trades.isEmpty()) {
            Trade last = p.trades.get(p.trades.size() - 1);
            w.add(new Trade(last.time, last.price, BigDecimal.ZERO));
        }
        return w;
    }

    /** Open, high, low, last, base volume, quote volume over the last 24 hours. */
    private static BigDecimal[] stats(Pair p) {
        List<Trade> w = window(p);
        if (w.isEmpty()) return new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal high = w.get(0).price, low = high, vol = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (Trade t : w) {
            high = high.max(t.price);
            low = low.min(t.price);
            vol = vol.add(t.qty);
            amount = amount.add(t.price.multiply(t.qty));
        }
        return new BigDecimal[]{w.get(0).price, high, low, w.get(w.size() - 1).price, vol, amount};
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    Map<String, Object> miniTicker(Pair p) {
        BigDecimal[] s = stats(p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("e", "24hrMiniTicker");
        m.put("E", System.currentTimeMillis());
        m.put("s", p.symbol);
        m.put("c", plain(s[3]));
        m.put("o", plain(s[0]));
        m.put("h", plain(s[1]));
        m.put("l", plain(s[2]));
        m.put("v", plain(s[4]));
        m.put("q", plain(s[5]));
        return m;
    }

    Map<String, Object> tradePair(Pair p) {
        BigDecimal[] s = stats(p);
        BigDecimal change = s[0].signum() == 0 ? BigDecimal.ZERO
                : s[3].subtract(s[0]).divide(s[0], 4, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.FLOOR);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("logoUrl", "");
        m.put("type", 1);
        m.put("symbol", p.base + "_" + p.quote); // the app's form (BASE_QUOTE), as the other market endpoints give it
        m.put("baseAsset", p.base);
        m.put("basePrecision", p.basePrecision);
        m.put("quoteAsset", p.quote);
        m.put("quotePrecision", p.quotePrecision);
        m.put("price", plain(s[3]));
        m.put("change24h", change.toPlainString());
        m.put("high", plain(s[1]));
        m.put("low", plain(s[2]));
        m.put("volume", plain(s[4]));
        m.put("amount", plain(s[5]));
        m.put("availableSupplyV2", "0");
        return m;
    }

    /** The USD price of an asset: USDT counts as USD, others go through their pair with USDT. */
    synchronized BigDecimal usdPrice(String asset) {
        if ("USDT".equals(asset) || "USD".equals(asset)) return BigDecimal.ONE;
        BigDecimal p = lastPrice(asset + "USDT");
        if (p != null) return p;
        BigDecimal inverse = lastPrice("USDT" + asset);
        return inverse == null || inverse.signum() == 0 ? null : BigDecimal.ONE.divide(inverse, MathContext.DECIMAL64);
    }

    /** Fiat rates in the app's form: pair "X_USD", rate = units of X for one USD (the dollar's own is 1). */
    private List<Map<String, Object>> currencyRates() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Fiat f : fiats) {
            BigDecimal rate = f.code.equals("USD") ? BigDecimal.ONE : lastPrice("USDT" + f.code);
            if (rate == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", f.code);
            m.put("fullName", f.fullName);
            m.put("symbol", f.symbol);
            m.put("imageUrl", "");
            m.put("pair", f.code + "_USD");
            m.put("rate", plain(rate));
            list.add(m);
        }
        return list;
    }

    private synchronized Map<String, Object> quoteAssets() {
        Set<String> quotes = new LinkedHashSet<>();
        for (Pair p : pairs.values()) quotes.add(p.quote);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String q : quotes) {
            BigDecimal usd = usdPrice(q);
            if (usd == null) continue;
            list.add(Map.of("asset", q, "price", plain(usd.round(MathContext.DECIMAL64))));
        }
        return Map.of("list", list);
    }

    /** The pairs of one quote asset, or all; the stand-in lists no leveraged tokens (quoteAsset=LEVERAGED). */
    private synchronized Map<String, Object> tradingPairs(String quoteAsset) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pair p : pairs.values()) if (quoteAsset == null || quoteAsset.isEmpty() || quoteAsset.equals(p.quote)) list.add(tradePair(p));
        return Map.of("list", list);
    }

    private synchronized Object snapshot(String stream) {
        if (stream.equalsIgnoreCase("!miniTicker@arr")) {
            List<Object> all = new ArrayList<>();
            for (Pair p : pairs.values()) all.add(miniTicker(p));
            return all;
        }
        if (stream.endsWith("@miniTicker")) {
            Pair p = pairs.get(stream.substring(0, stream.length() - "@miniTicker".length()).toUpperCase());
            return p == null ? null : miniTicker(p);
        }
        return null;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("*", "v1/market/currency-rates", call -> StandInServer.ok(currencyRates()));
        server.route("GET", "v1/market/quote-asset-prices", call -> StandInServer.ok(quoteAssets()));
        server.route("GET", "v1/market/trading-pairs", call -> StandInServer.ok(tradingPairs(call.query("quoteAsset"))));
        server.streams().addSnapshot(this::snapshot);
    }
}
