package standin.server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The wallet's spot balances, one ledger a signed-in session. A session that is seen for the
 * first time opens with a small balance in the listed assets; convert, withdrawals and deposits
 * move it. The other wallet endpoints read from here. Deposits (credited as they arrive, see
 * {@link #deposit}) and withdrawals (debited when asked for, given back when canceled) are kept as
 * the account's history, newest first, paged by id. An account whose global-exchange account is
 * linked ({@link #link}) transfers its spot assets there: each transfer leaves the spot balance and
 * is kept as a transfer order. The PnL statistics (see {@link #pnlStatistics}) are worked out from
 * this ledger and the market's trades: the account's worth in USDT at each day's end (its balances
 * then, the recorded moves undone, at the prices the trades then stood at), less what came in and
 * plus what went out; one asset's PnL and statistics (v1/pnl/asset-spot, v1/pnl/asset-spot-statistics)
 * are the same worked out for that asset alone. The asset picker's capital configs (v1/capital/configs) are CryptoEndpoints' assets and
 * networks with the lira's bank transfer. The small-balance convert page's list (v1/dust/uni-convert-asset) is the
 * session's balances worth less than a few USDT; its confirm (v1/dust/convert) turns the chosen ones into the target
 * asset, less the fee, and keeps the convert for its history (v1/dust/convert-history). The statements
 * (v1/user/invoices) are one a UTC month in which the ledger recorded a move, each a file of that month's moves.
 * The asset page's trading pairs (v1/market/related-trading-pairs) are MarketEndpoints' pairs that hold the asset.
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
    /** session -> its deposits and withdrawals, crypto and fiat, in the order they came */
    private final Map<String, java.util.List<Map<String, Object>>> histories = new LinkedHashMap<>();
    private int nextId = 1000;
    /** session -> the linked global-exchange account's e-mail */
    private final Map<String, String> linked = new LinkedHashMap<>();
    /** session -> its transfers to the linked account, in the order they came */
    private final Map<String, java.util.List<Map<String, Object>>> transfers = new LinkedHashMap<>();
    /** session -> its small-balance converts, in the order they came */
    private final Map<String, java.util.List<Map<String, Object>>> dustConverts = new LinkedHashMap<>();
    /** a statement's file id -> [session, year, month], one id a session's month */
    private final Map<String, String[]> statements = new LinkedHashMap<>();
    /** The assets that may be transferred, with the least amount of each. */
    static final Map<String, String> TRANSFER_MIN = new LinkedHashMap<>();
    private StandInServer server;

    static {
        TRANSFER_MIN.put("BTC", "0.0001");
        TRANSFER_MIN.put("ETH", "0.001");
        TRANSFER_MIN.put("USDT", "1");
        TRANSFER_MIN.put("BNB", "0.01");
    }

    @Override
    public synchronized void reset() {
        ledgers.clear();
        histories.clear();
        linked.clear();
        transfers.clear();
        dustConverts.clear();
        statements.clear();
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/account/spot", this::spot);
        server.route("GET", "v1/account/wallet-spot", this::spot);
        server.route("GET", "v1/deposits", call -> page(call, "deposit", false));
        server.route("GET", "v1/fiat/deposits", call -> page(call, "deposit", true));
        server.route("GET", "v1/withdraws", call -> page(call, "withdraw", false));
        server.route("GET", "v1/fiat/withdraws", call -> page(call, "withdraw", true));
        server.route("POST", "v1/withdraws", call -> withdraw(call, false));
        server.route("POST", "v1/fiat/withdraws", call -> withdraw(call, true));
        server.route("POST", "v1/withdraws/cancel", call -> cancel(call, false));
        server.route("POST", "v1/fiat/withdraws/cancel", call -> cancel(call, true));
        server.route("GET", "v1/binance/transfer/status", this::transferStatus);
        server.route("GET", "v1/binance/transfer/support-coins", call -> StandInServer.ok(Map.of("list", transferAssets())));
        server.route("POST", "v1/binance/transfer", this::transfer);
        server.route("GET", "v1/binance/transfer/orders", this::transferOrders);
        server.route("POST", "v1/pnl/spot-statistics", this::spotStatistics);
        server.route("POST", "v1/pnl/user-pnl", this::userPnl);
        server.route("GET", "v1/pnl/asset-spot", this::assetPnl);
        server.route("GET", "v1/pnl/asset-spot-statistics", this::assetPnlStatistics);
        server.route("GET", "v1/capital/configs", call -> StandInServer.ok(Map.of("list", capitalConfigs(call.query("legalMoney")))));
        server.route("GET", "v1/dust/uni-convert-asset", this::dust);
        server.route("POST", "v1/dust/convert", this::dustConvert);
        server.route("GET", "v1/dust/convert-history", this::dustHistory);
        server.route("GET", "v1/user/invoices", this::invoices);
        server.route("GET", "v1/user/invoices/file", this::invoiceFile);
        server.route("GET", "v1/market/related-trading-pairs", call -> relatedPairs(call.query("asset")));
    }

    /** The assets' display names in the deposit and withdrawal asset picker. */
    static final Map<String, String> ASSET_NAMES = Map.of("BTC", "Bitcoin", "ETH", "Ethereum", "USDT", "TetherUS", "BNB", "BNB",
            "TRY", "Turkish Lira");

    /**
     * The capital config of every asset (legalMoney 1: the lira alone, 0: the crypto assets alone, else all): the crypto
     * assets with CryptoEndpoints' networks, the lira with its bank transfer (network FIAT_MONEY).
     */
    static java.util.List<Map<String, Object>> capitalConfigs(String legalMoney) {
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        if (!"1".equals(legalMoney)) {
            for (Map.Entry<String, java.util.List<CryptoEndpoints.Network>> e : CryptoEndpoints.ASSETS.entrySet()) {
                list.add(capitalConfig(e.getKey(), e.getValue(), null));
            }
        }
        if (!"0".equals(legalMoney)) list.add(capitalConfig("TRY", CryptoEndpoints.TRY, "FIAT_MONEY"));
        return list;
    }

    private static Map<String, Object> capitalConfig(String asset, java.util.List<CryptoEndpoints.Network> networks, String code) {
        Map<String, Object> c = CryptoEndpoints.config(asset, networks, code);
        c.put("assetName", ASSET_NAMES.getOrDefault(asset, asset));
        return c;
    }

    // ---- PnL: worked out from the ledger, its history and the market's trades ----

    private static final java.math.MathContext MC = java.math.MathContext.DECIMAL64;

    private static String num(BigDecimal d) {
        d = d.setScale(8, java.math.RoundingMode.HALF_UP);
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    private static long dayStart(long t) {
        return Math.floorDiv(t, MarketEndpoints.DAY) * MarketEndpoints.DAY;
    }

    /** The USDT price of an asset at a time: the last trade of its USDT pair then (the market's first when none was before). */
    BigDecimal usdtPrice(String asset, long at) {
        if ("USDT".equals(asset)) return BigDecimal.ONE;
        MarketEndpoints market = server.get(MarketEndpoints.class);
        synchronized (market) {
            MarketEndpoints.Pair direct = market.pairs.get(asset + "USDT");
            if (direct != null) return priceAt(direct, at);
            MarketEndpoints.Pair reverse = market.pairs.get("USDT" + asset);
            if (reverse != null) {
                BigDecimal p = priceAt(reverse, at);
                return p.signum() == 0 ? BigDecimal.ZERO : BigDecimal.ONE.divide(p, MC);
            }
        }
        return BigDecimal.ZERO;
    }

    private static BigDecimal priceAt(MarketEndpoints.Pair p, long at) {
        if (p.trades.isEmpty()) return BigDecimal.ZERO;
        BigDecimal price = p.trades.get(0).price;
        for (MarketEndpoints.Trade t : p.trades) if (t.time <= at) price = t.price;
        return price;
    }

    /** The moves that the ledger recorded (deposits in; withdrawals not canceled and transfers out), as [time, asset, signed amount]. */
    private java.util.List<Object[]> moves(String session) {
        java.util.List<Object[]> out = new java.util.ArrayList<>();
        for (Map<String, Object> h : histories.getOrDefault(session, java.util.List.of())) {
            BigDecimal amount = new BigDecimal((String) h.get("amount"));
            if ("deposit".equals(h.get("kind"))) {
                out.add(new Object[]{h.get("createTime"), h.get("asset"), amount});
            } else if ((Integer) h.get("status") != 1) {
                out.add(new Object[]{h.get("createTime"), h.get("asset"), amount.negate()});
            }
        }
        for (Map<String, Object> t : transfers.getOrDefault(session, java.util.List.of())) {
            out.add(new Object[]{t.get("createTime"), t.get("asset"), new BigDecimal((String) t.get("amount")).negate()});
        }
        return out;
    }

    /** The session's worth in USDT at a time (only the given asset when one is named). */
    private BigDecimal worth(String session, String token, long at) {
        Map<String, BigDecimal> held = new LinkedHashMap<>(balances(session));
        for (Object[] m : moves(session)) {
            if ((Long) m[0] > at) held.merge((String) m[1], ((BigDecimal) m[2]).negate(), BigDecimal::add);
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : held.entrySet()) {
            if (token != null && !token.equals(e.getKey())) continue;
            sum = sum.add(e.getValue().multiply(usdtPrice(e.getKey(), at), MC));
        }
        return sum;
    }

    /** What came in (index 0) and went out (index 1) between two times, in USDT at the prices then. */
    private BigDecimal[] flows(String session, String token, long from, long to) {
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (Object[] m : moves(session)) {
            long at = (Long) m[0];
            if (at <= from || at > to || (token != null && !token.equals(m[1]))) continue;
            BigDecimal value = ((BigDecimal) m[2]).multiply(usdtPrice((String) m[1], at), MC);
            if (value.signum() > 0) in = in.add(value); else out = out.add(value.negate());
        }
        return new BigDecimal[]{in, out};
    }

    /** The PnL from one time to another: [pnl, rate], the rate over the worth at the start plus what came in. */
    private BigDecimal[] pnl(String session, String token, long from, long to) {
        BigDecimal start = worth(session, token, from);
        BigDecimal[] f = flows(session, token, from, to);
        BigDecimal pnl = worth(session, token, to).subtract(start).subtract(f[0]).add(f[1]);
        BigDecimal base = start.add(f[0]);
        return new BigDecimal[]{pnl, base.signum() == 0 ? BigDecimal.ZERO : pnl.divide(base, MC)};
    }

    /** Today's PnL of the session (since 00:00 UTC), of one asset when a token is named. */
    public synchronized Map<String, Object> todayPnl(String session, String token) {
        long now = System.currentTimeMillis();
        BigDecimal[] today = pnl(session, token, dayStart(now), now);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pnlDate", dayStart(now));
        m.put("spotDailyPnl", num(today[0]));
        m.put("dailyPnlRate", num(today[1]));
        return m;
    }

    /**
     * The spot PnL statistics over whole UTC days: the last recentDays days, or the days from
     * startTime to endTime (the last 7 days when neither is given); per day the worth at its end,
     * the day's PnL, the PnL and its rate since the first day, BTC's change since then, what came in
     * and went out; today's, this week's and this month's PnL; and the assets' shares of the worth now.
     */
    public synchronized Map<String, Object> pnlStatistics(String session, Integer recentDays, Long startTime, Long endTime, String token) {
        long now = System.currentTimeMillis();
        long today = dayStart(now);
        long first, last;
        if (startTime != null && endTime != null) {
            first = dayStart(startTime);
            last = Math.min(dayStart(endTime), today);
        } else {
            first = today - (long) ((recentDays == null ? 7 : recentDays) - 1) * MarketEndpoints.DAY;
            last = today;
        }
        BigDecimal btcStart = usdtPrice("BTC", first);
        BigDecimal startWorth = worth(session, token, first);
        BigDecimal cumulative = BigDecimal.ZERO, cameIn = BigDecimal.ZERO;
        java.util.List<Map<String, Object>> days = new java.util.ArrayList<>();
        java.util.List<Map<String, Object>> btc = new java.util.ArrayList<>();
        java.util.List<Map<String, Object>> stats = new java.util.ArrayList<>();
        for (long day = first; day <= last; day += MarketEndpoints.DAY) {
            long end = Math.min(day + MarketEndpoints.DAY, now);
            BigDecimal[] daily = pnl(session, token, day, end);
            BigDecimal[] f = flows(session, token, day, end);
            BigDecimal worthThen = worth(session, token, end);
            cumulative = cumulative.add(daily[0]);
            cameIn = cameIn.add(f[0]);
            BigDecimal base = startWorth.add(cameIn);
            BigDecimal rate = base.signum() == 0 ? BigDecimal.ZERO : cumulative.divide(base, MC);
            BigDecimal btcRate = btcStart.signum() == 0 ? BigDecimal.ZERO : usdtPrice("BTC", end).divide(btcStart, MC).subtract(BigDecimal.ONE);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pnlDate", day);
            d.put("spotPnlRate", num(rate));
            d.put("spotPnlAmount", num(cumulative));
            d.put("spotAssetAmount", num(worthThen));
            d.put("spotDailyPnl", num(daily[0]));
            days.add(d);
            btc.add(Map.of("date", day, "btcPnl", num(btcRate)));
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("timestamp", day);
            st.put("assetNetWorth", num(worthThen));
            st.put("dailyPnl", num(daily[0]));
            st.put("profits", num(cumulative));
            st.put("btcPnl", num(btcRate));
            st.put("inflow", num(f[0]));
            st.put("outflow", num(f[1]));
            st.put("cumulativePnlRate", num(rate));
            stats.add(st);
        }
        java.time.LocalDate date = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        long weekStart = date.with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        long monthStart = date.withDayOfMonth(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        BigDecimal[] week = pnl(session, token, weekStart, now);
        BigDecimal[] month = pnl(session, token, monthStart, now);
        Map<String, Object> todayPnl = todayPnl(session, token);
        BigDecimal total = worth(session, token, now);
        BigDecimal btcNow = usdtPrice("BTC", now);
        java.util.List<Map<String, Object>> portions = new java.util.ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : balances(session).entrySet()) {
            if (e.getValue().signum() <= 0 || (token != null && !token.equals(e.getKey()))) continue;
            BigDecimal value = e.getValue().multiply(usdtPrice(e.getKey(), now), MC);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("asset", e.getKey());
            a.put("amount", num(value));
            a.put("btcValuation", num(btcNow.signum() == 0 ? BigDecimal.ZERO : value.divide(btcNow, MC)));
            a.put("portion", num(total.signum() == 0 ? BigDecimal.ZERO : value.divide(total, MC)));
            a.put("qty", num(e.getValue()));
            portions.add(a);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quoteAsset", "USDT");
        data.put("cumulativePnlList", days);
        data.put("cumulativePnlToday", Map.of("spotDailyPnl", todayPnl.get("spotDailyPnl"), "dailyPnlRate", todayPnl.get("dailyPnlRate")));
        data.put("cumulativeCurrWeek", Map.of("spotPnlRate", num(week[1]), "spotPnlAmount", num(week[0])));
        data.put("cumulativeCurrMonth", Map.of("spotPnlRate", num(month[1]), "spotPnlAmount", num(month[0])));
        data.put("assetPortionItemList", portions);
        data.put("btcRateItemList", btc);
        data.put("assetPnlStatistics", stats);
        return data;
    }

    private okhttp3.mockwebserver.MockResponse spotStatistics(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        com.google.gson.JsonObject o = call.json();
        Integer days = o.has("recentDays") ? o.get("recentDays").getAsInt() : null;
        Long start = o.has("startTime") ? o.get("startTime").getAsLong() : null;
        Long end = o.has("endTime") ? o.get("endTime").getAsLong() : null;
        String token = o.has("token") ? o.get("token").getAsString() : null;
        if (days != null && (days < 1 || days > 366)) return StandInServer.fail(400, "recentDays must be from 1 to 366.");
        if (start != null && end != null && (end < start || end - start > 366 * MarketEndpoints.DAY)) {
            return StandInServer.fail(400, "The range must be at most one year.");
        }
        return StandInServer.ok(pnlStatistics(session, days, start, end, token));
    }

    private okhttp3.mockwebserver.MockResponse userPnl(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        com.google.gson.JsonObject o = call.json();
        return StandInServer.ok(todayPnl(session, o.has("token") ? o.get("token").getAsString() : null));
    }

    /** One asset's PnL (the token's): today's, the last 7 days' and the last 30 days', each with its rate. */
    private synchronized okhttp3.mockwebserver.MockResponse assetPnl(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        String token = call.query("token");
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        for (int days : new int[]{1, 7, 30}) {
            BigDecimal[] p = pnl(session, token, dayStart(now) - (days - 1) * MarketEndpoints.DAY, now);
            String key = days == 1 ? "pnl" : "pnl" + days + "D";
            m.put(key, num(p[0]));
            m.put(key + "Rate", num(p[1]));
        }
        return StandInServer.ok(m);
    }

    /** One asset's statistics per UTC day (the token's; startDay to endDay or the last recentDays days), as pnlStatistics works them out. */
    private okhttp3.mockwebserver.MockResponse assetPnlStatistics(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        Integer days = call.query("recentDays") == null ? null : Integer.valueOf(call.query("recentDays"));
        Long start = call.query("startDay") == null ? null : day(call.query("startDay"));
        Long end = call.query("endDay") == null ? null : day(call.query("endDay"));
        if (start != null && end != null && (end < start || end - start > 366 * MarketEndpoints.DAY)) {
            return StandInServer.fail(400, "The range must be at most one year.");
        }
        return StandInServer.ok(pnlStatistics(session, days, start, end, call.query("token")).get("assetPnlStatistics"));
    }

    private static long day(String yyyyMMdd) {
        return java.time.LocalDate.parse(yyyyMMdd).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** Links the session's account to a global-exchange account (what the OAuth flow ends with). */
    public synchronized void link(String session, String email) {
        linked.put(session, email);
    }

    /** Unlinks the session's global-exchange account (the linked-accounts page's disconnect). */
    public synchronized void unlink(String session) {
        linked.remove(session);
    }

    private synchronized okhttp3.mockwebserver.MockResponse transferStatus(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        String email = linked.get(session);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", email == null ? 0 : 1);
        m.put("isOauthUser", email == null ? 0 : 1);
        m.put("email", email);
        m.put("areaCode", null);
        m.put("mobile", null);
        return StandInServer.ok(m);
    }

    private static java.util.List<Map<String, Object>> transferAssets() {
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map.Entry<String, String> e : TRANSFER_MIN.entrySet()) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("type", 0);
            a.put("asset", e.getKey());
            a.put("name", e.getKey());
            a.put("logoUrl", "");
            a.put("precision", 8);
            a.put("transferMin", e.getValue());
            list.add(a);
        }
        return list;
    }

    /** A transfer to the linked account: at least the asset's minimum, out of the free balance. */
    private synchronized okhttp3.mockwebserver.MockResponse transfer(StandInServer.Call call) throws Exception {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        if (!linked.containsKey(session)) return StandInServer.fail(400, "Link your global exchange account first.");
        com.google.gson.JsonObject o = call.json();
        // a signed-in account gives the codes of its factors or its passkey's sign (v1/risk/verify-config), as for a withdrawal
        AuthEndpoints auth = server.get(AuthEndpoints.class);
        AuthEndpoints.Account account = auth.accountOf(call.header("token"));
        if (account != null && !server.get(CryptoEndpoints.class).signedOff(account, o)) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        String asset = o.has("asset") ? o.get("asset").getAsString() : "";
        String min = TRANSFER_MIN.get(asset);
        if (min == null) return StandInServer.fail(400, asset + " cannot be transferred.");
        BigDecimal amount = new BigDecimal(o.has("amount") ? o.get("amount").getAsString() : "0");
        if (amount.compareTo(new BigDecimal(min)) < 0) return StandInServer.fail(400, "The minimum transfer is " + min + " " + asset + ".");
        if (!debit(session, asset, amount)) return StandInServer.fail(400, "Insufficient balance.");
        long now = System.currentTimeMillis();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", nextId++);
        t.put("uid", 0);
        t.put("asset", asset);
        t.put("status", 10);
        t.put("tranType", 0);
        t.put("amount", amount.stripTrailingZeros().toPlainString());
        t.put("completeTime", now);
        t.put("createTime", now);
        t.put("orderId", "T" + t.get("id"));
        t.put("errorMsg", "");
        transfers.computeIfAbsent(session, x -> new java.util.ArrayList<>()).add(t);
        return StandInServer.ok(t);
    }

    /** The session's transfers between startTime and endTime, newest first, from the id fromId down. */
    private synchronized okhttp3.mockwebserver.MockResponse transferOrders(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        long start = call.query("startTime") == null ? 0 : Long.parseLong(call.query("startTime"));
        long end = call.query("endTime") == null ? Long.MAX_VALUE : Long.parseLong(call.query("endTime"));
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        String from = call.query("fromId");
        java.util.List<Map<String, Object>> all = transfers.getOrDefault(session, java.util.List.of());
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
            Map<String, Object> t = all.get(i);
            long at = (Long) t.get("createTime");
            if (at < start || at > end) continue;
            if (from != null && (Integer) t.get("id") > Integer.parseInt(from)) continue;
            list.add(t);
        }
        return StandInServer.ok(Map.of("list", list));
    }

    /** A deposit that arrived on the account (the chain's or the bank's side): credits it and records it, completed. */
    public synchronized Map<String, Object> deposit(String session, String asset, BigDecimal amount, boolean fiat) {
        credit(session, asset, amount);
        Map<String, Object> h = record(session, "deposit", fiat, asset, amount);
        h.put("status", 1);
        return h;
    }

    private Map<String, Object> record(String session, String kind, boolean fiat, String asset, BigDecimal amount) {
        Map<String, Object> h = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        h.put("id", nextId++);
        h.put("kind", kind);
        h.put("fiat", fiat);
        h.put("asset", asset);
        h.put("amount", amount.stripTrailingZeros().toPlainString());
        h.put("fee", "0");
        h.put("addressTag", "");
        h.put("status", 0);
        h.put("createTime", now);
        h.put("insertTime", now);
        h.put("transferType", 0);
        h.put("payStatus", 0);
        h.put("refundStatus", 0);
        histories.computeIfAbsent(session, x -> new java.util.ArrayList<>()).add(h);
        return h;
    }

    /** One page of the session's deposits or withdrawals, newest first, from the id fromId down. */
    private synchronized okhttp3.mockwebserver.MockResponse page(StandInServer.Call call, String kind, boolean fiat) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        String from = call.query("fromId");
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        java.util.List<Map<String, Object>> all = histories.getOrDefault(session, java.util.List.of());
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
            Map<String, Object> h = all.get(i);
            if (!kind.equals(h.get("kind")) || fiat != (Boolean) h.get("fiat")) continue;
            if (from != null && (Integer) h.get("id") > Integer.parseInt(from)) continue;
            if (call.query("asset") != null && !call.query("asset").equals(h.get("asset"))) continue;
            list.add(h);
        }
        return StandInServer.ok(Map.of("list", list));
    }

    /** A withdrawal asked for: the amount leaves the free balance and waits (status 0) until it is sent or canceled. */
    private synchronized okhttp3.mockwebserver.MockResponse withdraw(StandInServer.Call call, boolean fiat) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        com.google.gson.JsonObject o = call.json();
        String asset = o.has("asset") ? o.get("asset").getAsString() : "";
        BigDecimal amount = new BigDecimal(o.has("amount") ? o.get("amount").getAsString() : "0");
        if (amount.signum() <= 0) return StandInServer.fail(400, "Enter an amount.");
        if (fiat && server.get(FiatEndpoints.class).withdrawalsAsk2fa) {
            AuthEndpoints auth = server.get(AuthEndpoints.class);
            AuthEndpoints.Account a = auth.accountOf(call);
            if (a == null || !auth.factorsCheckOut(a, o)) return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        Map<String, Object> h = withdrawal(session, asset, amount, fiat);
        if (h == null) return StandInServer.fail(400, "Insufficient balance.");
        if (o.has("network")) h.put("network", o.get("network").getAsString());
        if (o.has("address")) h.put("address", o.get("address").getAsString());
        if (o.has("addressTag")) h.put("addressTag", o.get("addressTag").getAsString());
        return StandInServer.ok(Map.of("id", h.get("id")));
    }

    /** A withdrawal of the session: the amount leaves the free balance and the record waits (status 0); null when the balance is short. */
    public synchronized Map<String, Object> withdrawal(String session, String asset, BigDecimal amount, boolean fiat) {
        if (!debit(session, asset, amount)) return null;
        return record(session, "withdraw", fiat, asset, amount);
    }

    /** What the session withdrew of the asset (fiat or crypto) since the given time, canceled withdrawals left out (fiat's withdrawal limits read it). */
    public synchronized BigDecimal withdrawn(String session, String asset, boolean fiat, long sinceMillis) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> h : histories.getOrDefault(session, java.util.List.of())) {
            if (!"withdraw".equals(h.get("kind")) || fiat != (Boolean) h.get("fiat") || !asset.equals(h.get("asset"))) continue;
            if ((Integer) h.get("status") != 1 && (Long) h.get("createTime") >= sinceMillis) sum = sum.add(new BigDecimal((String) h.get("amount")));
        }
        return sum;
    }

    /** The market's pairs that hold the asset, as the trading-pair list shows them (the asset page's Trade list). */
    private okhttp3.mockwebserver.MockResponse relatedPairs(String asset) {
        MarketEndpoints market = server.get(MarketEndpoints.class);
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        synchronized (market) {
            for (MarketEndpoints.Pair p : market.pairs.values()) {
                if (p.base.equals(asset) || p.quote.equals(asset)) list.add(market.tradePair(p));
            }
        }
        return StandInServer.ok(Map.of("list", list));
    }

    /** Cancels a waiting withdrawal (status 0 to 1) and gives its amount back; the answer is the withdrawal as its detail. */
    private synchronized okhttp3.mockwebserver.MockResponse cancel(StandInServer.Call call, boolean fiat) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        String id = call.json().has("withdrawId") ? call.json().get("withdrawId").getAsString() : "";
        for (Map<String, Object> h : histories.getOrDefault(session, java.util.List.of())) {
            if (!"withdraw".equals(h.get("kind")) || fiat != (Boolean) h.get("fiat") || !String.valueOf(h.get("id")).equals(id)) continue;
            if ((Integer) h.get("status") != 0) return StandInServer.fail(400, "This withdrawal can no longer be canceled.");
            h.put("status", 1);
            credit(session, (String) h.get("asset"), new BigDecimal((String) h.get("amount")));
            return StandInServer.ok(Map.of("detail", h));
        }
        return StandInServer.fail(400, "No such withdrawal.");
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
        AuthEndpoints.Account account = server.get(AuthEndpoints.class).accountOf(call.header("token"));
        data.put("uid", account != null ? account.uid : session);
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

    /** Below this worth in USDT a balance counts as small: the convert page offers it for the target asset. */
    static final BigDecimal DUST_USDT = new BigDecimal("10");
    /** The share of the converted amount that the convert keeps as its fee. */
    static final BigDecimal DUST_COMMISSION = new BigDecimal("0.02");

    /**
     * The session's small balances (worth less than {@link #DUST_USDT} at ConvertEndpoints' prices) and what each
     * would bring of the target asset (BNB unless targetAsset names another) less the fee.
     */
    private synchronized okhttp3.mockwebserver.MockResponse dust(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(100001005, "Please log in first.");
        String target = call.query("targetAsset") == null ? "BNB" : call.query("targetAsset");
        return StandInServer.ok(Map.of("commissionRate", DUST_COMMISSION.doubleValue(), "list", dustOf(session, target)));
    }

    /** What each small balance of the session brings of the target asset. */
    private java.util.List<Map<String, Object>> dustOf(String session, String target) {
        BigDecimal targetPrice = ConvertEndpoints.PRICES.get(target);
        BigDecimal btcPrice = ConvertEndpoints.PRICES.get("BTC");
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : balances(session).entrySet()) {
            BigDecimal price = ConvertEndpoints.PRICES.get(e.getKey());
            if (e.getKey().equals(target) || price == null || e.getValue().signum() <= 0) continue;
            BigDecimal usdt = e.getValue().multiply(price);
            if (usdt.compareTo(DUST_USDT) >= 0) continue;
            BigDecimal amount = usdt.divide(targetPrice, 8, java.math.RoundingMode.DOWN);
            BigDecimal fee = amount.multiply(DUST_COMMISSION).setScale(8, java.math.RoundingMode.UP);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("asset", e.getKey());
            m.put("amount", num(e.getValue()));
            m.put("amountOfBtc", num(usdt.divide(btcPrice, 8, java.math.RoundingMode.DOWN)));
            m.put("amountOfTargetAsset", num(amount));
            m.put("exchangeFee", num(fee));
            m.put("exchangeAmount", num(amount.subtract(fee)));
            list.add(m);
        }
        return list;
    }

    /**
     * Converts the chosen small balances (assets; targetAsset, BNB unless given): each leaves the balance whole and
     * brings the target asset less the fee; an asset that is no small balance refuses the convert.
     */
    private synchronized okhttp3.mockwebserver.MockResponse dustConvert(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(100001005, "Please log in first.");
        com.google.gson.JsonObject o = call.json();
        String target = o.has("targetAsset") ? o.get("targetAsset").getAsString() : "BNB";
        Map<String, Map<String, Object>> dust = new LinkedHashMap<>();
        for (Map<String, Object> m : dustOf(session, target)) dust.put((String) m.get("asset"), m);
        java.util.List<Map<String, Object>> details = new java.util.ArrayList<>();
        if (!o.has("assets") || o.getAsJsonArray("assets").size() == 0) return StandInServer.fail(400, "Choose the assets to convert.");
        java.util.Set<String> assets = new java.util.LinkedHashSet<>();
        for (com.google.gson.JsonElement e : o.getAsJsonArray("assets")) {
            if (!dust.containsKey(e.getAsString())) return StandInServer.fail(400, e.getAsString() + " is not a small balance.");
            assets.add(e.getAsString());
        }
        BigDecimal total = BigDecimal.ZERO, totalFee = BigDecimal.ZERO;
        long now = System.currentTimeMillis();
        for (String asset : assets) {
            Map<String, Object> m = dust.get(asset);
            balances(session).put(asset, BigDecimal.ZERO);
            BigDecimal brings = new BigDecimal((String) m.get("exchangeAmount"));
            credit(session, target, brings);
            total = total.add(brings);
            totalFee = totalFee.add(new BigDecimal((String) m.get("exchangeFee")));
            details.add(new LinkedHashMap<>(Map.of("id", nextId++, "time", now, "fromAsset", asset,
                    "amount", m.get("amount"), "fee", m.get("exchangeFee"), "transferAmount", m.get("exchangeAmount"))));
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", nextId++);
        c.put("time", now);
        c.put("targetAsset", target);
        c.put("totalAmount", num(total));
        c.put("totalFee", num(totalFee));
        c.put("details", details);
        dustConverts.computeIfAbsent(session, x -> new java.util.ArrayList<>()).add(c);
        return StandInServer.ok(Map.of("totalServiceCharge", num(totalFee), "totalTransfered", num(total), "transferResult", details));
    }

    /** The session's converts into the target asset (BNB unless targetAsset names another), newest first, at or below fromId. */
    private synchronized okhttp3.mockwebserver.MockResponse dustHistory(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(100001005, "Please log in first.");
        String target = call.query("targetAsset") == null ? "BNB" : call.query("targetAsset");
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        String from = call.query("fromId");
        java.util.List<Map<String, Object>> all = dustConverts.getOrDefault(session, java.util.List.of());
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
            Map<String, Object> c = all.get(i);
            if (!target.equals(c.get("targetAsset"))) continue;
            if (from != null && (Integer) c.get("id") > Integer.parseInt(from)) continue;
            list.add(c);
        }
        return StandInServer.ok(Map.of("list", list));
    }

    /** The session's monthly statements by year: each month (UTC) with a recorded move, with its file's address. */
    private synchronized okhttp3.mockwebserver.MockResponse invoices(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(100001005, "Please log in first.");
        java.util.TreeMap<String, java.util.TreeSet<Integer>> months = new java.util.TreeMap<>();
        for (Object[] m : moves(session)) {
            java.time.ZonedDateTime at = java.time.Instant.ofEpochMilli((Long) m[0]).atZone(java.time.ZoneOffset.UTC);
            months.computeIfAbsent(String.valueOf(at.getYear()), y -> new java.util.TreeSet<>()).add(at.getMonthValue());
        }
        java.util.List<Map<String, Object>> years = new java.util.ArrayList<>();
        for (Map.Entry<String, java.util.TreeSet<Integer>> y : months.entrySet()) {
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (int month : y.getValue()) {
                String[] key = {session, y.getKey(), String.valueOf(month)};
                String id = null;
                for (Map.Entry<String, String[]> e : statements.entrySet()) {
                    if (java.util.Arrays.equals(e.getValue(), key)) id = e.getKey();
                }
                if (id == null) {
                    id = java.util.UUID.randomUUID().toString();
                    statements.put(id, key);
                }
                list.add(Map.of("year", y.getKey(), "month", String.valueOf(month),
                        "userFileUrl", server.baseUrl() + "v1/user/invoices/file?id=" + id));
            }
            years.add(Map.of("year", y.getKey(), "list", list));
        }
        return StandInServer.ok(years);
    }

    /** A statement's file: the month's moves, one a line (time, asset, signed amount), as CSV. */
    private synchronized okhttp3.mockwebserver.MockResponse invoiceFile(StandInServer.Call call) {
        String[] st = call.query("id") == null ? null : statements.get(call.query("id"));
        if (st == null) return new okhttp3.mockwebserver.MockResponse().setResponseCode(404);
        StringBuilder csv = new StringBuilder("time,asset,amount\n");
        for (Object[] m : moves(st[0])) {
            java.time.ZonedDateTime at = java.time.Instant.ofEpochMilli((Long) m[0]).atZone(java.time.ZoneOffset.UTC);
            if (String.valueOf(at.getYear()).equals(st[1]) && String.valueOf(at.getMonthValue()).equals(st[2])) {
                csv.append(at.toInstant()).append(',').append(m[1]).append(',').append(((BigDecimal) m[2]).toPlainString()).append('\n');
            }
        }
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/csv").setBody(csv.toString());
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
