package standin.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The kline part's endpoints: the fiat currencies' USD rates, the spot products list (each pair's day open, close, high, low and
 * volume) and a symbol's historical open prices (today, 7, 30, 90, 180 days, a year, and its first
 * trade), all computed from the trades of {@link MarketEndpoints}; and the coin-info page's asset
 * details: each listed asset's supplies, issue, links and descriptions are kept here, while its
 * market cap, rank, dominance and all-time high and low come from the trades of its USDT pair; and
 * the capital flow of a pair, from its trades: a trade at or above the price before it was bought
 * by a taker (money flowing in), one below it was sold into a buying maker (flowing out), and each
 * is large, medium or small by its value in USD; and a pair's k-lines (candles) from its trades, one per interval
 * from its first trade's to now: open, high, low, close, volume and quote volume of the trades in it (an interval
 * without trades stays at the close before it); and the pairs announced for listing with their opening times (the symbol
 * page's countdown: an announced pair counts down until it opens; a pair of the market is listed; any other is not
 * ready). The exchange-data answers come in the exchange's envelope (code "000000", data, message, success).
 */
public final class KlineEndpoints implements Endpoints {

    static final long DAY = 24L * 60 * 60 * 1000;
    private StandInServer server;

    /** A listed asset's details: supplies (null when unknown), issue, links, descriptions by language. */
    public static final class Asset {
        public final String code;
        public BigDecimal circulatingSupply, maxSupply, totalSupply, issuePriceUsd;
        public long issueDate;
        public String website, explorerUrls, whitePaperUrl;
        public final Map<String, String> descriptions = new LinkedHashMap<>();

        Asset(String code) {
            this.code = code;
        }
    }

    public final Map<String, Asset> assets = new LinkedHashMap<>();

    /** Pairs announced for listing ("NEWUSDT") and their opening times (epoch ms). */
    public final Map<String, Long> listings = new LinkedHashMap<>();

    public KlineEndpoints() {
        reset();
    }

    @Override
    public synchronized void reset() {
        assets.clear();
        listings.clear();
        asset("BTC", "19800000", "21000000", "19800000", null, "2009-01-03", "https://bitcoin.org", "https://blockstream.info,https://mempool.space",
                "Bitcoin is the first decentralized digital currency, sent from peer to peer without a bank.");
        asset("ETH", "120400000", null, "120400000", "0.311", "2015-07-30", "https://ethereum.org", "https://etherscan.io",
                "Ethereum is a programmable blockchain whose native currency is ether.");
        asset("BNB", "145900000", "200000000", "145900000", "0.15", "2017-07-25", "https://bnbchain.org", "https://bscscan.com",
                "BNB fuels the BNB Chain and pays its transaction fees.");
    }

    private void asset(String code, String circulating, String max, String total, String issuePrice, String issued,
                       String website, String explorers, String description) {
        Asset a = new Asset(code);
        a.circulatingSupply = new BigDecimal(circulating);
        a.maxSupply = max == null ? null : new BigDecimal(max);
        a.totalSupply = new BigDecimal(total);
        a.issuePriceUsd = issuePrice == null ? null : new BigDecimal(issuePrice);
        a.issueDate = LocalDate.parse(issued).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        a.website = website;
        a.explorerUrls = explorers;
        a.whitePaperUrl = website + "/whitepaper.pdf";
        a.descriptions.put("en", description);
        assets.put(code, a);
    }

    private MarketEndpoints market() {
        return server.get(MarketEndpoints.class);
    }

    static Map<String, Object> bnc(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "000000");
        m.put("data", data);
        m.put("message", null);
        m.put("success", true);
        return m;
    }

    private List<Map<String, Object>> products() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (MarketEndpoints.Pair p : market().pairs.values()) {
            Map<String, Object> t = market().miniTicker(p);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("symbol", p.symbol);
            m.put("baseAsset", p.base);
            m.put("quoteAsset", p.quote);
            m.put("parentMarket", p.quote);
            m.put("open", t.get("o"));
            m.put("close", t.get("c"));
            m.put("high", t.get("h"));
            m.put("low", t.get("l"));
            m.put("volume", t.get("v"));
            list.add(m);
        }
        return list;
    }

    /** The fiat currencies against USD: "TRY_USD" at the last USDT price in TRY, and so on. */
    private List<Map<String, Object>> currencies() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (MarketEndpoints.Pair p : market().pairs.values()) {
            if (!"USDT".equals(p.base) || p.trades.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pair", p.quote + "_USD");
            m.put("rate", MarketEndpoints.plain(p.trades.get(p.trades.size() - 1).price));
            m.put("symbol", java.util.Currency.getInstance(p.quote).getSymbol(java.util.Locale.ROOT));
            m.put("imageUrl", "");
            m.put("fullName", java.util.Currency.getInstance(p.quote).getDisplayName(java.util.Locale.ENGLISH));
            list.add(m);
        }
        return list;
    }

    /** The price of the last trade at or before the time; null when the pair had none then. */
    private static String priceAt(MarketEndpoints.Pair p, long time) {
        BigDecimal price = null;
        for (MarketEndpoints.Trade t : p.trades) {
            if (t.time <= time) price = t.price;
        }
        return price == null ? null : MarketEndpoints.plain(price);
    }

    private Object historicalPrice(StandInServer.Call call) {
        String symbol = call.query("symbol");
        MarketEndpoints.Pair p = market().pair(symbol);
        if (p == null) return null;
        long now = System.currentTimeMillis();
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timezone", "0");
        m.put("business", "spot");
        m.put("symbol", symbol);
        m.put("openInit", p.trades.isEmpty() ? null : MarketEndpoints.plain(p.trades.get(0).price));
        m.put("openToday", priceAt(p, today));
        m.put("open7Day", priceAt(p, now - 7 * DAY));
        m.put("open30Day", priceAt(p, now - 30 * DAY));
        m.put("open90Day", priceAt(p, now - 90 * DAY));
        m.put("open180Day", priceAt(p, now - 180 * DAY));
        m.put("open1Y", priceAt(p, now - 365 * DAY));
        return m;
    }

    /** The asset's market cap in USD: circulating supply at its last USDT price; null without a price. */
    private BigDecimal marketCap(Asset a) {
        BigDecimal price = market().usdPrice(a.code);
        return price == null ? null : a.circulatingSupply.multiply(price);
    }

    /** The coin-info page's details of an asset (its SymbolInfo); null for an asset not listed here. */
    private Map<String, Object> coinInfo(String code) {
        Asset a = code == null ? null : assets.get(code.toUpperCase());
        if (a == null) return null;
        BigDecimal cap = marketCap(a), all = BigDecimal.ZERO;
        int rank = 1;
        for (Asset o : assets.values()) {
            BigDecimal c = marketCap(o);
            if (c == null) continue;
            all = all.add(c);
            if (cap != null && c.compareTo(cap) > 0) rank++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("symbol", a.code);
        m.put("rank", cap == null ? null : String.valueOf(rank));
        m.put("marketCap", cap == null ? null : MarketEndpoints.plain(cap));
        m.put("dominance", cap == null || all.signum() == 0 ? null
                : MarketEndpoints.plain(cap.multiply(BigDecimal.valueOf(100)).divide(all, 8, java.math.RoundingMode.HALF_UP)));
        m.put("circulatingSupply", MarketEndpoints.plain(a.circulatingSupply));
        m.put("maxSupply", a.maxSupply == null ? null : MarketEndpoints.plain(a.maxSupply));
        m.put("totalSupply", MarketEndpoints.plain(a.totalSupply));
        m.put("issueDate", String.valueOf(a.issueDate));
        m.put("issuePriceUsd", a.issuePriceUsd == null ? null : MarketEndpoints.plain(a.issuePriceUsd));
        MarketEndpoints.Pair p = market().pairs.get(a.code + "USDT");
        MarketEndpoints.Trade high = null, low = null;
        for (MarketEndpoints.Trade t : p == null ? List.<MarketEndpoints.Trade>of() : p.trades) {
            if (high == null || t.price.compareTo(high.price) > 0) high = t;
            if (low == null || t.price.compareTo(low.price) < 0) low = t;
        }
        m.put("allTimeHighPriceUsd", high == null ? null : MarketEndpoints.plain(high.price));
        m.put("allTimeHighDate", high == null ? null : String.valueOf(high.time));
        m.put("allTimeLowPriceUsd", low == null ? null : MarketEndpoints.plain(low.price));
        m.put("allTimeLowDate", low == null ? null : String.valueOf(low.time));
        m.put("website", a.website);
        m.put("explorerUrls", a.explorerUrls);
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map.Entry<String, String> d : a.descriptions.entrySet()) {
            details.add(new LinkedHashMap<>(Map.of("language", d.getKey(), "description", d.getValue(), "whitePageUrl", a.whitePaperUrl)));
        }
        m.put("details", details);
        return m;
    }

    /** The capital-flow size classes by a trade's value in USD: large from 100000, medium from 10000. */
    static final BigDecimal LARGE = new BigDecimal("100000"), MEDIUM = new BigDecimal("10000");

    static long periodMillis(String period) {
        if (period == null) return DAY;
        long unit = period.startsWith("MINUTE") ? 60_000L : period.startsWith("HOUR") ? 3_600_000L : DAY;
        return unit * Long.parseLong(period.substring(period.indexOf('_') + 1));
    }

    /**
     * The trades of the pair from {@code from} (inclusive) to {@code to} (exclusive), summed by
     * side and class: [0..2] taker buys large/medium/small, [3..5] maker buys, in the quote asset.
     */
    private BigDecimal[] flow(MarketEndpoints.Pair p, long from, long to) {
        BigDecimal[] f = new BigDecimal[6];
        java.util.Arrays.fill(f, BigDecimal.ZERO);
        BigDecimal usd = market().usdPrice(p.quote), before = null;
        for (MarketEndpoints.Trade t : p.trades) {
            BigDecimal amount = t.price.multiply(t.qty);
            boolean takerBuy = before == null || t.price.compareTo(before) >= 0;
            before = t.price;
            if (t.time < from || t.time >= to) continue;
            BigDecimal value = usd == null ? amount : amount.multiply(usd);
            int size = value.compareTo(LARGE) >= 0 ? 0 : value.compareTo(MEDIUM) >= 0 ? 1 : 2;
            int i = (takerBuy ? 0 : 3) + size;
            f[i] = f[i].add(amount);
        }
        return f;
    }

    private MarketEndpoints.Pair pair(StandInServer.Call call) {
        String symbol = call.query("symbol");
        return symbol == null ? null : market().pairs.get(symbol.toUpperCase());
    }

    private Map<String, Object> capitalFlowInfo(MarketEndpoints.Pair p, String period) {
        long now = System.currentTimeMillis();
        BigDecimal[] f = flow(p, now - periodMillis(period), now + 1);
        String[] names = {"Big", "Medium", "Small"};
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("symbol", p.symbol);
        m.put("capitalFlowPeriod", period);
        BigDecimal taker = BigDecimal.ZERO, maker = BigDecimal.ZERO;
        for (int i = 0; i < 3; i++) {
            m.put("buyTaker" + names[i] + "Volume", MarketEndpoints.plain(f[i]));
            m.put("buyMaker" + names[i] + "Volume", MarketEndpoints.plain(f[3 + i]));
            m.put(names[i].toLowerCase() + "VolumeNetInflow", MarketEndpoints.plain(f[i].subtract(f[3 + i])));
            taker = taker.add(f[i]);
            maker = maker.add(f[3 + i]);
        }
        m.put("totalBuyTakerFlow", MarketEndpoints.plain(taker));
        m.put("totalBuyMakerFlow", MarketEndpoints.plain(maker));
        m.put("totalNetInflow", MarketEndpoints.plain(taker.subtract(maker)));
        m.put("updateTimestamp", String.valueOf(now));
        return m;
    }

    /** The net inflow of the last {@code count} intervals, oldest first; {@code large} counts large trades only. */
    private List<Map<String, Object>> netInflows(MarketEndpoints.Pair p, long interval, int count, boolean large) {
        long end = (System.currentTimeMillis() / interval + 1) * interval;
        List<Map<String, Object>> list = new ArrayList<>();
        for (long from = end - count * interval; from < end; from += interval) {
            BigDecimal[] f = flow(p, from, from + interval);
            BigDecimal net = large ? f[0].subtract(f[3]) : f[0].add(f[1]).add(f[2]).subtract(f[3]).subtract(f[4]).subtract(f[5]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("symbol", p.symbol);
            m.put("netCapitalInflowVolume", MarketEndpoints.plain(net));
            m.put("startTime", String.valueOf(from));
            m.put("endTime", String.valueOf(from + interval));
            list.add(m);
        }
        return list;
    }

    /** The start of the interval after the one that starts at {@code open} ("1m" ... "12h", "1d", "3d", "1w", "1M"). */
    static long nextOpen(long open, String interval) {
        char unit = interval.charAt(interval.length() - 1);
        int n = Integer.parseInt(interval.substring(0, interval.length() - 1));
        if (unit == 'M') {
            return java.time.Instant.ofEpochMilli(open).atZone(ZoneOffset.UTC).plusMonths(n).toInstant().toEpochMilli();
        }
        long unitMillis = unit == 'm' ? 60_000L : unit == 'h' ? 3_600_000L : unit == 'd' ? DAY : unit == 'w' ? 7 * DAY : -1;
        if (unitMillis < 0) throw new IllegalArgumentException("interval " + interval);
        return open + n * unitMillis;
    }

    /** The start of the interval that holds {@code time}. */
    static long openOf(long time, String interval) {
        if (interval.endsWith("M")) {
            java.time.ZonedDateTime d = java.time.Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
            return d.toLocalDate().withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
        long length = nextOpen(0, interval);
        // weeks open on Monday 00:00 UTC (the epoch was a Thursday)
        long offset = interval.endsWith("w") ? 4 * DAY : 0;
        return (time - offset) / length * length + offset;
    }

    /**
     * The last {@code limit} candles of the pair, oldest first: [open time, open, high, low, close, volume, close time,
     * quote volume, trade count]; none before its first trade.
     */
    private List<List<Object>> klines(MarketEndpoints.Pair p, String interval, int limit) {
        List<List<Object>> rows = new ArrayList<>();
        if (p.trades.isEmpty()) return rows;
        long first = openOf(p.trades.get(0).time, interval);
        List<Long> opens = new ArrayList<>();
        for (long o = openOf(System.currentTimeMillis(), interval); o >= first && opens.size() < limit; o = openOf(o - 1, interval)) {
            opens.add(0, o);
        }
        String before = priceAt(p, opens.get(0) - 1);
        BigDecimal close = before == null ? null : new BigDecimal(before);
        for (long open : opens) {
            long end = nextOpen(open, interval);
            BigDecimal o = null, h = null, l = null, volume = BigDecimal.ZERO, quote = BigDecimal.ZERO;
            int count = 0;
            for (MarketEndpoints.Trade t : p.trades) {
                if (t.time < open || t.time >= end) continue;
                if (o == null) o = h = l = t.price;
                h = h.max(t.price);
                l = l.min(t.price);
                close = t.price;
                volume = volume.add(t.qty);
                quote = quote.add(t.qty.multiply(t.price));
                count++;
            }
            if (o == null) o = h = l = close;
            rows.add(List.of(open, MarketEndpoints.plain(o), MarketEndpoints.plain(h), MarketEndpoints.plain(l),
                    MarketEndpoints.plain(close), MarketEndpoints.plain(volume), end - 1, MarketEndpoints.plain(quote), count));
        }
        return rows;
    }

    /** The k-lines of a call's "symbol" ("ETHUSDT" or "ETH_USDT"), "interval" and "limit" (500 by default, at most 1000); null for no pair. */
    private List<List<Object>> klines(StandInServer.Call call) {
        String symbol = call.query("symbol"), limit = call.query("limit");
        MarketEndpoints.Pair p = market().pair(symbol);
        return p == null ? null : klines(p, call.query("interval"), Math.min(1000, limit == null ? 500 : Integer.parseInt(limit)));
    }

    private static final List<String> INTERVALS = List.of("1m", "5m", "15m", "30m", "1h", "2h", "4h", "6h", "12h", "1d", "1w", "1M");

    /** The pair's current candle as its k-line stream ("ethusdt@kline_1h") sends it; null for no pair or no trade. */
    private Map<String, Object> klineEvent(String stream) {
        int at = stream.indexOf("@kline_");
        if (at < 0) return null;
        String interval = stream.substring(at + "@kline_".length());
        MarketEndpoints.Pair p = market().pairs.get(stream.substring(0, at).toUpperCase());
        if (p == null || !INTERVALS.contains(interval)) return null;
        List<List<Object>> rows = klines(p, interval, 1);
        if (rows.isEmpty()) return null;
        List<Object> r = rows.get(0);
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("s", p.symbol);
        k.put("t", r.get(0));
        k.put("T", r.get(6));
        k.put("i", interval);
        k.put("o", r.get(1));
        k.put("h", r.get(2));
        k.put("l", r.get(3));
        k.put("c", r.get(4));
        k.put("v", r.get(5));
        k.put("q", r.get(7));
        k.put("n", r.get(8));
        k.put("x", false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("e", "kline");
        m.put("E", System.currentTimeMillis());
        m.put("s", p.symbol);
        m.put("k", k);
        return m;
    }

    /** After a trade of the pair: its current candle to each k-line stream of it that a client holds. */
    void traded(String symbol) {
        for (String interval : INTERVALS) {
            String stream = symbol.toLowerCase() + "@kline_" + interval;
            if (server.streams().subscribers(stream) == 0) continue;
            Map<String, Object> event;
            synchronized (market()) {
                event = klineEvent(stream);
            }
            if (event != null) server.streams().publish(stream, event);
        }
    }

    private static okhttp3.mockwebserver.MockResponse noPair(StandInServer.Call call) {
        return StandInServer.json(Map.of("code", "400", "message", "no pair " + call.query("symbol"), "success", false));
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.streams().addSnapshot(stream -> {
            synchronized (market()) {
                return klineEvent(stream);
            }
        });
        server.route("GET", "bapi/asset/v2/public/asset-service/product/get-products",
                call -> {
                    synchronized (market()) {
                        return StandInServer.json(bnc(products()));
                    }
                });
        server.route("GET", "bapi/asset/v1/public/asset-service/product/currency", call -> {
            synchronized (market()) {
                return StandInServer.json(bnc(currencies()));
            }
        });
        server.route("GET", "bapi/apex/v1/public/apex/marketing/tardingPair/detail", call -> {
            synchronized (market()) {
                Map<String, Object> info = coinInfo(call.query("symbol"));
                return StandInServer.json(bnc(info == null ? List.of() : List.of(info)));
            }
        });
        server.route("GET", "v1/market/asset-extra/description", call -> {
            Asset a = assets.get(String.valueOf(call.query("assetCode")).toUpperCase());
            return a == null ? StandInServer.fail(404, "no asset " + call.query("assetCode")) : StandInServer.ok(a.descriptions.get("en"));
        });
        server.route("GET", "bapi/earn/v1/public/indicator/capital-flow/info", call -> {
            synchronized (market()) {
                MarketEndpoints.Pair p = pair(call);
                return p == null ? noPair(call) : StandInServer.json(bnc(capitalFlowInfo(p, call.query("period"))));
            }
        });
        server.route("GET", "bapi/earn/v1/public/indicator/capital-flow/netCapitalIn", call -> {
            synchronized (market()) {
                MarketEndpoints.Pair p = pair(call);
                return p == null ? noPair(call) : StandInServer.json(bnc(netInflows(p, periodMillis(call.query("intervalEnum").replace("FIFTEEN_MINUTES", "MINUTE_15")),
                        Integer.parseInt(call.query("size")), false)));
            }
        });
        server.route("GET", "bapi/earn/v1/public/indicator/capital-flow/volumeTypeNetCapitalIn", call -> {
            synchronized (market()) {
                MarketEndpoints.Pair p = pair(call);
                if (p == null) return noPair(call);
                long group = periodMillis(call.query("period")) * Integer.parseInt(call.query("groupSize"));
                List<Map<String, Object>> days = netInflows(p, group, Integer.parseInt(call.query("groupCount")), "BIG".equals(call.query("volumeType")));
                BigDecimal total = BigDecimal.ZERO;
                for (Map<String, Object> d : days) total = total.add(new BigDecimal((String) d.get("netCapitalInflowVolume")));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("totalInFlow", MarketEndpoints.plain(total));
                m.put("netCapitalInList", days);
                return StandInServer.json(bnc(m));
            }
        });
        server.route("GET", "api/v3/uiKlines", call -> {
            synchronized (market()) {
                List<List<Object>> rows = klines(call);
                return rows == null ? StandInServer.json(Map.of("code", -1121, "msg", "Invalid symbol.")).setResponseCode(400) : StandInServer.json(rows);
            }
        });
        server.route("GET", "v1/market/klines", call -> {
            synchronized (market()) {
                List<List<Object>> rows = klines(call);
                if (rows == null) return StandInServer.fail(400, "no pair " + call.query("symbol"));
                List<List<String>> texts = new ArrayList<>();
                for (List<Object> r : rows) {
                    List<String> t = new ArrayList<>();
                    for (Object v : r) t.add(String.valueOf(v));
                    texts.add(t);
                }
                return StandInServer.ok(texts);
            }
        });
        server.route("GET", "v1/market/pre-symbol", call -> {
            String symbol = String.valueOf(call.query("symbol"));
            String key = symbol.replace("_", "").toUpperCase();
            long openTime;
            synchronized (this) {
                Long opens = listings.get(key);
                openTime = opens != null && opens > System.currentTimeMillis() ? opens : 0;
            }
            if (openTime == 0) {
                synchronized (market()) {
                    if (market().pairs.containsKey(key)) openTime = -1;
                }
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("openTime", openTime);
            detail.put("symbol", symbol);
            return StandInServer.ok(Map.of("detail", detail));
        });
        server.route("GET", "v1/market/symbol-historical-price", call -> {
            synchronized (market()) {
                Object data = historicalPrice(call);
                return data == null ? StandInServer.json(Map.of("code", "400", "message", "no pair " + call.query("symbol"), "success", false))
                        : StandInServer.json(bnc(data));
            }
        });
    }
}
