package standin.server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The wallet's spot balances, one ledger a signed-in session. A session that is seen for the
 * first time opens with a small balance in the listed assets; convert, withdrawals and deposits
 * move it. The other wallet endpoints read from here.
 */
public final class WalletEndpoints implements Endpoints {

    /** The opening balance of a new account. */
    static final Map<String, BigDecimal> OPENING = new LinkedHashMap<>();

    static {
        OPENING.put("TRY", new BigDecimal("10000"));
        OPENING.put("USDT", new BigDecimal("1000"));
        OPENING.put("BTC", new BigDecimal("0.05"));
        OPENING.put("ETH", new BigDecimal("1"));
        OPENING.put("BNB", BigDecimal.ZERO);
    }

    private final Map<String, Map<String, BigDecimal>> ledgers = new LinkedHashMap<>();

    @Override
    public synchronized void reset() {
        ledgers.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "v1/account/spot", this::spot);
        server.route("GET", "v1/account/wallet-spot", this::spot);
    }

    /** The spot account of the session: each asset's free balance and its worth in BTC. */
    private synchronized okhttp3.mockwebserver.MockResponse spot(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        BigDecimal btcPrice = ConvertEndpoints.PRICES.get("BTC");
        BigDecimal totalOfBtc = BigDecimal.ZERO;
        java.util.List<Map<String, Object>> assets = new java.util.ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : balances(session).entrySet()) {
            BigDecimal price = ConvertEndpoints.PRICES.getOrDefault(e.getKey(), BigDecimal.ZERO);
            BigDecimal ofBtc = e.getValue().multiply(price).divide(btcPrice, 8, java.math.RoundingMode.DOWN);
            totalOfBtc = totalOfBtc.add(ofBtc);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("type", 0);
            a.put("status", 1);
            a.put("asset", e.getKey());
            a.put("name", e.getKey());
            a.put("logoUrl", "");
            a.put("precision", "TRY".equals(e.getKey()) ? "2" : "8");
            a.put("legalMoney", "TRY".equals(e.getKey()) ? 1 : 0);
            a.put("free", e.getValue().stripTrailingZeros().toPlainString());
            a.put("locked", "0");
            a.put("total", e.getValue().stripTrailingZeros().toPlainString());
            a.put("totalOfBtc", ofBtc.stripTrailingZeros().toPlainString());
            a.put("depositEnable", 1);
            a.put("withdrawEnable", 1);
            a.put("spotTradingEnable", 1);
            a.put("earnStaking", "0");
            a.put("travelPending", "0");
            a.put("travelFreeze", "0");
            assets.add(a);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", session);
        data.put("status", 1);
        data.put("canDeposit", 1);
        data.put("canWithdraw", 1);
        data.put("makerCommission", "0.001");
        data.put("takerCommission", "0.001");
        data.put("buyerCommission", "0");
        data.put("sellerCommission", "0");
        data.put("totalOfBtc", totalOfBtc.stripTrailingZeros().toPlainString());
        data.put("accountAssets", assets);
        return StandInServer.ok(data);
    }

    /** The free balances of a session (created with the opening balance on first use). */
    public synchronized Map<String, BigDecimal> balances(String session) {
        return ledgers.computeIfAbsent(session, s -> new LinkedHashMap<>(OPENING));
    }

    public synchronized BigDecimal free(String session, String asset) {
        return balances(session).getOrDefault(asset, BigDecimal.ZERO);
    }

    /** Moves an amount of one asset out of the session's balance; false when it does not hold it. */
    public synchronized boolean debit(String session, String asset, BigDecimal amount) {
        BigDecimal have = free(session, asset);
        if (have.compareTo(amount) < 0) return false;
        balances(session).put(asset, have.subtract(amount));
        return true;
    }

    public synchronized void credit(String session, String asset, BigDecimal amount) {
        balances(session).merge(asset, amount, BigDecimal::add);
    }
}
