package standin.server;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Crypto deposits: each asset's capital config with its networks (v1/capital/config), the deposit
 * address that each account gets per asset and network (v1/deposits/address, made on first ask and
 * kept), and the deposit reminder per asset and network (v1/capital/reminder).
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

    /** session|asset|network -> address and memo */
    public final Map<String, String[]> addresses = new LinkedHashMap<>();
    /** session|asset|network|type with a reminder on */
    public final List<String> reminders = new ArrayList<>();

    @Override
    public synchronized void reset() {
        addresses.clear();
        reminders.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "v1/capital/config", call -> config(call.query("asset")));
        server.route("GET", "v1/deposits/address", call -> signedIn(call) ? address(call) : refused());
        server.route("GET", "v1/capital/reminder", call -> signedIn(call) ? reminder(call) : refused());
        server.route("POST", "v1/capital/reminder/add", call -> signedIn(call) ? addReminder(call) : refused());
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
        List<Network> networks = asset == null ? null : ASSETS.get(asset);
        if (networks == null) return StandInServer.fail(400, "Unknown asset: " + asset);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Network n : networks) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", 0);
            m.put("status", 1);
            m.put("asset", asset);
            m.put("network", n.network);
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
        c.put("legalMoney", 0);
        c.put("depositEnable", 1);
        c.put("withdrawEnable", 1);
        c.put("networks", list);
        c.put("isStableAsset", "USDT".equals(asset));
        return StandInServer.ok(c);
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
