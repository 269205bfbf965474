package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * TRY deposits by bank transfer: the banks where the exchange holds an account
 * (v1/fiat/deposits/channeltype), the account to send to at a bank with the depositor's own
 * reference code (v1/fiat/deposits/payment, .../payment-other-eft for other banks), and the daily
 * and monthly limits with what was deposited (v1/fiat/deposits/limit-info). A transfer that reaches
 * one of these accounts with an account's reference code (receiveTransfer, the bank's side) credits
 * that account's TRY balance and is listed among its fiat deposits.
 */
public final class FiatEndpoints implements Endpoints {

    /** channel type, bank code, English and Turkish name, the exchange's IBAN at that bank */
    static final String[][] CHANNELS = {
            {"2", "0010", "Ziraat Bank", "Ziraat Bankası", "TR330001000000000000000101"},
            {"1", "0015", "VakifBank", "VakıfBank", "TR330001500000000000000102"},
            {"3", "0046", "Akbank", "Akbank", "TR330004600000000000000103"},
    };
    /** the account that takes EFTs from every other bank */
    static final String OTHER_EFT_IBAN = "TR330001000000000000000199";
    static final BigDecimal DAY_LIMIT = new BigDecimal("50000");
    static final BigDecimal MONTH_LIMIT = new BigDecimal("500000");
    static final BigDecimal MIN = new BigDecimal("10");

    /** session -> its reference code */
    public final Map<String, String> references = new LinkedHashMap<>();
    /** the deposits that came in: session, amount, time */
    public final List<Object[]> deposits = new ArrayList<>();
    private StandInServer server;

    @Override
    public synchronized void reset() {
        references.clear();
        deposits.clear();
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/fiat/deposits/channeltype", call -> signedIn(call) ? channels() : refused());
        server.route("GET", "v1/fiat/deposits/payment", call -> signedIn(call) ? payment(call, channel(call.query("channelType"))) : refused());
        server.route("GET", "v1/fiat/deposits/payment-other-eft", call -> signedIn(call) ? payment(call, null) : refused());
        server.route("GET", "v1/fiat/deposits/limit-info", call -> signedIn(call) ? limitInfo(Bnc.session(call)) : refused());
    }

    private static boolean signedIn(StandInServer.Call call) {
        return Bnc.session(call) != null;
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    private static String[] channel(String type) {
        for (String[] c : CHANNELS) if (c[0].equals(type)) return c;
        return null;
    }

    private MockResponse channels() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < CHANNELS.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankAccountId", i + 1);
            m.put("channelType", Integer.parseInt(CHANNELS[i][0]));
            m.put("bankCode", CHANNELS[i][1]);
            m.put("icon", "");
            m.put("bankNameEn", CHANNELS[i][2]);
            m.put("bankNameTr", CHANNELS[i][3]);
            list.add(m);
        }
        return StandInServer.ok(list);
    }

    /** The account's reference code, made on first ask and kept. */
    public synchronized String reference(String session) {
        return references.computeIfAbsent(session, s -> String.format("%08d", 10000000 + references.size() * 7919));
    }

    private MockResponse payment(StandInServer.Call call, String[] c) {
        if (c == null && call.query("channelType") != null) return StandInServer.fail(400, "This bank is not offered.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankCode", c == null ? "" : c[1]);
        m.put("bankNameEn", c == null ? "Other banks" : c[2]);
        m.put("bankNameTr", c == null ? "Diğer bankalar" : c[3]);
        m.put("bankAccountNo", c == null ? OTHER_EFT_IBAN : c[4]);
        m.put("name", "Exchange Payments A.S.");
        m.put("depositFee", "0");
        m.put("depositMin", MIN.toPlainString());
        m.put("depositMax", DAY_LIMIT.toPlainString());
        m.put("depositIntegerMultiple", "0.01");
        m.put("referenceCode", reference(Bnc.session(call)));
        m.put("fiatDepositEnable", 1);
        m.put("channelType", c == null ? 2 : Integer.parseInt(c[0]));
        return StandInServer.ok(m);
    }

    /** What the session deposited since the given time. */
    private synchronized BigDecimal depositedSince(String session, long since) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object[] d : deposits) if (d[0].equals(session) && (long) d[2] >= since) sum = sum.add((BigDecimal) d[1]);
        return sum;
    }

    private MockResponse limitInfo(String session) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("depositedAmount", depositedSince(session, now - 24 * 3600 * 1000L).toPlainString());
        m.put("depositedMonthAmount", depositedSince(session, now - 30 * 24 * 3600 * 1000L).toPlainString());
        m.put("limitAmount", DAY_LIMIT.toPlainString());
        m.put("limitMonthAmount", MONTH_LIMIT.toPlainString());
        m.put("unit", "TRY");
        m.put("EFTMoneyLimit", DAY_LIMIT.toPlainString());
        return StandInServer.ok(m);
    }

    /**
     * A bank transfer reaching one of the exchange's accounts (the bank's side): with a known
     * reference code and an amount within the minimum and the day's limit it credits that account's
     * TRY and returns true; anything else is not taken (the bank sends it back).
     */
    public synchronized boolean receiveTransfer(String iban, String referenceCode, BigDecimal amount) {
        boolean ours = OTHER_EFT_IBAN.equals(iban);
        for (String[] c : CHANNELS) ours |= c[4].equals(iban);
        String session = null;
        for (Map.Entry<String, String> e : references.entrySet()) if (e.getValue().equals(referenceCode)) session = e.getKey();
        if (!ours || session == null || amount.compareTo(MIN) < 0) return false;
        long now = System.currentTimeMillis();
        if (depositedSince(session, now - 24 * 3600 * 1000L).add(amount).compareTo(DAY_LIMIT) > 0) return false;
        deposits.add(new Object[]{session, amount, now});
        server.get(WalletEndpoints.class).deposit(session, "TRY", amount, true);
        return true;
    }
}
