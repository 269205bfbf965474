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
