package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the easy buy/sell page's market endpoint: the easy market's pairs of a quote asset with
 * their last price and 24h change, read from the market ({@link MarketEndpoints}). The page's fiat
 * assets are WalletEndpoints' capital configs; its orders are spot market orders ({@link TradeEndpoints}).
 */
public final class EasyTradeEndpoints implements Endpoints {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/easymarket/assets", call -> StandInServer.ok(Map.of("list", pairs(call.query("quoteAsset")))));
    }

    @Override
    public void reset() {
        // no state of its own: everything comes from the market
    }

    private MarketEndpoints market() {
        return server.get(MarketEndpoints.class);
    }

    /** The pairs quoted in the asset: last price and the change over the last 24 hours, in percent. */
    private List<Map<String, Object>> pairs(String quoteAsset) {
        List<Map<String, Object>> list = new ArrayList<>();
        long from = System.currentTimeMillis() - DAY;
        synchronized (market()) {
            for (MarketEndpoints.Pair p : market().pairs.values()) {
                if (!p.quote.equals(quoteAsset) || p.trades.isEmpty()) continue;
                BigDecimal last = p.trades.get(p.trades.size() - 1).price;
                BigDecimal open = last;
                for (MarketEndpoints.Trade t : p.trades) {
                    if (t.time >= from) {
                        open = t.price;
                        break;
                    }
                }
                BigDecimal change = open.signum() == 0 ? BigDecimal.ZERO
                        : last.subtract(open).multiply(BigDecimal.valueOf(100)).divide(open, 2, RoundingMode.HALF_UP);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", 0);
                m.put("symbol", p.base + "_" + p.quote);
                m.put("baseAsset", p.base);
                m.put("quoteAsset", p.quote);
                m.put("baseAssetName", p.base);
                m.put("baseAssetLogoUrl", "");
                m.put("quoteAssetName", p.quote);
                m.put("quoteAssetLogoUrl", "");
                m.put("price", last.setScale(p.quotePrecision, RoundingMode.DOWN).toPlainString());
                m.put("change24h", change.toPlainString());
                m.put("klineUrl", "");
                m.put("klineImageUrl", "");
                list.add(m);
            }
        }
        return list;
    }
}
