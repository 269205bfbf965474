package standin.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The kline part's endpoints: the spot products list (each pair's day open, close, high, low and
 * volume) and a symbol's historical open prices (today, 7, 30, 90, 180 days, a year, and its first
 * trade), all computed from the trades of {@link MarketEndpoints}. The exchange-data answers come
 * in the exchange's envelope (code "000000", data, message, success).
 */
public final class KlineEndpoints implements Endpoints {

    static final long DAY = 24L * 60 * 60 * 1000;
    private StandInServer server;

    @Override
    public void reset() {
        // No state of its own: everything comes from the market's trades.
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
        MarketEndpoints.Pair p = symbol == null ? null : market().pairs.get(symbol.replace("_", "").toUpperCase());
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

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "bapi/asset/v2/public/asset-service/product/get-products",
                call -> {
                    synchronized (market()) {
                        return StandInServer.json(bnc(products()));
                    }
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
