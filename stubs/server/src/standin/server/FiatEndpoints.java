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
 * TRY withdrawals to a bank: the account holder's name (v1/kyc1), the saved IBANs
 * (v1/fiat/withdraws/address, add and delete), the IBAN check (v1/fiat/withdraws/check/iban: a
 * Turkish IBAN with its mod-97 check digits, whether it is at one of the exchange's banks, and whether
 * the day's or the month's limit is used up), the day and month limits with what was withdrawn (v1/fiat/withdraws/limit-info) and whether withdrawals ask for 2FA
 * (v1/fiat/2fa); the withdrawal itself (POST v1/fiat/withdraws) is WalletEndpoints', which takes it
 * from the free TRY balance.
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

    /** session -> the account holder's name, as the identity check recorded it */
    public final Map<String, String> holders = new LinkedHashMap<>();
    /** session -> its saved IBANs (id, bankCode, bankAccountNo, addressName) */
    public final Map<String, List<Map<String, Object>>> ibans = new LinkedHashMap<>();
    private int nextIbanId = 1;
    /** session -> its reference code */
    public final Map<String, String> references = new LinkedHashMap<>();
    /** the deposits that came in: session, amount, time */
    public final List<Object[]> deposits = new ArrayList<>();
    /** whether the exchange asks the 2FA codes for lira withdrawals (v1/fiat/2fa's isOpen) */
    public boolean withdrawalsAsk2fa;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        references.clear();
        deposits.clear();
        holders.clear();
        ibans.clear();
        withdrawalsAsk2fa = false;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/fiat/deposits/channeltype", call -> signedIn(call) ? channels() : refused());
        server.route("GET", "v1/fiat/deposits/payment", call -> signedIn(call) ? payment(call, channel(call.query("channelType"))) : refused());
        server.route("GET", "v1/fiat/deposits/payment-other-eft", call -> signedIn(call) ? payment(call, null) : refused());
        server.route("GET", "v1/fiat/deposits/limit-info", call -> signedIn(call) ? limitInfo(Bnc.session(call)) : refused());
        server.route("GET", "v1/kyc1", call -> signedIn(call) ? kyc1(Bnc.session(call)) : refused());
        server.route("GET", "v1/fiat/2fa", call -> signedIn(call) ? StandInServer.ok(Map.of("isOpen", withdrawalsAsk2fa ? 1 : 0)) : refused());
        server.route("GET", "v1/fiat/withdraws/limit-info", call -> signedIn(call) ? withdrawLimit(Bnc.session(call)) : refused());
        server.route("GET", "v1/fiat/withdraws/address", call -> signedIn(call) ? StandInServer.ok(savedIbans(Bnc.session(call))) : refused());
        server.route("POST", "v1/fiat/withdraws/address", call -> signedIn(call) ? addIban(Bnc.session(call), call.json()) : refused());
        server.route("POST", "v1/fiat/withdraws/address/delete", call -> signedIn(call) ? deleteIban(Bnc.session(call), call.json()) : refused());
        server.route("POST", "v1/fiat/withdraws/check/iban", call -> signedIn(call) ? checkIban(Bnc.session(call), call.json()) : refused());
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
        m.put("fiatDepositEnable", server.get(CryptoEndpoints.class).depositsClosed("TRY") ? 0 : 1);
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
        if (server.get(CryptoEndpoints.class).depositsClosed("TRY")) return false;
        long now = System.currentTimeMillis();
        if (depositedSince(session, now - 24 * 3600 * 1000L).add(amount).compareTo(DAY_LIMIT) > 0) return false;
        deposits.add(new Object[]{session, amount, now});
        server.get(WalletEndpoints.class).deposit(session, "TRY", amount, true);
        return true;
    }

    private MockResponse kyc1(String session) {
        String name = holders.get(session);
        if (name == null) return StandInServer.fail(400, "The identity is not verified.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("fullName", name);
        return StandInServer.ok(m);
    }

    private MockResponse withdrawLimit(String session) {
        long now = System.currentTimeMillis();
        WalletEndpoints wallet = server.get(WalletEndpoints.class);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawnAmount", wallet.withdrawn(session, "TRY", true, now - 24 * 3600 * 1000L).toPlainString());
        m.put("withdrawnMonthAmount", wallet.withdrawn(session, "TRY", true, now - 30 * 24 * 3600 * 1000L).toPlainString());
        m.put("limitAmount", DAY_LIMIT.toPlainString());
        m.put("limitMonthAmount", MONTH_LIMIT.toPlainString());
        m.put("unit", "TRY");
        m.put("EFTMoneyLimit", DAY_LIMIT.toPlainString());
        return StandInServer.ok(m);
    }

    private synchronized List<Map<String, Object>> savedIbans(String session) {
        return ibans.computeIfAbsent(session, s -> new ArrayList<>());
    }

    /** A Turkish IBAN: TR, 24 digits, and check digits that give 1 in the mod-97 check. */
    static boolean validIban(String iban) {
        if (iban == null || !iban.matches("TR\\d{24}")) return false;
        String moved = iban.substring(4) + "2927" + iban.substring(2, 4);   // T = 29, R = 27
        return new java.math.BigInteger(moved).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    private synchronized MockResponse addIban(String session, com.google.gson.JsonObject o) {
        String iban = o.has("bankAccountNo") ? o.get("bankAccountNo").getAsString() : "";
        if (!validIban(iban)) return StandInServer.fail(10302, "This IBAN is not correct.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextIbanId++);
        m.put("bankCode", Integer.parseInt(iban.substring(4, 9)));
        m.put("bankAccountNo", iban);
        m.put("addressName", o.has("addressName") ? o.get("addressName").getAsString() : "");
        savedIbans(session).add(m);
        return StandInServer.ok(null);
    }

    private synchronized MockResponse deleteIban(String session, com.google.gson.JsonObject o) {
        int id = o.has("id") ? o.get("id").getAsInt() : -1;
        return savedIbans(session).removeIf(m -> (Integer) m.get("id") == id) ? StandInServer.ok(null) : StandInServer.fail(400, "No such IBAN.");
    }

    /** The IBAN check; it also says whether the account may withdraw now: not once the day's (002) or the month's (003) limit is used up. */
    private MockResponse checkIban(String session, com.google.gson.JsonObject o) {
        String iban = o.has("bankAccountNo") ? o.get("bankAccountNo").getAsString() : "";
        if (!validIban(iban)) return StandInServer.fail(10302, "This IBAN is not correct.");
        String[] bank = null;
        for (String[] c : CHANNELS) if (iban.substring(4, 9).equals("0" + c[1])) bank = c;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ibanIsCorrect", true);
        m.put("isSameBank", bank != null);
        m.put("isAllowFiatWithdraw", true);
        m.put("channelType", bank == null ? 2 : Integer.parseInt(bank[0]));
        long now = System.currentTimeMillis();
        WalletEndpoints wallet = server.get(WalletEndpoints.class);
        String err = wallet.withdrawn(session, "TRY", true, now - 24 * 3600 * 1000L).compareTo(DAY_LIMIT) >= 0 ? "002"
                : wallet.withdrawn(session, "TRY", true, now - 30 * 24 * 3600 * 1000L).compareTo(MONTH_LIMIT) >= 0 ? "003" : "";
        m.put("fiatWithdrawEnable", err.isEmpty());
        m.put("errCode", err);
        m.put("isFiatEFTMaintenance", false);
        return StandInServer.ok(m);
    }
}
