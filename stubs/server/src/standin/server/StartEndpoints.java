package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app fetches as it starts: the system config (its API and stream hosts, which are this
 * server, the fee discount, the waiting times after security changes), the admin config (lite menus
 * and the newest version) and the maintenance window.
 */
public final class StartEndpoints implements Endpoints {

    /** The admin config's menu entries: name -> rank. */
    public final Map<String, Integer> liteMenus = new LinkedHashMap<>();
    /** The newest version offered, or null when none is. */
    public String newestVersion;
    public String newestVersionDescription;
    /** The maintenance window, "yyyy-MM-dd HH:mm" in GMT, or null when none is planned. */
    public String maintenanceStart;
    public String maintenanceEnd;
    public final Map<String, String> maintenanceMessage = new LinkedHashMap<>();
    /** The discount on fees paid with the platform's own asset. */
    public double payFeeDiscount;
    /** Hours during which withdrawals stay locked after each security change. */
    public final Map<String, String> withdrawLockHours = new LinkedHashMap<>();

    private StandInServer server;

    public StartEndpoints() {
        reset();
    }

    @Override
    public void reset() {
        liteMenus.clear();
        liteMenus.put("buy", 0);
        liteMenus.put("sell", 1);
        liteMenus.put("convert", 2);
        newestVersion = null;
        newestVersionDescription = null;
        maintenanceStart = null;
        maintenanceEnd = null;
        maintenanceMessage.clear();
        payFeeDiscount = 0.75;
        withdrawLockHours.clear();
        for (String k : new String[]{"changePassword", "resetPassword", "resetSms2fa", "resetGoogle2fa", "resetPasskey"}) {
            withdrawLockHours.put(k, "24");
        }
    }

    /** Plans a maintenance window with its message in each language (tr, en, id). */
    public void planMaintenance(String start, String end, Map<String, String> message) {
        maintenanceStart = start;
        maintenanceEnd = end;
        maintenanceMessage.clear();
        maintenanceMessage.putAll(message);
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/common/system-config", call -> StandInServer.ok(systemConfig()));
        server.route("GET", "v1/common/app/config", call -> StandInServer.ok(adminConfig()));
        server.route("GET", "maintenance/api/check.json", call -> StandInServer.json(maintenance()));
    }

    private Map<String, Object> systemConfig() {
        String api = server.baseUrl();
        String wss = server.streamUrl();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("binanceApiBaseUrlList", List.of(api));
        m.put("binanceWssBaseUrlList", List.of(wss));
        m.put("nextMeWssBaseUrl", wss);
        m.put("binanceApiBaseUrl", api);
        m.put("binanceWssBaseUrl", wss);
        m.put("specificAssetPayFeeDiscount", payFeeDiscount);
        m.put("specificAsset", "BNB");
        m.put("withdrawInterval", new LinkedHashMap<>(withdrawLockHours));
        m.put("commonKey", Map.of("pushNotifyUrl", ""));
        // this server's origin and its HTTPS instance's, whose pages load in the app's web page (an http one goes to the browser)
        m.put("domainWhitelist", List.of(originOf(api), originOf(StandInServer.sharedTls().baseUrl())));
        m.put("tradeDataUrlList", List.of(api));
        return m;
    }

    /** "scheme://host:port", the form of the app's whitelist entries (BaseWebActivity matches a page by that prefix). */
    private static String originOf(String url) {
        okhttp3.HttpUrl u = okhttp3.HttpUrl.get(url);
        return u.scheme() + "://" + u.host() + ":" + u.port();
    }

    private Map<String, Object> adminConfig() {
        List<Map<String, Object>> menus = new ArrayList<>();
        liteMenus.forEach((name, rank) -> {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("name", name);
            e.put("rank", rank);
            menus.add(e);
        });
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appLiteMenus", menus);
        if (newestVersion != null) {
            m.put("versionTip", Map.of("version", newestVersion,
                    "description", newestVersionDescription == null ? "" : newestVersionDescription));
        } else {
            m.put("versionTip", null);
        }
        return m;
    }

    private Map<String, Object> maintenance() {
        Map<String, Object> m = new LinkedHashMap<>();
        if (maintenanceStart != null) {
            m.put("start", maintenanceStart);
            m.put("end", maintenanceEnd);
            m.put("message", new LinkedHashMap<>(maintenanceMessage));
        }
        return m;
    }
}
