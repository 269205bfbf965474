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
 * (v1/risk/verify-config, from the account's switches) and the withdrawal itself (v1/withdraws): it
 * checks the network, address, amount, daily limit and the 2FA codes that AuthEndpoints sent, and
 * takes the amount from the wallet's balance (the fee is part of the amount).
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
    /** the daily withdrawal limit of an account, in USDT */
    static final BigDecimal DAILY_LIMIT = new BigDecimal("50000");
    private StandInServer server;

    @Override
    public synchronized void reset() {
        addresses.clear();
        reminders.clear();
        withdrawals.clear();
        addressBook.clear();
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
    }

    private static boolean signedIn(StandInServer.Call call) {
        return Bnc.session(call) != null;
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    private static Network network(String asset, String network) {
        List<Network> list = asset == null ? null : ASSETS.get(asset);
        if (list == null) return null;
        for (Network n : list) if (n.network.equals(network)) return n;
        return null;
    }

    private MockResponse config(String asset) {
        List<Network> networks = asset == null ? null : "TRY".equals(asset) ? TRY : ASSETS.get(asset);
        if (networks == null) return StandInServer.fail(400, "Unknown asset: " + asset);
        return StandInServer.ok(config(asset, networks, null));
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

    /** Saves an address to the account's book (as the address management pages would). */
    public synchronized void saveAddress(String session, String asset, String network, String label, String address) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", withdrawals.size() * 1000 + book(session).size() + 1);
        a.put("asset", asset);
        a.put("network", network);
        a.put("label", label);
        a.put("address", address);
        a.put("addressTag", "");
        a.put("whiteStatus", 0);
        book(session).add(a);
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
        boolean fits = address != null && address.matches("^" + java.util.regex.Pattern.quote(n.addressPrefix) + "[0-9a-zA-Z]{20,60}$");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isHit", !fits);
        return StandInServer.ok(m);
    }

    private AuthEndpoints.Account account(StandInServer.Call call) {
        return server.get(AuthEndpoints.class).accountOf(call.header("token"));
    }

    /** The factors a withdrawal asks: the e-mail code always, SMS and the authenticator where the account has them on. */
    private MockResponse verifyConfig(StandInServer.Call call) {
        AuthEndpoints.Account a = account(call);
        if (a == null) return refused();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("emailAuth", Map.of("require", 1, "status", 1));
        m.put("googleAuth", Map.of("require", 2, "status", a.googleAuth));
        m.put("smsAuth", Map.of("require", 2, "status", a.smsAuth));
        m.put("passkeyAuth", Map.of("require", 0, "status", 0));
        return StandInServer.ok(m);
    }

    private synchronized MockResponse withdraw(StandInServer.Call call) {
        AuthEndpoints a = server.get(AuthEndpoints.class);
        AuthEndpoints.Account account = account(call);
        if (account == null) return refused();
        com.google.gson.JsonObject o = call.json();
        String asset = str(o, "asset");
        Network n = network(asset, str(o, "network"));
        if (n == null) return StandInServer.fail(400, "This network is not offered for " + asset + ".");
        String address = str(o, "address");
        if (address == null || !address.matches("^" + java.util.regex.Pattern.quote(n.addressPrefix) + "[0-9a-zA-Z]{20,60}$")) {
            return StandInServer.fail(400, "The address does not fit the network.");
        }
        if (!a.factorsCheckOut(account, o)) return StandInServer.fail(1003, "The verification code is incorrect.");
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
        if (!server.get(WalletEndpoints.class).debit(Bnc.session(call), asset, amount)) {
            return StandInServer.fail(400, "Insufficient balance.");
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", String.valueOf(withdrawals.size() + 1));
        w.put("session", Bnc.session(call));
        w.put("asset", asset);
        w.put("network", n.network);
        w.put("address", address);
        w.put("addressTag", str(o, "addressTag"));
        w.put("amount", amount.stripTrailingZeros().toPlainString());
        w.put("fee", n.withdrawFee);
        w.put("time", System.currentTimeMillis());
        withdrawals.add(w);
        return StandInServer.ok(Map.of("id", w.get("id")));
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
