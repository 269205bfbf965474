package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.server.StandInServer.str;

/**
 * The security centre's devices and anti-phishing code: every device that signed in to a session's
 * account (the device asking is one of them), its sign-in log, removing a device other than the
 * one in use, the account's anti-phishing code, its commercial message permissions (e-mail and
 * SMS, "ONAY" or "RET"), and the address book's whitelist: its switch, turned on and off, and the saved
 * addresses (CryptoEndpoints') put on it and taken off, and a new address saved after the 2FA codes (v1/withdraws/addresses); the device's push switches (order fulfilment, price alerts); changing the password of an account of {@link AuthEndpoints} that signed in
 * (AuthEndpoints' sessions, opened by the app's log-in or {@link #signIn(AuthEndpoints.Account)}; the old password and the
 * second factor's code are checked, and the account's sessions end); the linked accounts: the Telegram account bound through the
 * bot's login page after the e-mail code (v1/telegram/...), and unbinding it or unlinking the global-exchange
 * account (WalletEndpoints') after the 2FA codes; the unclaimed vouchers, one claimed by its code, and the claimed
 * ones within a time range; the fee schedule (fiat and VIP commissions by level, the account's levels) and the
 * choice of paying fees with the platform token; referral: whether the account invites and was invited, its invite code, its invitees (each one's
 * trade volume decides whether it counts and earns the inviter's reward) and the reward totals.
 */
public final class AccountSecurityEndpoints implements Endpoints {

    public static final class Device {
        public final int id;
        public final String deviceNo;
        public String name;
        public String ip;
        public String location;
        public long updateTime;
        /** its log: every sign-in, newest first */
        public final List<SignIn> signIns = new ArrayList<>();

        Device(int id, String deviceNo) {
            this.id = id;
            this.deviceNo = deviceNo;
        }
    }

    /** One sign-in of a device: the address and place it came from, and when. */
    public static final class SignIn {
        public final String ip;
        public final String location;
        public final long time;

        SignIn(String ip, String location, long time) {
            this.ip = ip;
            this.location = location;
            this.time = time;
        }
    }

    /** session -> its account's devices */
    public final Map<String, List<Device>> devices = new LinkedHashMap<>();
    /** session -> {e-mail, SMS} commercial message permission: "ONAY" or "RET" */
    public final Map<String, String[]> messagePermissions = new LinkedHashMap<>();
    /** session -> its device's push switches that are on (ALL, SOTN order fulfilment, APA price alerts; all on at first) */
    public final Map<String, java.util.Set<String>> pushSwitchesOn = new LinkedHashMap<>();
    /** sessions whose withdrawals go to whitelisted addresses only (the address book's switch) */
    public final java.util.Set<String> whitelistOn = new java.util.HashSet<>();
    /** session -> anti-phishing code */
    public final Map<String, String> antiPhishingCodes = new LinkedHashMap<>();
    /** session -> its unclaimed vouchers (the fields of the app's Voucher) */
    public final Map<String, List<Map<String, Object>>> vouchers = new LinkedHashMap<>();
    /** session -> the vouchers it claimed (status "1" once claimed), in the order they came */
    public final Map<String, List<Map<String, Object>>> claimedVouchers = new LinkedHashMap<>();
    /** The fiat pairs' commissions by fiat level, and the spot commissions by VIP level (the level is the index). */
    static final List<Map<String, Object>> FIAT_RULES = List.of(
            Map.of("takerCommission", "0.0020", "makerCommission", "0.0010"),
            Map.of("takerCommission", "0.0016", "makerCommission", "0.0008"),
            Map.of("takerCommission", "0.0012", "makerCommission", "0.0006"));
    static final List<Map<String, Object>> VIP_RULES = List.of(
            Map.of("vipLevel", 0, "TakerComission", "0.0010", "MakerCommossion", "0.0010"),
            Map.of("vipLevel", 1, "TakerComission", "0.0009", "MakerCommossion", "0.0008"),
            Map.of("vipLevel", 2, "TakerComission", "0.0008", "MakerCommossion", "0.0006"));
    /** session -> its fiat level and VIP level (0 when not set) */
    public final Map<String, Integer> fiatLevels = new LinkedHashMap<>();
    public final Map<String, Integer> vipLevels = new LinkedHashMap<>();
    /** The referral rule: an invitee counts once it reaches the KYC level and trades this volume; then both earn rewards. */
    static final Map<String, Object> REFERRAL_CONFIG = Map.of("minKycLevel", 2, "minTradeVolume", "100",
            "tradeVolumeAsset", "USDT", "inviteeRewardAmount", "5", "inviterRewardAmount", "10", "rewardAsset", "USDT");
    /** session -> its account's invite code (made at the first ask) */
    public final Map<String, String> inviteCodes = new LinkedHashMap<>();
    /** session -> the accounts that signed up with its code, oldest first (uid, email, tradeStatus, status, inviteRewardAmount) */
    public final Map<String, List<Map<String, Object>>> invitees = new LinkedHashMap<>();
    /** session -> the user name of the Telegram account bound to it */
    public final Map<String, String> telegramNames = new LinkedHashMap<>();
    /** session -> the points its bound Telegram account has in the mini game */
    public final Map<String, Integer> miniGamePoints = new LinkedHashMap<>();
    /** The Telegram bot through which accounts bind (its id goes into Telegram's login page). */
    public static final String TELEGRAM_BOT_ID = "7000000001";
    private AuthEndpoints auth;
    private StandInServer server;
    private int nextId;

    @Override
    public synchronized void reset() {
        devices.clear();
        antiPhishingCodes.clear();
        vouchers.clear();
        claimedVouchers.clear();
        fiatLevels.clear();
        vipLevels.clear();
        telegramNames.clear();
        miniGamePoints.clear();
        inviteCodes.clear();
        invitees.clear();
        whitelistOn.clear();
        pushSwitchesOn.clear();
        messagePermissions.clear();
        nextId = 1;
    }

    @Override
    public void register(StandInServer server) {
        reset();
        this.server = server;
        auth = server.get(AuthEndpoints.class);
        server.route("GET", "v1/devices", call -> signedIn(call) ? list(call) : refused());
        server.route("POST", "v1/devices/remove", call -> signedIn(call) ? remove(call) : refused());
        server.route("GET", "v1/devices/logs", call -> signedIn(call) ? logs(call) : refused());
        server.route("GET", "v1/user/anti-phishing-code", call -> signedIn(call) ? antiPhishing(call) : refused());
        server.route("POST", "v1/user/anti-phishing-code", this::setAntiPhishing);
        server.route("GET", "v1/user/commercial-message-push-permission/detail", call -> signedIn(call) ? permissions(call) : refused());
        server.route("POST", "v1/user/commercial-message-push-permission/record", call -> signedIn(call) ? record(call) : refused());
        server.route("POST", "v1/user/update-password", this::updatePassword);
        server.route("GET", "v1/withdraws/addresses/whitelist-status", call -> signedIn(call) ? whitelistStatus(call) : refused());
        server.route("POST", "v1/withdraws/addresses/open-withdraw-whitelist", this::openWhitelist);
        server.route("POST", "v1/withdraws/addresses/close-withdraw-whitelist", call -> whitelist(call, false));
        server.route("POST", "v1/withdraws/addresses/add-whitelist", call -> whitelist(call, true));
        server.route("POST", "v1/withdraws/addresses/remove-whitelist", this::removeFromWhitelist);
        server.route("POST", "v1/withdraws/addresses", this::addAddress);
        server.route("GET", "v1/camp/unreceive-prize-list", call -> signedIn(call)
                ? StandInServer.ok(Map.of("list", vouchers(Bnc.session(call)))) : refused());
        server.route("GET", "bapi/composite/v1/private/notification/device/get-switch-status",
                call -> signedIn(call) ? Bnc.ok(switchStatus(call)) : refused());
        server.route("POST", "bapi/composite/v1/private/notification/device/open-close-switch",
                call -> signedIn(call) ? setSwitch(call) : refused());
        server.route("GET", "v1/commission/fiat/set", call -> signedIn(call)
                ? StandInServer.ok(Map.of("detail", Map.of("level", fiatLevels.getOrDefault(Bnc.session(call), 0)))) : refused());
        server.route("GET", "v1/commission/fiat/rule", call -> signedIn(call) ? StandInServer.ok(Map.of("list", FIAT_RULES)) : refused());
        server.route("GET", "v1/user/vip", call -> signedIn(call)
                ? StandInServer.ok(Map.of("vipLevel", vipLevels.getOrDefault(Bnc.session(call), 0))) : refused());
        server.route("GET", "v1/common/vip-rules", call -> StandInServer.ok(Map.of("list", VIP_RULES)));
        server.route("POST", "v1/user/specific-asset-pay-fee", call -> signedIn(call) ? setSpecificAssetPay(call) : refused());
        server.route("POST", "v1/camp/voucher", call -> signedIn(call) ? claimVoucher(call) : refused());
        server.route("GET", "v1/camp/prize-list", call -> signedIn(call) ? voucherHistory(call) : refused());
        server.route("GET", "v1/user/invite/default-code", call -> signedIn(call) ? inviteCode(call) : refused());
        server.route("GET", "v1/user/invite/info", this::inviteInfo);
        server.route("GET", "v1/invites/rewards/config", call -> StandInServer.ok(REFERRAL_CONFIG));
        server.route("GET", "v1/invites/rewards/summary", call -> signedIn(call) ? referralSummary(call) : refused());
        server.route("GET", "v1/invites/rewards", call -> signedIn(call) ? referrals(call) : refused());
        server.route("GET", "v1/telegram/bind-status", call -> signedIn(call) ? telegramStatus(call) : refused());
        server.route("GET", "v1/telegram/mini-game-point", call -> signedIn(call)
                ? StandInServer.ok(String.valueOf(miniGamePoints.getOrDefault(Bnc.session(call), 0))) : refused());
        server.route("POST", "v1/telegram/bind", this::bindTelegram);
        server.route("POST", "v1/telegram/unbind", call -> unlink(call, true));
        server.route("POST", "v1/binance/unbind", call -> unlink(call, false));
        // the country calling codes of the older picker ("/mine/country/codes"): the countries CryptoEndpoints knows
        server.route("GET", "v1/common/country-codes", call -> StandInServer.ok(Map.of("list", CryptoEndpoints.countries())));
    }

    /** Signs the account in as auth's log-in does (its sessions are auth's, as the app's log-in opens them); the tokens. */
    public synchronized Map<String, Object> signIn(AuthEndpoints.Account a) {
        return auth.signIn(a);
    }

    /** The old password and new one as the app sends them (SHA-256 hex), and the code of the second factor the user chose. */
    private synchronized MockResponse updatePassword(StandInServer.Call call) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null) return refused();
        JsonObject o = call.json();
        String newPassword = str(o, "newPassword");
        if (a.password == null || !a.password.equals(str(o, "oldPassword"))) return StandInServer.fail(1001, "The current password is incorrect.");
        if (newPassword == null || newPassword.isEmpty()) return StandInServer.fail(400, "newPassword is required");
        String sms = str(o, "smsCode");
        String google = str(o, "googleCode");
        boolean verified = sms != null
                ? a.smsAuth == 1 && sms.equals(auth.lastCode((a.areaCode.isEmpty() ? "90" : a.areaCode) + a.phone))
                : a.googleAuth == 1 && google != null && google.equals(auth.googleCode(a));
        if (!verified) return StandInServer.fail(1003, "The verification code is incorrect.");
        a.password = newPassword;
        auth.endSessions(a);
        return StandInServer.ok(null);
    }

    /** Records a sign-in of a device to the session's account (as a log-in does). */
    public synchronized Device signIn(String session, String deviceNo, String name, String ip, String location, long time) {
        List<Device> list = devices.computeIfAbsent(session, s -> new ArrayList<>());
        Device d = null;
        for (Device x : list) if (x.deviceNo.equals(deviceNo)) d = x;
        if (d == null) {
            d = new Device(nextId++, deviceNo);
            list.add(d);
        }
        d.name = name;
        d.ip = ip;
        d.location = location;
        d.updateTime = time;
        d.signIns.add(0, new SignIn(ip, location, time));
        return d;
    }

    /** An account signed up with the session's code and traded this volume (in the rule's asset): it counts and both earn once the volume reaches the rule's. */
    public synchronized void invited(String session, String email, String tradedVolume) {
        boolean counts = new java.math.BigDecimal(tradedVolume).compareTo(new java.math.BigDecimal((String) REFERRAL_CONFIG.get("minTradeVolume"))) >= 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", 10_000_000L + nextId++);
        m.put("email", email);
        m.put("tradeStatus", counts ? 1 : 0);
        m.put("status", counts ? 10 : 0);
        m.put("inviteRewardAmount", counts ? REFERRAL_CONFIG.get("inviterRewardAmount") : null);
        invitees.computeIfAbsent(session, k -> new ArrayList<>()).add(m);
    }

    private synchronized MockResponse inviteCode(StandInServer.Call call) {
        String session = Bnc.session(call);
        String code = inviteCodes.computeIfAbsent(session, k -> String.format("TR%06d", 100_000 + nextId++));
        return StandInServer.ok(Map.of("id", code, "uid", session, "code", code, "remark", "", "status", 1,
                "inviterRate", "0.2", "inviteeRate", "0.1"));
    }

    /** The account's referral: every account may invite (hasInvite), and isInvited is 1 where it signed up with another's code. */
    private synchronized MockResponse inviteInfo(StandInServer.Call call) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null) return refused();
        boolean invited = invitees.values().stream().flatMap(List::stream).anyMatch(m -> a.email.equals(m.get("email")));
        return StandInServer.ok(Map.of("hasInvite", 1, "isInvited", invited ? 1 : 0));
    }

    /** How many invitees earned the inviter a reward, and the rewards' sum. */
    private synchronized MockResponse referralSummary(StandInServer.Call call) {
        long count = 0;
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Map<String, Object> m : invitees.getOrDefault(Bnc.session(call), List.of())) {
            if (Integer.valueOf(10).equals(m.get("status"))) {
                count++;
                sum = sum.add(new java.math.BigDecimal((String) m.get("inviteRewardAmount")));
            }
        }
        return StandInServer.ok(Map.of("count", count, "rewardedAmount", sum.toPlainString()));
    }

    /** A page of the invitees (limit), after the one of uid fromId when direct is "next". */
    private synchronized MockResponse referrals(StandInServer.Call call) {
        List<Map<String, Object>> all = invitees.getOrDefault(Bnc.session(call), List.of());
        int from = 0;
        if ("next".equals(call.query("direct")) && call.query("fromId") != null) {
            for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).get("uid")).equals(call.query("fromId"))) from = i + 1;
        }
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        return StandInServer.ok(Map.of("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)))));
    }

    private synchronized List<Map<String, Object>> vouchers(String session) {
        return new ArrayList<>(vouchers.getOrDefault(session, List.of()));
    }

    private static boolean signedIn(StandInServer.Call call) {
        return Bnc.session(call) != null;
    }

    private static MockResponse refused() {
        return StandInServer.fail(401, "Please log in again.");
    }

    private static String deviceNo(StandInServer.Call call) {
        String d = call.header("deviceNo");
        return d == null || d.isEmpty() ? "this-device" : d;
    }

    private synchronized MockResponse list(StandInServer.Call call) {
        String session = Bnc.session(call);
        String me = deviceNo(call);
        List<Device> list = devices.computeIfAbsent(session, s -> new ArrayList<>());
        if (list.stream().noneMatch(d -> d.deviceNo.equals(me))) {
            String agent = call.header("User-Agent");
            signIn(session, me, agent == null ? "Android" : agent, "127.0.0.1", "Istanbul, TR", System.currentTimeMillis());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Device d : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("status", d.deviceNo.equals(me) ? 1 : 0);
            m.put("location", d.location);
            m.put("userAgent", d.name);
            m.put("ip", d.ip);
            m.put("deviceName", d.name);
            m.put("updateTime", d.updateTime);
            m.put("device", 1);
            rows.add(m);
        }
        return StandInServer.ok(page(rows, call));
    }

    private synchronized MockResponse remove(StandInServer.Call call) {
        JsonObject o = call.json();
        int id = o.has("deviceId") ? o.get("deviceId").getAsInt() : -1;
        List<Device> list = devices.getOrDefault(Bnc.session(call), new ArrayList<>());
        for (Device d : list) {
            if (d.id != id) continue;
            if (d.deviceNo.equals(deviceNo(call))) return StandInServer.fail(400, "The device in use cannot be removed.");
            list.remove(d);
            return StandInServer.ok(true);
        }
        return StandInServer.fail(400, "The device does not exist.");
    }

    private synchronized MockResponse logs(StandInServer.Call call) {
        int id;
        try {
            id = Integer.parseInt(call.query("deviceId"));
        } catch (NumberFormatException e) {
            return StandInServer.fail(400, "deviceId is required");
        }
        for (Device d : devices.getOrDefault(Bnc.session(call), new ArrayList<>())) {
            if (d.id != id) continue;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (SignIn s : d.signIns) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ip", s.ip);
                m.put("location", s.location);
                m.put("responseTime", s.time);
                rows.add(m);
            }
            return StandInServer.ok(page(rows, call));
        }
        return StandInServer.fail(400, "The device does not exist.");
    }

    private synchronized MockResponse antiPhishing(StandInServer.Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("antiPhishingCode", antiPhishingCodes.getOrDefault(Bnc.session(call), ""));
        return StandInServer.ok(m);
    }

    /** Sets the anti-phishing code of a signed-in account once the code of its second factor (authType, authCode) checks out. */
    private synchronized MockResponse setAntiPhishing(StandInServer.Call call) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null || !signedIn(call)) return refused();
        JsonObject o = call.json();
        String code = str(o, "authCode");
        boolean verified = "SMS".equals(str(o, "authType"))
                ? a.smsAuth == 1 && code != null && code.equals(auth.lastCode((a.areaCode.isEmpty() ? "90" : a.areaCode) + a.phone))
                : a.googleAuth == 1 && code != null && code.equals(auth.googleCode(a));
        if (!verified) return StandInServer.fail(1003, "The verification code is incorrect.");
        antiPhishingCodes.put(Bnc.session(call), str(o, "antiPhishingCode"));
        return StandInServer.ok(true);
    }

    /** The address book's whitelist switch (its addresses are CryptoEndpoints'). */
    private synchronized MockResponse whitelistStatus(StandInServer.Call call) {
        return StandInServer.ok(Map.of("status", whitelistOn.contains(Bnc.session(call)) ? 1 : 0));
    }

    /** Turns the whitelist on once the code of the second factor the user chose (authType) checks out. */
    private synchronized MockResponse openWhitelist(StandInServer.Call call) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null || !signedIn(call)) return refused();
        JsonObject o = call.json();
        boolean verified = "SMS".equals(str(o, "authType"))
                ? a.smsAuth == 1 && smsChecks(a, str(o, "smsCode"))
                : a.googleAuth == 1 && googleChecks(a, str(o, "googleCode"));
        if (!verified) return StandInServer.fail(1003, "The verification code is incorrect.");
        whitelistOn.add(Bnc.session(call));
        return StandInServer.ok(true);
    }

    /**
     * Turns the whitelist off ({@code add} false) or puts the addresses "ids" on it ({@code add} true), once the
     * e-mail code and the codes of the factors that are on check out (off the TR site the app's dialog for these has no
     * SMS field, so there no SMS code is asked).
     */
    private synchronized MockResponse whitelist(StandInServer.Call call, boolean add) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null || !signedIn(call)) return refused();
        JsonObject o = call.json();
        if (!auth.factorsCheckOutSmsHiddenOffTr(a, o)) return StandInServer.fail(1003, "The verification code is incorrect.");
        if (!add) {
            whitelistOn.remove(Bnc.session(call));
            return StandInServer.ok(true);
        }
        return markWhitelisted(call, o, 1);
    }

    /**
     * Saves an address to the address book (CryptoEndpoints'), on the whitelist if asked, once the e-mail code and
     * the codes of the factors that are on check out.
     */
    private synchronized MockResponse addAddress(StandInServer.Call call) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null || !signedIn(call)) return refused();
        JsonObject o = call.json();
        if (!auth.factorsCheckOut(a, o)) return StandInServer.fail(1003, "The verification code is incorrect.");
        String asset = str(o, "asset"), network = str(o, "network"), address = str(o, "address");
        if (asset == null || asset.isEmpty() || network == null || network.isEmpty() || address == null || address.isEmpty()) {
            return StandInServer.fail(400, "Asset, network and address are needed.");
        }
        CryptoEndpoints crypto = server.get(CryptoEndpoints.class);
        String session = Bnc.session(call);
        Map<String, Object> saved = crypto.saveAddress(session, asset, network, str(o, "label") == null ? "" : str(o, "label"), address);
        saved.put("whiteStatus", o.has("whiteStatus") && o.get("whiteStatus").getAsInt() == 1 ? 1 : 0);
        if (str(o, "addressTag") != null) saved.put("addressTag", str(o, "addressTag"));
        return StandInServer.ok(true);
    }

    /** Pays the session's fees with the platform token at a discount ("status" 1) or not (0). */
    private synchronized MockResponse setSpecificAssetPay(StandInServer.Call call) {
        JsonObject o = call.json();
        if (!o.has("status") || (o.get("status").getAsInt() != 0 && o.get("status").getAsInt() != 1)) {
            return StandInServer.fail(400, "status must be 0 or 1");
        }
        AuthEndpoints.Account a = auth.accountOf(call.header("token"));
        if (a == null) return refused();
        a.specificAssetPay = o.get("status").getAsInt();
        return StandInServer.ok(true);
    }

    /** Claims the session's unclaimed voucher of the given code: it leaves the unclaimed list and is kept as claimed. */
    private synchronized MockResponse claimVoucher(StandInServer.Call call) {
        String session = Bnc.session(call);
        String code = str(call.json(), "voucherCode");
        List<Map<String, Object>> open = vouchers.getOrDefault(session, new ArrayList<>());
        Map<String, Object> voucher = open.stream().filter(v -> String.valueOf(v.get("voucherCode")).equals(code)).findFirst().orElse(null);
        if (voucher == null) return StandInServer.fail(400, "The voucher code is invalid.");
        vouchers.put(session, new ArrayList<>(open));
        vouchers.get(session).remove(voucher);
        Map<String, Object> claimed = new LinkedHashMap<>(voucher);
        claimed.put("status", "1");
        claimedVouchers.computeIfAbsent(session, k -> new ArrayList<>()).add(claimed);
        return StandInServer.ok(true);
    }

    /** The session's claimed vouchers bound (bindTime, UTC) between beginTime and endTime (epoch milliseconds). */
    private synchronized MockResponse voucherHistory(StandInServer.Call call) {
        long begin = call.query("beginTime") == null ? Long.MIN_VALUE : Long.parseLong(call.query("beginTime"));
        long end = call.query("endTime") == null ? Long.MAX_VALUE : Long.parseLong(call.query("endTime"));
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : claimedVouchers.getOrDefault(Bnc.session(call), List.of())) {
            long at = java.time.LocalDateTime.parse(String.valueOf(v.get("bindTime")), f).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
            if (at >= begin && at <= end) list.add(v);
        }
        return StandInServer.ok(Map.of("list", list));
    }

    /** Whether a Telegram account is bound to the session's account ("BIND", with its user name), and the bot that binds. */
    private synchronized MockResponse telegramStatus(StandInServer.Call call) {
        String name = telegramNames.get(Bnc.session(call));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bindStatus", name == null ? "UNBIND" : "BIND");
        m.put("userName", name == null ? "" : name);
        m.put("botId", TELEGRAM_BOT_ID);
        m.put("botName", "standin_bot");
        return StandInServer.ok(m);
    }

    /** Binds the Telegram account of the login page's auth data ("authData") once the e-mail code checks out. */
    private synchronized MockResponse bindTelegram(StandInServer.Call call) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null || !signedIn(call)) return refused();
        JsonObject o = call.json();
        String email = str(o, "emailCode");
        if (email == null || !email.equals(auth.lastCode(a.email))) return StandInServer.fail(1003, "The verification code is incorrect.");
        JsonObject data = o.has("authData") && o.get("authData").isJsonObject() ? o.getAsJsonObject("authData") : null;
        String name = data == null ? null : str(data, "username");
        if (name == null || name.isEmpty()) return StandInServer.fail(400, "authData is required");
        telegramNames.put(Bnc.session(call), name);
        return StandInServer.ok(true);
    }

    /**
     * Unbinds the session's Telegram account ({@code telegram}) or unlinks its global-exchange account (WalletEndpoints'),
     * once the e-mail code and the codes of the factors that are on check out.
     */
    private synchronized MockResponse unlink(StandInServer.Call call, boolean telegram) {
        AuthEndpoints.Account a = auth.accountOf(call);
        if (a == null || !signedIn(call)) return refused();
        if (!auth.factorsCheckOut(a, call.json())) return StandInServer.fail(1003, "The verification code is incorrect.");
        if (telegram) telegramNames.remove(Bnc.session(call));
        else server.get(WalletEndpoints.class).unlink(Bnc.session(call));
        return StandInServer.ok(true);
    }

    private java.util.Set<String> switchesOf(StandInServer.Call call) {
        return pushSwitchesOn.computeIfAbsent(Bnc.session(call), k -> new java.util.HashSet<>(List.of("ALL", "SOTN", "APA")));
    }

    /** The device's push switches: the main one and each kind's. */
    private synchronized Map<String, Object> switchStatus(StandInServer.Call call) {
        java.util.Set<String> on = switchesOf(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String abbr : List.of("SOTN", "APA")) list.add(Map.of("abbr", abbr, "status", on.contains(abbr)));
        return Map.of("notiSwitch", on.contains("ALL"), "switchList", list);
    }

    /** Turns one push switch ("funcType") on or off ("open"). */
    private synchronized MockResponse setSwitch(StandInServer.Call call) {
        JsonObject o = call.json();
        String type = str(o, "funcType");
        if (type == null || !List.of("ALL", "SOTN", "APA").contains(type) || !o.has("open")) return Bnc.fail("400", "Unknown switch.");
        if (o.get("open").getAsBoolean()) switchesOf(call).add(type);
        else switchesOf(call).remove(type);
        return Bnc.ok(true);
    }

    private synchronized MockResponse removeFromWhitelist(StandInServer.Call call) {
        if (!signedIn(call)) return refused();
        return markWhitelisted(call, call.json(), 0);
    }

    /** Sets whiteStatus of the session's saved addresses "ids" (CryptoEndpoints' address book). */
    private MockResponse markWhitelisted(StandInServer.Call call, JsonObject o, int status) {
        List<String> ids = new ArrayList<>();
        if (o.has("ids") && o.get("ids").isJsonArray()) o.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsString()));
        if (ids.isEmpty()) return StandInServer.fail(400, "No address given.");
        for (Map<String, Object> address : server.get(CryptoEndpoints.class).addressBook.getOrDefault(Bnc.session(call), List.of())) {
            if (ids.contains(String.valueOf(address.get("id")))) address.put("whiteStatus", status);
        }
        return StandInServer.ok(true);
    }

    private boolean googleChecks(AuthEndpoints.Account a, String code) {
        return code != null && code.equals(auth.googleCode(a));
    }

    private boolean smsChecks(AuthEndpoints.Account a, String code) {
        return code != null && code.equals(auth.lastCode((a.areaCode.isEmpty() ? "90" : a.areaCode) + a.phone));
    }

    private String[] permissionsOf(StandInServer.Call call) {
        return messagePermissions.computeIfAbsent(Bnc.session(call), s -> new String[]{"RET", "RET"});
    }

    private synchronized MockResponse permissions(StandInServer.Call call) {
        String[] p = permissionsOf(call);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("emailStatus", p[0]);
        m.put("phoneStatus", p[1]);
        return StandInServer.ok(m);
    }

    private synchronized MockResponse record(StandInServer.Call call) {
        JsonObject o = call.json();
        String type = o.has("type") ? o.get("type").getAsString() : "";
        String status = o.has("status") ? o.get("status").getAsString() : "";
        if (!"ONAY".equals(status) && !"RET".equals(status)) return StandInServer.fail(400, "status must be ONAY or RET");
        String[] p = permissionsOf(call);
        if ("EPOSTA".equals(type)) {
            p[0] = status;
        } else if ("MESAJ".equals(type)) {
            p[1] = status;
        } else {
            return StandInServer.fail(400, "type must be EPOSTA or MESAJ");
        }
        return StandInServer.ok(true);
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Call call) {
        int offset = parse(call.query("offset"), 0);
        int limit = parse(call.query("limit"), 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", offset >= rows.size() ? List.of() : rows.subList(offset, Math.min(rows.size(), offset + limit)));
        data.put("total", rows.size());
        return data;
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
