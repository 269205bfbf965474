package standin.server;

import okhttp3.mockwebserver.MockResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab: its banners and announcements (newest first), the function menu (empty until an entry
 * is added), the daily-mission switch, and the top searches, which rank the symbols by how often the app
 * reported a search of them (most first; a tie keeps the order of the first report), and the launchpool
 * projects that the search page lists; and each account's price alerts (bapi/composite/.../alertprice: listed in the
 * order they were made, made on a listed pair, deleted by id); the learn-and-earn rewards that {@link MissionEndpoints}
 * paid, as the account's distributions of type 9 (v1/account/distributions: newest first, in a time range, in pages).
 */
public final class HomeEndpoints implements Endpoints {

    /** The most symbols that the top-search list hands out. */
    static final int TOP_SEARCH_LIMIT = 10;

    public static final class Banner {
        public final String name, imageUrl, redirectAddress;
        public final int redirectType;

        public Banner(String name, String imageUrl, int redirectType, String redirectAddress) {
            this.name = name;
            this.imageUrl = imageUrl;
            this.redirectType = redirectType;
            this.redirectAddress = redirectAddress;
        }
    }

    public static final class Announcement {
        public final String title, url;
        public final long createTime;

        public Announcement(String title, String url, long createTime) {
            this.title = title;
            this.url = url;
            this.createTime = createTime;
        }
    }

    /** A function of the home tab's menu; its redirect address is a link or one of the app's keywords. */
    public static final class Function {
        public final String name, redirectAddress;
        public final Map<String, String> iconUrl = Map.of("light", "", "dark", "");
        public final int badgeStatus = 0;

        public Function(String name, String redirectAddress) {
            this.name = name;
            this.redirectAddress = redirectAddress;
        }
    }

    public static final class LaunchpoolProject {
        public final String token, logo, status;

        LaunchpoolProject(String token, String logo, String status) {
            this.token = token;
            this.logo = logo;
            this.status = status;
        }
    }

    /** A price alert: side 1 when the price rises above the target, 2 when it drops below. */
    public static final class Alert {
        public final long id;
        public final String userId, baseAsset, quoteAsset, priceType, alertAction;
        public final double price, lastPrice;
        public final int side;
        public final int isRemided = 0;

        public Alert(long id, String userId, String baseAsset, String quoteAsset, double price, double lastPrice, int side,
              String priceType, String alertAction) {
            this.id = id;
            this.userId = userId;
            this.baseAsset = baseAsset;
            this.quoteAsset = quoteAsset;
            this.price = price;
            this.lastPrice = lastPrice;
            this.side = side;
            this.priceType = priceType;
            this.alertAction = alertAction;
        }
    }

    /** Each account's (uid) price alerts, in the order they were made. */
    public final Map<String, List<Alert>> alerts = new LinkedHashMap<>();
    private long nextAlertId;
    private StandInServer server;

    public final List<Banner> banners = new ArrayList<>();
    /** The function menu, in its order. */
    public final List<Function> functions = new ArrayList<>();
    /** In listing order; status ONGOING, WARMING (not started yet) or ENDED. */
    public final List<LaunchpoolProject> launchpools = new ArrayList<>();
    /** Newest first. */
    public final List<Announcement> announcements = new ArrayList<>();
    /** Symbol to the number of searches reported, in the order of the first report. */
    public final Map<String, Integer> searches = new LinkedHashMap<>();
    public boolean missionsOn;

    public HomeEndpoints() {
        reset();
    }

    @Override
    public synchronized void reset() {
        banners.clear();
        // app links (redirect type 1) in the form of the app's link entry; a web page's banner is of type 2
        banners.add(new Banner("Staking", "", 1, "cloudtr://open?scope=staking&asset=BNB"));
        banners.add(new Banner("Convert", "", 1, "cloudtr://open?scope=convert"));
        announcements.clear();
        long now = System.currentTimeMillis();
        // pages of this server's HTTPS instance, whose origin the start's system config puts on the web page's whitelist
        announcements.add(new Announcement("New listing: BNB/TRY", "announcement/2", now - 3_600_000L));
        announcements.add(new Announcement("Maintenance window", "announcement/1", now - 86_400_000L));
        searches.clear();
        functions.clear();
        missionsOn = true;
        launchpools.clear();
        launchpools.add(new LaunchpoolProject("BNB", "", "ONGOING"));
        launchpools.add(new LaunchpoolProject("FET", "", "WARMING"));
        launchpools.add(new LaunchpoolProject("ETH", "", "ENDED"));
        alerts.clear();
        nextAlertId = 1;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "bapi/composite/v1/private/notification/alertprice/lord", call -> alertList(call));
        server.route("POST", "bapi/composite/v1/private/notification/alertprice/add", call -> addAlert(call));
        server.route("POST", "bapi/composite/v1/private/notification/alertprice/delete", call -> deleteAlerts(call));
        server.route("GET", "v1/account/distributions", call -> distributions(call));
        server.route("GET", "v1/banners", call -> StandInServer.ok(Map.of("list", banners)));
        server.route("GET", "v1/announcements", call -> StandInServer.ok(Map.of("list", announcements())));
        server.route("GET", "v1/menu/custom", call -> StandInServer.ok(Map.of("list", functions)));
        server.route("GET", "v1/mission/switch", call -> StandInServer.ok(Map.of("switch", missionsOn ? 1 : 0)));
        server.route("GET", "bapi/composite/v1/friendly/symbol/top/list", call -> StandInServer.ok(Map.of("symbols", topSearches())));
        server.route("POST", "bapi/composite/v1/friendly/symbol/top/report", call -> report(call.json().get("symbol")));
        server.route("GET", "cloud/bapi/earn/v1/public/lending/launchpool/project/list", call -> StandInServer.ok(Map.of("list", launchpools)));
        server.route("GET", "api/v3/aggTrades", call -> aggTrades(call.query("symbol"), call.query("limit")));
    }

    /**
     * The pair's latest trades, oldest first, as the symbol page's trades tab reads them: id (the trade's place in the
     * market's record), price, quantity, time; m (the buyer made the book) when the price fell from the trade before.
     */
    private MockResponse aggTrades(String symbol, String limit) {
        MarketEndpoints market = server.get(MarketEndpoints.class);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (market) {
            MarketEndpoints.Pair p = market.pair(symbol);
            if (p == null) return StandInServer.fail(400, "Invalid symbol.");
            int n = limit == null ? 500 : Integer.parseInt(limit);
            for (int i = Math.max(0, p.trades.size() - n); i < p.trades.size(); i++) {
                MarketEndpoints.Trade t = p.trades.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("a", i + 1);
                m.put("p", t.price.toPlainString());
                m.put("q", t.qty.toPlainString());
                m.put("f", i + 1);
                m.put("l", i + 1);
                m.put("T", t.time);
                m.put("m", i > 0 && t.price.compareTo(p.trades.get(i - 1).price) < 0);
                m.put("M", true);
                list.add(m);
            }
        }
        return StandInServer.json(list);
    }

    /** The announcements, a page's path (no scheme) on the HTTPS instance's origin. */
    private synchronized List<Announcement> announcements() {
        List<Announcement> list = new ArrayList<>();
        for (Announcement a : announcements) {
            list.add(a.url.contains("://") ? a : new Announcement(a.title, StandInServer.sharedTls().baseUrl() + a.url, a.createTime));
        }
        return list;
    }

    private AuthEndpoints.Account account(StandInServer.Call call) {
        return server.get(AuthEndpoints.class).accountOf(call.header("token"));
    }

    private synchronized okhttp3.mockwebserver.MockResponse alertList(StandInServer.Call call) {
        AuthEndpoints.Account a = account(call);
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        return StandInServer.ok(new ArrayList<>(alerts.getOrDefault(a.uid, List.of())));
    }

    private synchronized okhttp3.mockwebserver.MockResponse addAlert(StandInServer.Call call) {
        AuthEndpoints.Account a = account(call);
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        com.google.gson.JsonObject o = call.json();
        for (String field : new String[]{"baseAsset", "quoteAsset", "price", "lastPrice", "side", "priceType", "alertAction"}) {
            if (!o.has(field) || o.get(field).isJsonNull()) return StandInServer.fail(400, field + " is required");
        }
        String base = o.get("baseAsset").getAsString(), quote = o.get("quoteAsset").getAsString();
        if (!server.get(MarketEndpoints.class).pairs.containsKey(base + quote)) return StandInServer.fail(400, "Invalid symbol.");
        if (alerts.getOrDefault(a.uid, List.of()).stream().filter(x -> x.baseAsset.equals(base) && x.quoteAsset.equals(quote)).count() >= 10) {
            return StandInServer.fail(400, "A pair takes at most 10 alerts.");
        }
        Alert alert = new Alert(nextAlertId++, a.uid, base, quote, o.get("price").getAsDouble(), o.get("lastPrice").getAsDouble(),
                o.get("side").getAsInt(), o.get("priceType").getAsString(), o.get("alertAction").getAsString());
        alerts.computeIfAbsent(a.uid, u -> new ArrayList<>()).add(alert);
        return StandInServer.ok(Map.of("id", alert.id));
    }

    private synchronized okhttp3.mockwebserver.MockResponse deleteAlerts(StandInServer.Call call) {
        AuthEndpoints.Account a = account(call);
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        List<Long> ids = new ArrayList<>();
        for (com.google.gson.JsonElement e : call.json().getAsJsonArray("idList")) ids.add(e.getAsLong());
        List<Alert> own = alerts.getOrDefault(a.uid, new ArrayList<>());
        for (Long id : ids) if (own.stream().noneMatch(alert -> alert.id == id)) return StandInServer.fail(400, "Alert not found.");
        own.removeIf(alert -> ids.contains(alert.id));
        return StandInServer.ok(true);
    }

    private okhttp3.mockwebserver.MockResponse distributions(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        long from = call.query("startTime") == null ? 0 : Long.parseLong(call.query("startTime"));
        long to = call.query("endTime") == null ? Long.MAX_VALUE : Long.parseLong(call.query("endTime"));
        long below = call.query("fromId") == null ? Long.MAX_VALUE : Long.parseLong(call.query("fromId")) + 1;
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        MissionEndpoints missions = server.get(MissionEndpoints.class);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (missions) {
            for (int i = missions.payouts.size() - 1; i >= 0 && list.size() < limit; i--) {
                Map<String, Object> p = missions.payouts.get(i);
                long time = (Long) p.get("time");
                if (!session.equals(p.get("session")) || time < from || time > to || (Integer) p.get("id") >= below) continue;
                if (call.query("type") != null && !"9".equals(call.query("type"))) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", p.get("id"));
                d.put("type", 9);
                d.put("asset", MissionEndpoints.ASSET);
                d.put("enInfo", p.get("name"));
                d.put("typeName", "Learn and earn");
                d.put("remark", p.get("name"));
                d.put("amount", p.get("amount"));
                d.put("createTime", String.valueOf(time));
                list.add(d);
            }
        }
        return StandInServer.ok(Map.of("list", list));
    }

    private okhttp3.mockwebserver.MockResponse report(com.google.gson.JsonElement symbol) {
        if (symbol == null || symbol.isJsonNull() || symbol.getAsString().isEmpty()) {
            return StandInServer.fail(400, "symbol is required");
        }
        searches.merge(symbol.getAsString(), 1, Integer::sum);
        return StandInServer.ok(null);
    }

    /** The symbols searched most, most first. */
    public synchronized List<String> topSearches() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(searches.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            if (out.size() == TOP_SEARCH_LIMIT) break;
            out.add(e.getKey());
        }
        return out;
    }
}
