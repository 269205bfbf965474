package standin.server;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.server.StandInServer.str;

/**
 * Crypto deposits: each asset's capital config with its networks (v1/capital/config), the deposit
 * address that each account gets per asset and network (v1/deposits/address, made on first ask and
 * kept), and the deposit reminder per asset and network (v1/capital/reminder).
 * Crypto withdrawals: the account's daily limit (v1/withdraws/limit-info), its saved addresses
 * (v1/withdraws/addresses, .../remove), the risk pre-check, the 2FA that a withdrawal asks
 * (v1/risk/verify-config, from the account's switches and passkeys) and the withdrawal itself (v1/withdraws): it
 * checks the network, address, amount, daily limit and the 2FA codes that AuthEndpoints sent (or the sign of the
 * account's passkey, which AuthEndpoints verifies), and
 * takes the amount from the wallet's balance (the fee is part of the amount) as a withdrawal of the wallet's history.
 * Travel rule: deposits that arrive from outside are held until the account declares them
 * ({@link #holdDeposit}); the app lists the account's held deposits (v1/travel-rule/unsubmit/orders,
 * .../order-count), the providers, countries and cities its form offers, and takes a declaration
 * (v1/travel-rule/declaration): it checks the form, records it and credits the deposit to the
 * wallet. A withdrawal's declaration (made before the withdrawal, for its network and address) is
 * recorded under a record id that the withdrawal then carries; with the gray switch GTR_WITHDRAW_APP
 * open, a withdrawal without the record of a declaration for its network and address is refused. A held
 * deposit may instead be sent back (v1/travel-rule/refund/...: its detail, the fee,
 * the refund with the 2FA codes that AuthEndpoints sent), which is recorded and ends the hold; so may a held
 * transfer from another exchange ({@link #holdTransfer}; its detail and refund, with no address or fee). A hold
 * older than {@link #REFUND_DAYS} days is no longer sent back (code 3101).
 */
public final class CryptoEndpoints implements Endpoints {

    /** One network of an asset: name, address pattern, whether it takes a memo, its limits. */
    static final class Network {
        final String network;
        final String name;
        final String addressPrefix;
        final boolean memo;
        final String withdrawFee;
        final String withdrawMin;
        final String depositMin;
        final boolean depositEnabled;

        Network(String network, String name, String addressPrefix, boolean memo, String withdrawFee,
                String withdrawMin, String depositMin, boolean depositEnabled) {
            this.network = network;
            this.name = name;
            this.addressPrefix = addressPrefix;
            this.memo = memo;
            this.withdrawFee = withdrawFee;
            this.withdrawMin = withdrawMin;
            this.depositMin = depositMin;
            this.depositEnabled = depositEnabled;
        }
    }

    static final Map<String, List<Network>> ASSETS = new LinkedHashMap<>();

    static {
        ASSETS.put("BTC", List.of(new Network("BTC", "Bitcoin", "bc1q", false, "0.0002", "0.001", "0.0001", true)));
        ASSETS.put("ETH", List.of(new Network("ETH", "Ethereum (ERC20)", "0x", false, "0.002", "0.01", "0.001", true)));
        ASSETS.put("USDT", List.of(
                new Network("ETH", "Ethereum (ERC20)", "0x", false, "5", "10", "1", true),
                new Network("TRX", "Tron (TRC20)", "T", false, "1", "10", "1", true),
                new Network("BSC", "BNB Smart Chain (BEP20)", "0x", false, "0.5", "10", "1", false)));
        ASSETS.put("BNB", List.of(new Network("BNB", "BNB Beacon Chain (BEP2)", "bnb1", true, "0.001", "0.01", "0.001", true)));
    }

    /** the lira, by bank transfer (FiatEndpoints): deposits and withdrawals open */
    static final List<Network> TRY = List.of(new Network("TRY", "Bank transfer", "TR", false, "0", "10", "10", true));

    /** session|asset|network -> address and memo */
    public final Map<String, String[]> addresses = new LinkedHashMap<>();
    /** session|asset|network|type with a reminder on */
    public final List<String> reminders = new ArrayList<>();
    /** the withdrawals made, newest last */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** session -> its saved withdrawal addresses */
    public final Map<String, List<Map<String, Object>>> addressBook = new LinkedHashMap<>();
    /** the assets whose deposits the exchange has closed (their capital config says depositEnable 0) */
    public final java.util.Set<String> closedDeposits = new java.util.HashSet<>();
    /** the assets ("USDT") and networks of an asset ("USDT|TRX") whose withdrawals are closed (withdrawEnable 0) */
    public final java.util.Set<String> closedWithdrawals = new java.util.HashSet<>();
    /** the daily withdrawal limit of an account, in USDT */
    static final BigDecimal DAILY_LIMIT = new BigDecimal("50000");
    private StandInServer server;

    /** The providers (exchanges and wallets) that the declaration form offers; "others" takes a typed name. */
    static final List<String[]> PROVIDERS = List.of(new String[]{"Kraken", "kraken"}, new String[]{"Coinbase", "coinbase"},
            new String[]{"Bitstamp", "bitstamp"}, new String[]{"Others", "others"});
    /** The countries of the form's personal details: code, two-letter code, phone code, names */
    static final List<String[]> COUNTRIES = List.of(new String[]{"TUR", "TR", "90", "Turkey", "Turkey"},
            new String[]{"DEU", "DE", "49", "Germany", "Germany"}, new String[]{"GBR", "GB", "44", "United Kingdom", "United Kingdom"});
    /** The cities of the form: id, English and Turkish names, plate code */
    static final List<String[]> CITIES = List.of(new String[]{"34", "Istanbul", "İstanbul", "34"},
            new String[]{"6", "Ankara", "Ankara", "06"}, new String[]{"35", "Izmir", "İzmir", "35"});
    /** the days after its arrival in which a held deposit or transfer is sent back */
    static final int REFUND_DAYS = 14;
    /** the fee of sending a held deposit back, per asset */
    static final BigDecimal REFUND_FEE_SHARE = new BigDecimal("0.001");

    /** the deposits held for a travel-rule declaration (session, id, asset, network, amount, sender, ...) */
    public final List<Map<String, Object>> held = new ArrayList<>();
    /** the declarations taken, in the order they came */
    public final List<Map<String, Object>> declarations = new ArrayList<>();
    /** the refunds of held deposits taken, in the order they came */
    public final List<Map<String, Object>> refunds = new ArrayList<>();
    private long nextHeldId = 7001;
    private int nextAddressId = 1;

    @Override
    public synchronized void reset() {
        addresses.clear();
        reminders.clear();
        withdrawals.clear();
        addressBook.clear();
        held.clear();
        declarations.clear();
        refunds.clear();
        closedDeposits.clear();
        closedWithdrawals.clear();
        nextHeldId = 7001;
        nextAddressId = 1;
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "v1/capital/config", call -> config(call.query("asset")));
        server.route("GET", "v1/deposits/address", call -> signedIn(call) ? address(call) : refused());
        server.route("GET", "v1/capital/reminder", call -> signedIn(call) ? reminder(call) : refused());
        server.route("POST", "v1/capital/reminder/add", call -> signedIn(call) ? addReminder(call) : refused());
        this.server = server;
        server.route("GET", "v1/withdraws/limit-info", call -> signedIn(call) ? limitInfo(Bnc.session(call)) : refused());
        server.route("GET", "v1/withdraws/addresses", call -> signedIn(call)
                ? StandInServer.ok(Map.of("list", book(Bnc.session(call)))) : refused());
        server.route("POST", "v1/withdraws/addresses/remove", call -> signedIn(call) ? removeAddresses(call) : refused());
        server.route("POST", "v1/withdraws/pre-check", call -> signedIn(call) ? preCheck(call.json()) : refused());
        server.route("POST", "v1/risk/verify-config", call -> verifyConfig(call));
        server.route("POST", "v1/withdraws", call -> signedIn(call) ? withdraw(call) : refused());
        server.route("GET", "v1/travel-rule/unsubmit/orders", call -> signedIn(call)
                ? StandInServer.ok(Map.of("list", pending(Bnc.session(call)))) : refused());
        server.route("GET", "v1/travel-rule/unsubmit/order-count", call -> signedIn(call)
                ? StandInServer.ok(Map.of("count", pending(Bnc.session(call)).size())) : refused());
        server.route("GET", "v1/travel-rule/providers", call -> StandInServer.ok(Map.of("list", providers())));
        server.route("GET", "v1/travel-rule/countries", call -> StandInServer.ok(countries()));
        server.route("GET", "v1/travel-rule/cities", call -> StandInServer.ok(cities()));
        server.route("POST", "v1/travel-rule/declaration", call -> signedIn(call) ? declare(call) : refused());
        server.route("GET", "v1/travel-rule/refund/deposit-detail", call -> signedIn(call) ? depositDetail(call) : refused());
        server.route("GET", "v1/travel-rule/refund/fee", call -> signedIn(call) ? refundFee(call) : refused());
        server.route("POST", "v1/travel-rule/refund/deposit", call -> signedIn(call) ? refund(call, false) : refused());
        server.route("GET", "v1/travel-rule/refund/transfer-detail", call -> signedIn(call) ? transferDetail(call) : refused());
        server.route("POST", "v1/travel-rule/refund/transfer", call -> signedIn(call) ? refund(call, true) : refused());
    }

    private static boolean signedIn(StandInServer.Call call) {
        return Bnc.session(call) != null;
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    /** Whether an address fits the network (its prefix, then 20 to 60 letters and digits). */
    private static boolean fits(Network n, String address) {
        return address != null && address.matches("^" + java.util.regex.Pattern.quote(n.addressPrefix) + "[0-9a-zA-Z]{20,60}$");
    }

    private static Network network(String asset, String network) {
        List<Network> list = asset == null ? null : ASSETS.get(asset);
        if (list == null) return null;
        for (Network n : list) if (n.network.equals(network)) return n;
        return null;
    }

    /** Whether the asset's deposits are closed (maintenance). */
    public synchronized boolean depositsClosed(String asset) {
        return closedDeposits.contains(asset);
    }

    /** Whether the asset's withdrawals are closed (maintenance), or, given a network, its withdrawals on that network. */
    public synchronized boolean withdrawalsClosed(String asset, String network) {
        return closedWithdrawals.contains(network == null ? asset : asset + "|" + network);
    }

    private MockResponse config(String asset) {
        List<Network> networks = asset == null ? null : "TRY".equals(asset) ? TRY : ASSETS.get(asset);
        if (networks == null) return StandInServer.fail(400, "Unknown asset: " + asset);
        Map<String, Object> c = config(asset, networks, null);
        if (depositsClosed(asset)) c.put("depositEnable", 0);
        if (withdrawalsClosed(asset, null)) c.put("withdrawEnable", 0);
        for (Object o : (List<?>) c.get("networks")) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            if (!withdrawalsClosed(asset, (String) m.get("network"))) continue;
            m.put("withdrawEnable", 0);
            m.put("withdrawDesc", "Withdrawals on this network are suspended.");
        }
        return StandInServer.ok(c);
    }

    /** An asset's capital config with the given networks, each under the network code given (else its own). */
    static Map<String, Object> config(String asset, List<Network> networks, String code) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Network n : networks) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", 0);
            m.put("status", 1);
            m.put("asset", asset);
            m.put("network", code != null ? code : n.network);
            m.put("networkName", n.name);
            m.put("addressRegex", "^" + n.addressPrefix + "[0-9a-zA-Z]{20,60}$");
            m.put("memoRegex", n.memo ? "^[0-9]{1,20}$" : "");
            m.put("specialTips", "");
            m.put("label", n.memo ? "MEMO" : "");
            m.put("depositEnable", n.depositEnabled ? 1 : 0);
            m.put("depositDesc", n.depositEnabled ? "" : "Deposits on this network are suspended.");
            m.put("depositDust", n.depositMin);
            m.put("withdrawEnable", 1);
            m.put("withdrawDesc", "");
            m.put("withdrawFee", n.withdrawFee);
            m.put("withdrawIntegerMultiple", "0.00000001");
            m.put("withdrawMin", n.withdrawMin);
            m.put("withdrawMax", "10000000");
            m.put("withdrawIsTag", n.memo ? 1 : 0);
            m.put("confirmTimes", 12);
            m.put("lockConfirmTimes", 12);
            list.add(m);
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("type", 0);
        c.put("asset", asset);
        c.put("assetName", asset);
        c.put("logoUrl", "");
        c.put("legalMoney", networks == TRY ? 1 : 0);
        c.put("depositEnable", 1);
        c.put("withdrawEnable", 1);
        c.put("networks", list);
        c.put("isStableAsset", "USDT".equals(asset));
        return c;
    }

    private synchronized MockResponse address(StandInServer.Call call) {
        String asset = call.query("asset");
        if (depositsClosed(asset)) return StandInServer.fail(400, "Deposits of " + asset + " are suspended.");
        Network n = network(asset, call.query("network"));
        if (n == null) return StandInServer.fail(400, "This network is not offered for " + asset + ".");
        if (!n.depositEnabled) return StandInServer.fail(400, "Deposits on this network are suspended.");
        String key = Bnc.session(call) + "|" + asset + "|" + n.network;
        String[] a = addresses.computeIfAbsent(key, k -> new String[]{n.addressPrefix + hex(k).substring(0, 38),
                n.memo ? String.valueOf(100000 + addresses.size()) : ""});
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", a[0]);
        m.put("addressTag", a[1]);
        m.put("minimumDepositAmount", n.depositMin);
        return StandInServer.ok(m);
    }

    private synchronized MockResponse reminder(StandInServer.Call call) {
        String key = Bnc.session(call) + "|" + call.query("asset") + "|" + call.query("network") + "|" + call.query("type");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", reminders.contains(key) ? 0 : 1);
        return StandInServer.ok(m);
    }

    private synchronized MockResponse addReminder(StandInServer.Call call) {
        com.google.gson.JsonObject o = call.json();
        String asset = o.has("asset") ? o.get("asset").getAsString() : null;
        String network = o.has("network") ? o.get("network").getAsString() : null;
        if (network(asset, network) == null) return StandInServer.fail(400, "This network is not offered for " + asset + ".");
        String key = Bnc.session(call) + "|" + asset + "|" + network + "|" + (o.has("type") ? o.get("type").getAsString() : "");
        if (!reminders.contains(key)) reminders.add(key);
        return StandInServer.ok(true);
    }

    private synchronized List<Map<String, Object>> book(String session) {
        return addressBook.computeIfAbsent(session, k -> new ArrayList<>());
    }

    /** Saves an address to the account's book (as the address management pages would); the entry saved. */
    public synchronized Map<String, Object> saveAddress(String session, String asset, String network, String label, String address) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", nextAddressId++);
        a.put("asset", asset);
        a.put("network", network);
        a.put("label", label);
        a.put("address", address);
        a.put("addressTag", "");
        a.put("whiteStatus", 0);
        book(session).add(a);
        return a;
    }

    private synchronized MockResponse removeAddresses(StandInServer.Call call) {
        com.google.gson.JsonObject o = call.json();
        List<String> ids = new ArrayList<>();
        if (o.has("ids") && o.get("ids").isJsonArray()) o.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsString()));
        else if (o.has("id")) ids.add(o.get("id").getAsString());
        if (ids.isEmpty()) return StandInServer.fail(400, "No address to remove.");
        book(Bnc.session(call)).removeIf(a -> ids.contains(String.valueOf(a.get("id"))));
        return StandInServer.ok(true);
    }

    /** What the session has withdrawn in the last 24 hours, in USDT. */
    private synchronized BigDecimal withdrawnToday(String session) {
        long since = System.currentTimeMillis() - 24 * 3600 * 1000L;
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> w : withdrawals) {
            if (!session.equals(w.get("session")) || (long) w.get("time") < since) continue;
            BigDecimal price = ConvertEndpoints.PRICES.getOrDefault((String) w.get("asset"), BigDecimal.ZERO);
            sum = sum.add(new BigDecimal((String) w.get("amount")).multiply(price));
        }
        return sum;
    }

    private MockResponse limitInfo(String session) {
        String withdrawn = withdrawnToday(session).setScale(2, java.math.RoundingMode.DOWN).toPlainString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawnAmount", withdrawn);
        m.put("limitAmount", DAILY_LIMIT.toPlainString());
        m.put("unit", "USDT");
        m.put("stableUnit", "USDT");
        m.put("stable24hLimitAmount", DAILY_LIMIT.toPlainString());
        m.put("stableMonthLimitAmount", DAILY_LIMIT.multiply(BigDecimal.TEN).toPlainString());
        m.put("stable24hWithdrawnAmount", withdrawn);
        m.put("stableMonthWithdrawnAmount", withdrawn);
        return StandInServer.ok(m);
    }

    /** The risk pre-check: an address that does not fit its network is a hit. */
    private MockResponse preCheck(com.google.gson.JsonObject o) {
        String asset = str(o, "asset");
        Network n = network(asset, str(o, "network"));
        if (n == null) return StandInServer.fail(400, "This network is not offered for " + asset + ".");
        String address = str(o, "address");
        boolean fits = fits(n, address);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isHit", !fits);
        return StandInServer.ok(m);
    }

    private AuthEndpoints.Account account(StandInServer.Call call) {
        return server.get(AuthEndpoints.class).accountOf(call.header("token"));
    }

    /**
     * The factors a withdrawal asks: the e-mail code always, SMS and the authenticator where the account has them on;
     * a passkey in their stead where the account has registered one (and passkeys are open to it).
     */
    private MockResponse verifyConfig(StandInServer.Call call) {
        AuthEndpoints.Account a = account(call);
        if (a == null) return refused();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("emailAuth", Map.of("require", 1, "status", 1));
        m.put("googleAuth", Map.of("require", 2, "status", a.googleAuth));
        m.put("smsAuth", Map.of("require", 2, "status", a.smsAuth));
        m.put("passkeyAuth", Map.of("require", a.passkeyAuth == 1 ? 2 : 0, "status", a.passkeys.isEmpty() ? 0 : 1));
        return StandInServer.ok(m);
    }

    /**
     * Whether a withdrawal (or a transfer: the same v1/risk/verify-config) is signed off: by a passkey of the account when
     * it carries one's assertion ("requestId", "serverPublicKeyCredential"), else by the codes of the account's factors.
     */
    public boolean signedOff(AuthEndpoints.Account account, com.google.gson.JsonObject o) throws Exception {
        AuthEndpoints auth = server.get(AuthEndpoints.class);
        return str(o, "serverPublicKeyCredential") != null ? auth.signedWithPasskey(account, o) : auth.factorsCheckOut(account, o);
    }

    private synchronized MockResponse withdraw(StandInServer.Call call) throws Exception {
        AuthEndpoints.Account account = account(call);
        if (account == null) return refused();
        com.google.gson.JsonObject o = call.json();
        String asset = str(o, "asset");
        Network n = network(asset, str(o, "network"));
        if (n == null) return StandInServer.fail(400, "This network is not offered for " + asset + ".");
        String address = str(o, "address");
        if (!fits(n, address)) {
            return StandInServer.fail(400, "The address does not fit the network.");
        }
        if (!signedOff(account, o)) return StandInServer.fail(1003, "The verification code is incorrect.");
        Map<String, Object> declared = declarationOf(Bnc.session(call), str(o, "travelRecordId"), n.network, address);
        if (declared == null && server.get(CommonEndpoints.class).openSwitches.contains("GTR_WITHDRAW_APP")) {
            return StandInServer.fail(400, "Declare this withdrawal (travel rule) first.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(o, "amount"));
        } catch (RuntimeException e) {
            return StandInServer.fail(400, "Invalid amount.");
        }
        if (amount.compareTo(new BigDecimal(n.withdrawMin)) < 0) return StandInServer.fail(400, "The amount is below the minimum.");
        BigDecimal price = ConvertEndpoints.PRICES.getOrDefault(asset, BigDecimal.ZERO);
        if (withdrawnToday(Bnc.session(call)).add(amount.multiply(price)).compareTo(DAILY_LIMIT) > 0) {
            return StandInServer.fail(10801, "The amount is over your daily withdrawal limit.");
        }
        // the wallet's withdrawal: debited and kept in the account's history (v1/withdraws), where it waits
        WalletEndpoints wallet = server.get(WalletEndpoints.class);
        Map<String, Object> h = wallet.withdrawal(Bnc.session(call), asset, amount, false);
        if (h == null) return StandInServer.fail(400, "Insufficient balance.");
        synchronized (wallet) {
            h.put("network", n.network);
            h.put("address", address);
            h.put("addressTag", str(o, "addressTag"));
            h.put("fee", n.withdrawFee);
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", String.valueOf(h.get("id")));
        w.put("session", Bnc.session(call));
        w.put("asset", asset);
        w.put("network", n.network);
        w.put("address", address);
        w.put("addressTag", str(o, "addressTag"));
        w.put("amount", amount.stripTrailingZeros().toPlainString());
        w.put("fee", n.withdrawFee);
        w.put("time", System.currentTimeMillis());
        if (declared != null) {
            w.put("travelRecordId", declared.get("travelRecordId"));
            declared.put("withdrawalId", w.get("id"));
        }
        withdrawals.add(w);
        return StandInServer.ok(Map.of("id", w.get("id")));
    }

    /**
     * A deposit from outside (the chain's side) that waits for the account's travel-rule declaration:
     * it is held, not credited, until declared. Returns its transaction id.
     */
    public synchronized long holdDeposit(String session, String asset, String network, String amount, String sender) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("session", session);
        h.put("transactionId", nextHeldId++);
        h.put("asset", asset);
        h.put("network", network);
        h.put("amount", amount);
        h.put("senderAddress", sender);
        h.put("transactionType", "1");
        h.put("transferType", 0);
        h.put("travelRuleStatus", 1);
        h.put("createTime", String.valueOf(System.currentTimeMillis()));
        h.put("logoUrl", "");
        held.add(h);
        return (long) h.get("transactionId");
    }

    /**
     * A transfer from another exchange (from [sender], an account there) that waits for the account's travel-rule
     * declaration: held as a deposit is. Returns its transaction id.
     */
    public synchronized long holdTransfer(String session, String asset, String amount, String sender) {
        long id = holdDeposit(session, asset, "", amount, sender);
        Map<String, Object> h = held.get(held.size() - 1);
        h.put("transactionType", "3");
        h.put("transferType", 1);
        return id;
    }

    /** The session's held deposits that wait for a declaration, newest first. */
    private synchronized List<Map<String, Object>> pending(String session) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> h : held) {
            if (!session.equals(h.get("session"))) continue;
            Map<String, Object> o = new LinkedHashMap<>(h);
            o.remove("session");
            o.remove("network");
            list.add(0, o);
        }
        return list;
    }

    private synchronized Map<String, Object> heldOf(String session, String id) {
        for (Map<String, Object> h : held) {
            if (session.equals(h.get("session")) && String.valueOf(h.get("transactionId")).equals(id)) return h;
        }
        return null;
    }

    private static List<Map<String, Object>> providers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : PROVIDERS) list.add(Map.of("name", p[0], "code", p[1]));
        return list;
    }

    static List<Map<String, Object>> countries() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : COUNTRIES) list.add(Map.of("code", c[0], "code2", c[1], "mobileCode", c[2], "nameCn", c[3], "nameEn", c[4]));
        return list;
    }

    private static List<Map<String, Object>> cities() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : CITIES) list.add(Map.of("id", Integer.parseInt(c[0]), "nameEn", c[1], "nameTr", c[2], "pcode", c[3]));
        return list;
    }

    /**
     * A declaration of a held deposit: the channel (1 a private wallet, 2 a provider by name), the
     * beneficiary (1 the account holder, 2 someone else: a person with name, birth date, ID, address,
     * country and city, or an entity with name and tax number) and the purpose (5 characters at least).
     * Recorded, the deposit's hold ends and the wallet credits it.
     */
    private synchronized MockResponse declare(StandInServer.Call call) {
        String session = Bnc.session(call);
        com.google.gson.JsonObject o = call.json();
        boolean withdrawal = "2".equals(str(o, "transactionType"));
        Map<String, Object> h = withdrawal ? null : heldOf(session, str(o, "transactionId"));
        if (withdrawal ? isBlank(str(o, "walletAddress")) : h == null) return StandInServer.fail(400, "No transaction waits for this declaration.");
        String channel = str(o, "channelType");
        if (!"1".equals(channel) && !"2".equals(channel)) return StandInServer.fail(400, "Choose where the funds came from.");
        if ("2".equals(channel) && isBlank(str(o, "providerName"))) return StandInServer.fail(400, "Name the provider.");
        String beneficiary = str(o, "beneficiaryType");
        if (!"1".equals(beneficiary) && !"2".equals(beneficiary)) return StandInServer.fail(400, "Choose the beneficiary.");
        if ("2".equals(beneficiary)) {
            boolean entity = "2".equals(str(o, "entityType"));
            boolean complete = entity
                    ? !isBlank(str(o, "entityName")) && !isBlank(str(o, "entityTin"))
                    // a person's name and birthdate; the ID number, address and country may stay empty, a city is Turkey's alone
                    : !isBlank(str(o, "name")) && !isBlank(str(o, "birthdate"))
                    && (!"TUR".equals(str(o, "countryCode")) || !isBlank(str(o, "cityId")));
            if (!complete) return StandInServer.fail(400, "The beneficiary's details are incomplete.");
        }
        String description = str(o, "description");
        if (description == null || description.trim().length() < 5) return StandInServer.fail(400, "Describe the transaction's purpose.");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("travelRecordId", "TR" + (declarations.size() + 1));
        d.put("session", session);
        if (h != null) d.put("transactionId", h.get("transactionId"));
        for (String k : List.of("network", "walletAddress", "walletAddressTag", "transactionType", "channelType", "providerName", "beneficiaryType", "entityType", "name",
                "birthdate", "idNumber", "personalAddress", "countryCode", "cityId", "entityName", "entityTin", "description")) {
            if (str(o, k) != null) d.put(k, str(o, k));
        }
        declarations.add(d);
        if (h != null) {
            held.remove(h);
            server.get(WalletEndpoints.class).deposit(session, (String) h.get("asset"), new BigDecimal((String) h.get("amount")), false);
        }
        return StandInServer.ok(Map.of("travelRecordId", d.get("travelRecordId")));
    }

    /** The session's declaration of a withdrawal to [address] on [network] under [recordId] that no withdrawal used yet, or null. */
    private synchronized Map<String, Object> declarationOf(String session, String recordId, String network, String address) {
        if (recordId == null) return null;
        for (Map<String, Object> d : declarations) {
            if (session.equals(d.get("session")) && recordId.equals(d.get("travelRecordId")) && "2".equals(d.get("transactionType"))
                    && network.equals(d.get("network")) && address.equals(d.get("walletAddress")) && !d.containsKey("withdrawalId")) return d;
        }
        return null;
    }

    private synchronized MockResponse depositDetail(StandInServer.Call call) {
        Map<String, Object> h = heldOf(Bnc.session(call), call.query("id"));
        if (h == null) return StandInServer.fail(400, "No held deposit of this id.");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", ((Long) h.get("transactionId")).intValue());
        d.put("asset", h.get("asset"));
        d.put("network", h.get("network"));
        d.put("address", h.get("senderAddress"));
        d.put("addressTag", "");
        d.put("txId", "");
        d.put("amount", h.get("amount"));
        d.put("transferType", h.get("transferType"));
        d.put("status", 18);
        d.put("insertTime", h.get("createTime"));
        d.put("bStatus", 0);
        d.put("selfReturnStatus", 0);
        d.put("bId", "");
        d.put("travelRuleStatus", h.get("travelRuleStatus"));
        d.put("addressUrl", "");
        d.put("txUrl", "");
        d.put("logoUrl", "");
        return StandInServer.ok(Map.of("detail", d));
    }

    private synchronized MockResponse transferDetail(StandInServer.Call call) {
        Map<String, Object> h = heldOf(Bnc.session(call), call.query("id"));
        if (h == null || !"3".equals(h.get("transactionType"))) return StandInServer.fail(400, "No held transfer of this id.");
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : List.of("asset", "amount", "transferType", "logoUrl")) d.put(k, h.get(k));
        d.put("status", 18);
        return StandInServer.ok(Map.of("detail", d));
    }

    private BigDecimal feeOf(Map<String, Object> h) {
        Network n = network((String) h.get("asset"), (String) h.get("network"));
        return n != null ? new BigDecimal(n.withdrawFee) : new BigDecimal((String) h.get("amount")).multiply(REFUND_FEE_SHARE);
    }

    private synchronized MockResponse refundFee(StandInServer.Call call) {
        Map<String, Object> h = heldOf(Bnc.session(call), call.query("id"));
        if (h == null) return StandInServer.fail(400, "No held deposit of this id.");
        String fee = feeOf(h).stripTrailingZeros().toPlainString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", h.get("amount"));
        m.put("coin", h.get("asset"));
        m.put("feeAmount", fee);
        m.put("feeUnit", h.get("asset"));
        return StandInServer.ok(m);
    }

    /**
     * Sends a held deposit back to the given address (on its network), less the fee, or a held transfer back to its
     * sender ([transfer]); the hold ends.
     */
    private synchronized MockResponse refund(StandInServer.Call call, boolean transfer) {
        AuthEndpoints.Account account = account(call);
        if (account == null) return refused();
        com.google.gson.JsonObject o = call.json();
        Map<String, Object> h = heldOf(Bnc.session(call), str(o, "id"));
        if (h == null || transfer != "3".equals(h.get("transactionType"))) {
            return StandInServer.fail(400, transfer ? "No held transfer of this id." : "No held deposit of this id.");
        }
        Network n = network((String) h.get("asset"), (String) h.get("network"));
        String address = transfer ? (String) h.get("senderAddress") : str(o, "address");
        if (n != null && !fits(n, address)) {
            return StandInServer.fail(400, "The address does not fit the network.");
        }
        if (!server.get(AuthEndpoints.class).factorsCheckOut(account, o)) return StandInServer.fail(1003, "The verification code is incorrect.");
        if (System.currentTimeMillis() - Long.parseLong((String) h.get("createTime")) > REFUND_DAYS * 86_400_000L) {
            return StandInServer.fail(3101, "Held over " + REFUND_DAYS + " days: it can no longer be sent back.");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("session", Bnc.session(call));
        r.put("transactionId", h.get("transactionId"));
        r.put("asset", h.get("asset"));
        r.put("address", address);
        BigDecimal fee = transfer ? BigDecimal.ZERO : feeOf(h);
        r.put("amount", new BigDecimal((String) h.get("amount")).subtract(fee).stripTrailingZeros().toPlainString());
        refunds.add(r);
        held.remove(h);
        return StandInServer.ok(true);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
