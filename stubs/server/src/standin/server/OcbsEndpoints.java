package standin.server;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the exchange's easy buy/sell (OCBS) endpoints: a quote at the pair's last price less a fee, its execution
 * against the session's wallet, and the session's OCBS orders (type 1 buy, 2 sell; status 10 done).
 */
public final class OcbsEndpoints implements Endpoints {

    public static final int BUY = 1, SELL = 2, SUCCESS = 10;
    static final BigDecimal FEE_RATE = new BigDecimal("0.002");

    /** A quote or, once executed, an order of a session. */
    public static final class Order {
        public final long id;
        public final String owner, quoteId, fromAsset, toAsset;
        public final int type;
        public final BigDecimal amount, receiveAmount, totalFee, quotePrice;
        public int status;
        public final long createTime = System.currentTimeMillis();

        Order(long id, String owner, int type, String fromAsset, String toAsset, BigDecimal amount,
              BigDecimal receiveAmount, BigDecimal totalFee, BigDecimal quotePrice) {
            this.id = id;
            this.owner = owner;
            this.quoteId = "q" + id;
            this.type = type;
            this.fromAsset = fromAsset;
            this.toAsset = toAsset;
            this.amount = amount;
            this.receiveAmount = receiveAmount;
            this.totalFee = totalFee;
            this.quotePrice = quotePrice;
        }
    }

    private final Map<String, Order> quotes = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    private long nextId;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        quotes.clear();
        orders.clear();
        nextId = 1;
    }

    public OcbsEndpoints() {
        reset();
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("POST", "v1/broker/ocbs/fiat/quote", call -> signedIn(call) ? quote(call.header("sessionToken"), call.json()) : refused());
        server.route("POST", "v1/broker/ocbs/fiat/execute", call -> signedIn(call) ? execute(call.header("sessionToken"), call.json()) : refused());
        server.route("GET", "v1/broker/ocbs/orders", call -> signedIn(call) ? StandInServer.ok(Map.of("list",
                list(call.header("sessionToken"), call.query("type"), call.query("fromId"), call.query("limit")))) : refused());
    }

    private static boolean signedIn(StandInServer.Call call) {
        String token = call.header("sessionToken");
        return token != null && !token.isEmpty();
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    /** Buys the base with the quote asset where the pair is to/from, sells the base where it is from/to. */
    public synchronized MockResponse quote(String session, JsonObject body) {
        String from = body.get("fromAsset").getAsString(), to = body.get("toAsset").getAsString();
        BigDecimal amount = new BigDecimal(body.get("amount").getAsString());
        MarketEndpoints market = server.get(MarketEndpoints.class);
        boolean buy = market.pairs.containsKey(to + from);
        BigDecimal price = market.lastPrice(buy ? to + from : from + to);
        if (price == null || amount.signum() <= 0) return StandInServer.fail(-1, "No quote for " + from + "/" + to + ".");
        BigDecimal fee, receive;
        if (buy) {
            fee = amount.multiply(FEE_RATE).setScale(8, RoundingMode.UP);
            receive = amount.subtract(fee).divide(price, 8, RoundingMode.DOWN);
        } else {
            BigDecimal gross = amount.multiply(price);
            fee = gross.multiply(FEE_RATE).setScale(8, RoundingMode.UP);
            receive = gross.subtract(fee).setScale(8, RoundingMode.DOWN);
        }
        Order q = new Order(nextId++, session, buy ? BUY : SELL, from, to, amount, receive, fee, price);
        quotes.put(q.quoteId, q);
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("quoteId", q.quoteId);
        rows.put("quotePrice", price.toPlainString());
        rows.put("totalAmount", receive.stripTrailingZeros().toPlainString());
        rows.put("totalFee", fee.stripTrailingZeros().toPlainString());
        return StandInServer.ok(Map.of("rows", rows));
    }

    /** Takes the amount from the session's wallet and pays it what the quote gives; a quote goes once. */
    public synchronized MockResponse execute(String session, JsonObject body) {
        Order q = quotes.get(body.get("quoteId").getAsString());
        if (q == null || !q.owner.equals(session)) return StandInServer.fail(-1, "The quote has expired.");
        WalletEndpoints wallet = server.get(WalletEndpoints.class);
        if (!wallet.debit(session, q.fromAsset, q.amount)) return StandInServer.fail(-2, "Insufficient balance.");
        wallet.credit(session, q.toAsset, q.receiveAmount);
        quotes.remove(q.quoteId);
        q.status = SUCCESS;
        orders.add(q);
        return StandInServer.ok(Map.of("quoteId", q.quoteId));
    }

    /** The session's orders of one type, newest first; from fromId down when paging. */
    private synchronized List<Map<String, Object>> list(String session, String type, String fromId, String limit) {
        long below = fromId == null || fromId.isEmpty() ? Long.MAX_VALUE : Long.parseLong(fromId) + 1;
        int max = limit == null || limit.isEmpty() ? 20 : Integer.parseInt(limit);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && out.size() < max; i--) {
            Order o = orders.get(i);
            if (!o.owner.equals(session) || o.id >= below || (type != null && !type.equals(String.valueOf(o.type)))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(o.id));
            m.put("status", o.status);
            m.put("fromAsset", o.fromAsset);
            m.put("toAsset", o.toAsset);
            m.put("amount", o.amount.toPlainString());
            m.put("receiveAmount", o.receiveAmount.stripTrailingZeros().toPlainString());
            m.put("totalFee", o.totalFee.stripTrailingZeros().toPlainString());
            m.put("type", o.type);
            m.put("quotePrice", o.quotePrice.toPlainString());
            m.put("quoteId", o.quoteId);
            m.put("createTime", o.createTime);
            out.add(m);
        }
        return out;
    }
}
