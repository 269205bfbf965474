package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;

import static standin.server.StandInServer.str;

/**
 * The auth part's calls: sign-up (pre-verify, e-mail and SMS codes, register), log-in with password
 * and the second factor (authenticator code or SMS code), quick log-in with the renew token, log-out, the
 * 2FA status, binding a phone, resetting a password, the SMS/WhatsApp/authenticator switches of 2FA (SMS
 * authentication on and off among them), and the reset of a lost authenticator during a log-in; the
 * captcha's setup (v1/validate/register); the account's passkeys (v1/fido2: a registration's options,
 * its finish, which keeps the credential's public key, the list, a deletion; a sign with a passkey: its
 * options (signed in, or in a log-in's second step) and the check of the device's assertion against the
 * kept key and the challenge handed out).
 * Accounts, sessions and sent codes live here; a test reads a sent code with {@link #lastCode} and
 * an authenticator's current code with {@link #googleCode}. Passwords arrive as the app sends them
 * (SHA-256 hex) and are compared as such. The captcha is an outside service: a request passes its
 * check when it carries the three captcha fields the app fills in.
 */
public final class AuthEndpoints implements Endpoints {

    /** One account. */
    public static final class Account {
        public String uid;
        public String email;
        public String areaCode = "";
        public String phone = "";
        public String password;
        public int googleAuth;
        public int smsAuth;
        public int smsWithdrawAuth;
        public int whatsappAuth;
        /** True when the security centre offers WhatsApp 2FA to the account. */
        public boolean showWhatsapp;
        public int passkeyAuth = 1;
        public byte[] googleSecret;
        /** The secret handed out to bind the authenticator (v1/auth/google), until a bind takes it. */
        public byte[] newGoogleSecret;
        public final List<String> trustedDevices = new ArrayList<>();
        /** The language chosen in the app's settings (v1/user/setting). */
        public String language;
        /** The passkeys registered (v1/fido2/finish-register), oldest first. */
        public final List<Passkey> passkeys = new ArrayList<>();
        /** Whether its fees are paid with the platform token at a discount (1) or not (0; v1/user/specific-asset-pay-fee). */
        public int specificAssetPay;
    }

    /** A passkey of an account: its credential's id as the device's authenticator made it, the device (its id and type) and when. */
    public static final class Passkey {
        public String credentialId;
        public String clientId;
        public String clientType;
        public long createDate;
        /** The credential's public key in COSE form, as the authenticator data of its registration carries it. */
        public byte[] publicKey;
    }

    /** A sign with a passkey handed out (v1/fido2/start-auth, v1/fido2/login-start-auth) until an assertion takes it. */
    private static final class Assertion {
        Account account;
        String challenge;
        String rpId;
    }

    /** A passkey registration handed out (v1/fido2/start-register) until its finish takes it. */
    private static final class Registration {
        Account account;
        String challenge;
    }

    /** What a verify token stands for: a sign-up of an address, or a log-in waiting for its second step. */
    private static final class Pending {
        String email;
        String phone;
        Account account;
        boolean emailVerified;
        boolean phoneVerified;
        String challengeToken;
        /** A log-in from a device the account does not know yet: the device, until its e-mail check (v1/devices/confirm) takes it. */
        String device;
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Session token -> account. */
    private final Map<String, Account> sessions = new LinkedHashMap<>();
    /** Session token of the bapi calls (the app's header "sessionToken") -> account. */
    private final Map<String, Account> sessionTokens = new LinkedHashMap<>();
    /** Renew (quick log-in) token -> account. */
    private final Map<String, Account> renewTokens = new LinkedHashMap<>();
    private final Map<String, Pending> pending = new LinkedHashMap<>();
    /** Address (e-mail, or area code + phone) -> the codes sent to it, newest last. */
    private final Map<String, List<String>> sent = new LinkedHashMap<>();
    /** E-mail auth token (answer of v1/email) -> e-mail. */
    private final Map<String, String> emailTokens = new LinkedHashMap<>();
    /** The log-in states handed out for the linked global exchange's authorization (v1/binance/oauth). */
    private final List<String> oauthStates = new ArrayList<>();
    /** Authorization code -> {its state, the e-mail of the global exchange's account that approved it}. */
    private final Map<String, String[]> oauthCodes = new LinkedHashMap<>();
    /** Request id -> the passkey registration it started. */
    private final Map<String, Registration> registrations = new LinkedHashMap<>();
    /** Request id -> the sign with a passkey it started. */
    private final Map<String, Assertion> assertions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid;
    /** Whether the app served is the TR site's (true, as the build starts) or the other site's (a test of that site sets false). */
    public boolean trSite;

    public AuthEndpoints() {
        reset();
    }

    @Override
    public void reset() {
        accounts.clear();
        sessions.clear();
        sessionTokens.clear();
        renewTokens.clear();
        pending.clear();
        sent.clear();
        emailTokens.clear();
        registrations.clear();
        assertions.clear();
        oauthStates.clear();
        oauthCodes.clear();
        nextUid = 10000001;
        trSite = true;
    }

    /** Opens an account (as sign-up would) with its password as the app sends it. */
    public Account addAccount(String email, String passwordHash, String areaCode, String phone) {
        Account a = new Account();
        a.uid = String.valueOf(nextUid++);
        a.email = email;
        a.password = passwordHash;
        a.areaCode = areaCode == null ? "" : areaCode;
        a.phone = phone == null ? "" : phone;
        accounts.put(email, a);
        return a;
    }

    /** Turns on the authenticator app for the account (a new secret). */
    public void enableGoogleAuth(Account a) {
        a.googleSecret = new byte[20];
        random.nextBytes(a.googleSecret);
        a.googleAuth = 1;
    }

    /** Signs the account in as a finished log-in does: its tokens (token, csrftoken, sessionToken, reNewToken). */
    public Map<String, Object> signIn(Account a) {
        return session(a);
    }

    /** Starts a log-in of the account as its password step does when a second factor is on: the verify token of its second step. */
    public String pendingLogIn(Account a) {
        Pending p = new Pending();
        p.account = a;
        String token = token();
        pending.put(token, p);
        return token;
    }

    /** The last code sent to an e-mail address or to a phone (area code + number), or null. */
    public String lastCode(String address) {
        List<String> codes = sent.get(address);
        return codes == null || codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** Whether a request carries the codes of all the account's factors: the e-mail code, and the SMS and authenticator codes when those are on. */
    public boolean factorsCheckOut(Account account, JsonObject o) {
        return factorsCheckOut(account, o, true);
    }

    /**
     * As {@link #factorsCheckOut(Account, JsonObject)}, for a request from a verification dialog that hides its SMS field
     * off the TR site (the app's isSMSAuthVisible false, as the withdrawal whitelist's dialogs pass): there the SMS code is
     * asked on the TR site only.
     */
    public boolean factorsCheckOutSmsHiddenOffTr(Account account, JsonObject o) {
        return factorsCheckOut(account, o, trSite);
    }

    private boolean factorsCheckOut(Account account, JsonObject o, boolean smsAsked) {
        return checkCode(account.email, str(o, "emailCode"))
                && (account.smsAuth != 1 || !smsAsked || checkCode(phoneAddress(account.areaCode, account.phone), str(o, "smsCode")))
                && (account.googleAuth != 1 || shows(account.googleSecret, str(o, "googleCode")));
    }

    /** Ends every session of the account (as a changed password does). */
    public void endSessions(Account a) {
        sessions.values().removeIf(s -> s == a);
        sessionTokens.values().removeIf(s -> s == a);
    }

    /** The account signed in with a session token (the app's header "token"), or null. */
    public Account accountOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The account whose log-in gave a session token (the app's header "sessionToken"), or null. */
    public Account accountOfSession(String sessionToken) {
        return sessionToken == null ? null : sessionTokens.get(sessionToken);
    }

    /** The code that an authenticator app holding the key (Base32, as the binding page shows it) shows now. */
    public String googleCode(String key) {
        return codeNow(base32Decode(key));
    }

    /** The code that the account's authenticator app shows now (TOTP, 30 s steps, 6 digits). */
    public String googleCode(Account a) {
        return codeNow(a.googleSecret);
    }

    private static String codeNow(byte[] secret) {
        return totp(secret, System.currentTimeMillis() / 30000L);
    }

    /** Whether the code is the one shown now or in the step just ended (typed as it ran out; RFC 6238 allows a step of delay). */
    private static boolean shows(byte[] secret, String code) {
        long step = System.currentTimeMillis() / 30000L;
        return code != null && (code.equals(totp(secret, step)) || code.equals(totp(secret, step - 1)));
    }

    @Override
    public void register(StandInServer server) {
        server.route("POST", "v1/validate/register", call -> captchaSetup());
        server.route("POST", "v1/sms", this::sendSms);
        server.route("POST", "v1/email", this::sendEmail);
        server.route("POST", "v1/risk/pre-verify-register", call -> preVerify(call.json()));
        server.route("POST", "v1/risk/verify-register", call -> verifyRegister(call.json()));
        server.route("POST", "v1/user/register-v3", call -> registerAccount(call.json()));
        server.route("POST", "v1/user/login", call -> login(call.json(), call.header("device")));
        server.route("POST", "v1/devices/confirm", call -> confirmDevice(call.json()));
        server.route("GET", "v1/binance/oauth", call -> oauthParams());
        server.route("POST", "v1/binance/oauth", call -> oauthLogin(call.json(), call.header("device"), call, server.get(WalletEndpoints.class)));
        server.route("POST", "v1/binance/oauth/send-register-email", call -> oauthSendEmail(call.json()));
        server.route("POST", "v1/binance/oauth/register", call -> oauthRegister(call.json()));
        server.route("POST", "v1/binance/oauth/set-password", call -> withAccount(call, a -> {
            String password = str(call.json(), "password");
            if (a.password != null) return StandInServer.fail(400, "The account already has a password.");
            if (password == null || password.isEmpty()) return StandInServer.fail(400, "password is required");
            a.password = password;
            return StandInServer.ok(true);
        }));
        server.route("POST", "v1/user/token/renew", call -> renew(call.json()));
        server.route("POST", "v1/user/reset-password", call -> resetPassword(call.json()));
        server.route("GET", "v1/user", call -> withAccount(call, a -> StandInServer.ok(user(a))));
        server.route("GET", "v1/user/verify-status", call -> withAccount(call, a -> StandInServer.ok(status(a))));
        server.route("POST", "v1/auth/sms/unverified", call -> withAccount(call, a -> bindPhone(a, call.json())));
        server.route("POST", "v1/auth/sms", call -> withAccount(call, a -> openSms(a, call.json())));
        server.route("POST", "v1/auth/close-sms-auth", call -> withAccount(call, a -> closeSms(a, call.json())));
        server.route("POST", "v1/auth/open-sms-withdraw-auth", call -> withAccount(call, a -> smsWithdraw(a, call.json(), 1)));
        server.route("POST", "v1/auth/close-sms-withdraw-auth", call -> withAccount(call, a -> smsWithdraw(a, call.json(), 0)));
        server.route("POST", "v1/auth/whatsapp", call -> withAccount(call, a -> whatsapp(a, call.json(), 1)));
        server.route("POST", "v1/auth/close-whatsapp-auth", call -> withAccount(call, a -> whatsapp(a, call.json(), 0)));
        server.route("GET", "v1/auth/google", call -> call.query("verifyToken") != null
                ? withPending(call.query("verifyToken"), this::newGoogleSecret) : withAccount(call, this::newGoogleSecret));
        server.route("POST", "v1/auth/reset-google-auth", call -> resetGoogle(call.json()));
        server.route("POST", "v1/auth/google", call -> withAccount(call, a -> bindGoogle(a, call.json())));
        server.route("POST", "v1/auth/close-google-auth", call -> withAccount(call, a -> closeGoogle(a, call.json())));
        server.route("POST", "v1/user/setting", call -> withAccount(call, a -> {
            a.language = call.json().get("language").getAsString();
            return StandInServer.ok(true);
        }));
        server.route("POST", "v1/user/logout", call -> withAccount(call, a -> {
            sessions.remove(call.header("token"));
            sessionTokens.remove(call.header("sessionToken"));
            return StandInServer.ok(true);
        }));
        server.route("GET", "v1/fido2/start-register", call -> withAccount(call, a -> startPasskey(a, call)));
        server.route("POST", "v1/fido2/finish-register", call -> withAccount(call, a -> finishPasskey(a, call)));
        server.route("GET", "v1/fido2/credential-list", call -> withAccount(call, a -> StandInServer.ok(passkeys(a))));
        server.route("POST", "v1/fido2/del-credential", call -> withAccount(call, a -> deletePasskey(a, call.json())));
        server.route("GET", "v1/fido2/start-auth", call -> withAccount(call, a -> startSign(a, call)));
        server.route("POST", "v1/fido2/login-start-auth", call -> {
            Pending p = pending.get(str(call.json(), "verifyToken"));
            if (p == null || p.account == null) return StandInServer.fail(2003, "The verification has expired.");
            return startSign(p.account, call);
        });
        server.route("POST", "v1/fido2/finish-authenticate", call -> withAccount(call, a -> signedWithPasskey(a, call.json())
                ? StandInServer.ok(true) : StandInServer.fail(1004, "The passkey could not be verified.")));
    }

    private interface AccountHandler {
        MockResponse handle(Account a) throws Exception;
    }

    private MockResponse withAccount(StandInServer.Call call, AccountHandler h) throws Exception {
        Account a = accountOf(call);
        return a == null ? StandInServer.fail(401, "Please log in again.") : h.handle(a);
    }

    /** The account signed in on a call, or null. */
    public Account accountOf(StandInServer.Call call) {
        // The newer client sends the session as header "token", the older callback client as "Authorization: Bearer <token>"
        String bearer = call.header("Authorization");
        return accountOf(call.header("token") != null || bearer == null ? call.header("token") : bearer.replaceFirst("^Bearer ", ""));
    }

    /** The account of a log-in waiting for its second step (its verify token), as the reset of a lost authenticator has it. */
    private MockResponse withPending(String verifyToken, AccountHandler h) throws Exception {
        Pending p = pending.get(verifyToken);
        return p == null || p.account == null ? StandInServer.fail(2003, "The verification has expired.") : h.handle(p.account);
    }

    // ---- codes

    private String newCode(String address) {
        String code = String.format("%06d", random.nextInt(1000000));
        sent.computeIfAbsent(address, k -> new ArrayList<>()).add(code);
        return code;
    }

    private boolean checkCode(String address, String code) {
        return code != null && !code.isEmpty() && code.equals(lastCode(address));
    }

    static String phoneAddress(String areaCode, String phone) {
        return (areaCode == null || areaCode.isEmpty() ? "90" : areaCode) + phone;
    }

    private MockResponse sendSms(StandInServer.Call call) {
        JsonObject o = call.json();
        Account a = sessions.get(call.header("token"));
        if (a == null && str(o, "reNewToken") != null) a = renewTokens.get(str(o, "reNewToken"));
        Pending p = str(o, "verifyToken") == null ? null : pending.get(str(o, "verifyToken"));
        if (a == null && p != null) a = p.account;
        String areaCode = str(o, "areaCode");
        String phone = str(o, "phone");
        if (phone == null || phone.isEmpty()) {
            if (a == null || a.phone.isEmpty()) return StandInServer.fail(400, "No phone to send the code to.");
            areaCode = a.areaCode;
            phone = a.phone;
        }
        newCode(phoneAddress(areaCode, phone));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("otpType", a != null && a.whatsappAuth == 1 ? "whatsapp" : "sms");
        m.put("phone", mask(phone));
        return StandInServer.ok(m);
    }

    private MockResponse sendEmail(StandInServer.Call call) {
        JsonObject o = call.json();
        String email = str(o, "email");
        if (email == null || email.isEmpty()) {
            Account a = sessions.get(call.header("token"));
            Pending p = str(o, "verifyToken") == null ? null : pending.get(str(o, "verifyToken"));
            if (a == null && p != null) a = p.account;
            if (a == null && p != null && p.email != null) email = p.email;
            else if (a != null) email = a.email;
        }
        if (email == null || email.isEmpty()) return StandInServer.fail(400, "No e-mail address to send the code to.");
        newCode(email);
        String authToken = token();
        emailTokens.put(authToken, email);
        return StandInServer.ok(Map.of("authToken", authToken));
    }

    private static String mask(String phone) {
        return phone.length() <= 4 ? phone : "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4);
    }

    // ---- sign-up

    private static boolean captchaPassed(JsonObject o) {
        return str(o, "validate") != null && str(o, "challenge") != null && str(o, "seccode") != null;
    }

    /** The captcha's setup before its dialog opens: a new challenge and the captcha's id. */
    private MockResponse captchaSetup() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("challenge", token());
        m.put("gt", "standin-captcha");
        return StandInServer.ok(m);
    }

    private MockResponse preVerify(JsonObject o) {
        if (!captchaPassed(o)) return StandInServer.fail(1001, "Captcha verification failed.");
        String email = str(o, "email");
        if (email == null || !email.contains("@")) return StandInServer.fail(2001, "Invalid e-mail address.");
        if (accounts.containsKey(email)) return StandInServer.fail(2002, "This e-mail address is already registered.");
        Pending p = new Pending();
        p.email = email;
        String verifyToken = token();
        pending.put(verifyToken, p);
        return StandInServer.ok(Map.of("verifyToken", verifyToken));
    }

    private MockResponse verifyRegister(JsonObject o) {
        Pending p = pending.get(str(o, "verifyToken"));
        if (p == null || p.email == null) return StandInServer.fail(2003, "The verification has expired.");
        String type = str(o, "verifyType");
        String code = str(o, "verifyCode");
        boolean ok;
        if ("EMAIL".equals(type)) {
            ok = checkCode(p.email, code);
            p.emailVerified |= ok;
        } else {
            p.phone = str(o, "phone");
            ok = p.phone != null && checkCode(phoneAddress(str(o, "areaCode"), p.phone), code);
            p.phoneVerified |= ok;
        }
        if (!ok) return StandInServer.fail(2004, "The verification code is incorrect.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("verifyResult", true);
        m.put("verifyType", type);
        if (p.emailVerified && p.phoneVerified) {
            p.challengeToken = token();
            m.put("challengeToken", p.challengeToken);
        }
        return StandInServer.ok(m);
    }

    private MockResponse registerAccount(JsonObject o) {
        Pending p = pending.get(str(o, "verifyToken"));
        if (p == null || !p.emailVerified || !p.phoneVerified || p.challengeToken == null
                || !p.challengeToken.equals(str(o, "challengeToken"))) {
            return StandInServer.fail(2003, "The verification has expired.");
        }
        if (!p.email.equals(str(o, "email"))) return StandInServer.fail(2001, "Invalid e-mail address.");
        if (accounts.containsKey(p.email)) return StandInServer.fail(2002, "This e-mail address is already registered.");
        pending.remove(str(o, "verifyToken"));
        Account a = addAccount(p.email, str(o, "password"), str(o, "areaCode"), p.phone);
        return StandInServer.ok(session(a));
    }

    // ---- log-in

    private Map<String, Object> session(Account a) {
        String token = token();
        String renew = token();
        sessions.put(token, a);
        renewTokens.put(renew, a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authStatus", 1);
        m.put("deviceStatus", 1); // a known device (a new one gets newDevice's e-mail check first)
        m.put("token", token);
        m.put("csrftoken", token());
        String sessionToken = token();
        sessionTokens.put(sessionToken, a);
        m.put("sessionToken", sessionToken);
        m.put("reNewToken", renew);
        return m;
    }

    private MockResponse login(JsonObject o, String device) throws Exception {
        String verifyToken = str(o, "verifyToken");
        if (verifyToken != null) return secondStep(verifyToken, o, device);
        if (!captchaPassed(o)) return StandInServer.fail(1001, "Captcha verification failed.");
        String id = str(o, "email");
        Account a = accounts.get(id);
        if (a == null) {
            for (Account c : accounts.values()) {
                if (!c.phone.isEmpty() && (c.phone.equals(id) || phoneAddress(c.areaCode, c.phone).equals(id))) a = c;
            }
        }
        if (a == null || a.password == null || !a.password.equals(str(o, "password"))) {
            return StandInServer.fail(1002, "Incorrect account or password.");
        }
        if (a.googleAuth == 1 || a.smsAuth == 1) {
            Pending p = new Pending();
            p.account = a;
            String token = token();
            pending.put(token, p);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("authStatus", 0);
            m.put("verifyToken", token);
            m.put("googleAuth", a.googleAuth);
            m.put("smsAuth", a.smsAuth);
            m.put("phone", mask(a.phone));
            m.put("email", a.email);
            m.put("passkeyAuth", a.passkeyAuth);
            m.put("passkeyVerifyStatus", a.passkeys.isEmpty() ? 0 : 1);
            return StandInServer.ok(m);
        }
        return StandInServer.ok(knownDevice(a, device) ? session(a) : newDevice(a, device));
    }

    /**
     * Whether the account knows the device (the app's header "device", which every client of the app sends): an account
     * that has logged in from no device yet takes the first one as its own; a request without the header is a new device.
     */
    private static boolean knownDevice(Account a, String device) {
        if (device == null || device.isEmpty()) return false;
        if (a.trustedDevices.isEmpty()) a.trustedDevices.add(device);
        return a.trustedDevices.contains(device);
    }

    /** A log-in from a new device: no session yet; the code goes to the account's e-mail and its verify token waits for it. */
    private Map<String, Object> newDevice(Account a, String device) {
        Pending p = new Pending();
        p.account = a;
        p.device = device;
        String token = token();
        pending.put(token, p);
        newCode(a.email);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authStatus", 0);
        m.put("deviceStatus", 0);
        m.put("googleAuth", 0);
        m.put("smsAuth", 0);
        m.put("verifyToken", token);
        m.put("email", a.email);
        return m;
    }

    /** The new device's e-mail check: the code sent to the account's e-mail, then the device is the account's and the session starts. */
    private MockResponse confirmDevice(JsonObject o) {
        Pending p = pending.get(str(o, "verifyToken"));
        if (p == null || p.account == null || p.device == null) return StandInServer.fail(2003, "The verification has expired.");
        if (!checkCode(p.account.email, str(o, "verifyCode"))) return StandInServer.fail(1003, "The verification code is incorrect.");
        pending.remove(str(o, "verifyToken"));
        p.account.trustedDevices.add(p.device);
        return StandInServer.ok(session(p.account));
    }

    // ---- log-in with the linked global exchange's account (OAuth)

    /** The authorization's parameters: a new state that the exchange's authorize page hands back with its code. */
    private MockResponse oauthParams() {
        String state = token();
        oauthStates.add(state);
        Map<String, Object> m = new LinkedHashMap<>();
        // the exchange's authorize page with its query (the app appends "&code_challenge=...")
        m.put("oauthUrl", "oauth/authorize?response_type=code&client_id=standin-client&scope=user%3Aemail&state=" + state
                + "&redirect_uri=" + java.net.URLEncoder.encode("exampleapp://app.example/openwith", java.nio.charset.StandardCharsets.UTF_8));
        m.put("state", state);
        m.put("scope", "user:email");
        m.put("redirectUri", "exampleapp://app.example/openwith");
        m.put("clientId", "standin-client");
        return StandInServer.ok(m);
    }

    /**
     * The global exchange's authorize page (an outside service), as its user approves the log-in there: the code it
     * redirects to the app with, for a state this server handed out (else null). A null e-mail is a global account with
     * only a phone.
     */
    public String authorizeGlobal(String state, String email) {
        if (!oauthStates.remove(state)) return null;
        String code = token();
        oauthCodes.put(code, new String[]{state, email});
        return code;
    }

    /**
     * The app hands in the code: the account of the global account's e-mail (opened without a password when there is
     * none), then its 2FA step, its new-device check or its session, in the answer's form of text values. A signed-in
     * app (the linked accounts' connect) links the global account to its session and keeps its account and session.
     */
    private MockResponse oauthLogin(JsonObject o, String device, StandInServer.Call call, WalletEndpoints wallet) {
        String[] c = oauthCodes.remove(String.valueOf(str(o, "code")));
        if (c == null || !c[0].equals(str(o, "state"))) return StandInServer.fail(4004, "The authorization has expired. Log in again.");
        if (c[1] == null) {
            // no e-mail yet: the app asks for one (emailVerifyStatus 0); the verify token waits for its code
            Map<String, Object> m = Map.of("authStatus", "0", "emailVerifyStatus", "0", "verifyToken", pendingLogIn(null));
            return StandInServer.ok(m);
        }
        Account self = accountOf(call.header("token"));
        String linkedSession = self == null ? null : Bnc.session(call);
        if (linkedSession != null) wallet.link(linkedSession, c[1]);
        Account a = linkedSession != null ? self : accounts.containsKey(c[1]) ? accounts.get(c[1]) : addAccount(c[1], null, "", "");
        Map<String, Object> m;
        if (linkedSession != null) {
            m = session(a);
            m.put("token", call.header("token"));
            m.put("sessionToken", linkedSession);
        } else if (a.googleAuth == 1 || a.smsAuth == 1) {
            m = new LinkedHashMap<>();
            m.put("authStatus", 0);
            m.put("verifyToken", pendingLogIn(a));
            m.put("googleAuth", a.googleAuth);
            m.put("smsAuth", a.smsAuth);
            m.put("phone", mask(a.phone));
        } else {
            m = knownDevice(a, device) ? session(a) : newDevice(a, device);
        }
        m.put("emailVerifyStatus", 1);
        m.put("passwordStatus", a.password == null ? 0 : 1);
        Map<String, Object> text = new LinkedHashMap<>();
        m.forEach((k, v) -> text.put(k, String.valueOf(v)));
        return StandInServer.ok(text);
    }

    /** The e-mail that a global account with only a phone adds (its log-in's verify token, behind the captcha): a code goes to it. */
    private MockResponse oauthSendEmail(JsonObject o) {
        if (!captchaPassed(o)) return StandInServer.fail(1001, "Captcha verification failed.");
        Pending p = pending.get(str(o, "verifyToken"));
        String email = str(o, "email");
        if (p == null || p.account != null) return StandInServer.fail(2003, "The verification has expired.");
        if (email == null || !email.contains("@")) return StandInServer.fail(2001, "Invalid e-mail address.");
        if (accounts.containsKey(email)) return StandInServer.fail(2002, "This e-mail address is already registered.");
        p.email = email;
        newCode(email);
        String authToken = token();
        emailTokens.put(authToken, email);
        return StandInServer.ok(Map.of("authToken", authToken));
    }

    /**
     * The added e-mail's code checks out: the account of that e-mail is opened without a password; the answer's data
     * holds its token, and the envelope its session's tokens (the older client keeps those from any answer: the user
     * token as refreshToken).
     */
    private MockResponse oauthRegister(JsonObject o) {
        String email = str(o, "email");
        if (email == null || !email.equals(emailTokens.get(str(o, "authToken")))) return StandInServer.fail(2003, "The verification has expired.");
        if (!checkCode(email, str(o, "verifyCode"))) return StandInServer.fail(1003, "The verification code is incorrect.");
        if (accounts.containsKey(email)) return StandInServer.fail(2002, "This e-mail address is already registered.");
        emailTokens.remove(str(o, "authToken"));
        pending.values().removeIf(p -> p.account == null && email.equals(p.email));
        Map<String, Object> tokens = session(addAccount(email, null, "", ""));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "");
        m.put("data", Map.of("token", tokens.get("token")));
        m.put("refreshToken", tokens.get("token"));
        m.put("csrftoken", tokens.get("csrftoken"));
        m.put("sessionToken", tokens.get("sessionToken"));
        m.put("timestamp", System.currentTimeMillis());
        return StandInServer.json(m);
    }

    private MockResponse secondStep(String verifyToken, JsonObject o, String device) throws Exception {
        Pending p = pending.get(verifyToken);
        if (p == null || p.account == null) return StandInServer.fail(2003, "The verification has expired.");
        if ("PASSKEY".equals(str(o, "authType")) ? !signedWithPasskey(p.account, o)
                : !secondFactor(p.account, str(o, "authType"), str(o, "googleCode"), str(o, "smsCode"))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        pending.remove(verifyToken);
        return StandInServer.ok(knownDevice(p.account, device) ? session(p.account) : newDevice(p.account, device));
    }

    /** Whether the code of the second factor checks out: the authenticator's ("GOOGLE", where it is on), else the last SMS code sent to the phone. */
    public boolean secondFactor(Account a, String authType, String googleCode, String smsCode) {
        if ("GOOGLE".equals(authType)) {
            return a.googleAuth == 1 && shows(a.googleSecret, googleCode);
        }
        return checkCode(phoneAddress(a.areaCode, a.phone), smsCode);
    }

    private MockResponse renew(JsonObject o) {
        Account a = renewTokens.get(str(o, "reNewToken"));
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        if (!secondFactor(a, str(o, "authType"), str(o, "googleCode"), str(o, "smsCode"))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        renewTokens.remove(str(o, "reNewToken"));
        return StandInServer.ok(session(a));
    }

    private MockResponse resetPassword(JsonObject o) {
        String email = emailTokens.get(str(o, "authToken"));
        Account a = email == null ? null : accounts.get(email);
        if (a == null || !email.equals(str(o, "email"))) return StandInServer.fail(2003, "The verification has expired.");
        if (!checkCode(email, str(o, "verifyCode"))) return StandInServer.fail(1003, "The verification code is incorrect.");
        a.password = str(o, "password");
        endSessions(a);
        renewTokens.values().removeIf(s -> s == a);
        return StandInServer.ok(true);
    }

    // ---- the signed-in account

    private Map<String, Object> user(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", a.uid);
        m.put("status", 1);
        m.put("nick", a.email);
        m.put("areaCode", a.areaCode);
        m.put("phone", a.phone);
        m.put("email", a.email);
        m.put("kycType", 0);
        m.put("kycLevel", 0);
        m.put("emailVerifyStatus", 1);
        m.put("smsAuth", a.smsAuth);
        m.put("googleAuth", a.googleAuth);
        m.put("passwordStatus", a.password == null ? 0 : 1);
        m.put("whatsappAuth", a.whatsappAuth);
        m.put("showWhatsapp", a.showWhatsapp);
        m.put("specificAssetPay", a.specificAssetPay);
        return m;
    }

    private Map<String, Object> status(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("passkeyAuth", a.passkeyAuth);
        m.put("passkeyVerifyStatus", a.passkeys.isEmpty() ? 0 : 1);
        m.put("emailVerifyStatus", 1);
        m.put("googleAuth", a.googleAuth);
        m.put("smsAuth", a.smsAuth);
        m.put("smsWithdrawAuth", a.smsWithdrawAuth);
        return m;
    }

    // ---- passkeys

    /** A passkey registration after the account's codes: the options the device's authenticator creates the credential from. */
    private MockResponse startPasskey(Account a, StandInServer.Call call) {
        if (!factorsCheckOut(a, call.json())) return StandInServer.fail(1003, "The verification code is incorrect.");
        byte[] challenge = new byte[32];
        random.nextBytes(challenge);
        Registration r = new Registration();
        r.account = a;
        r.challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(challenge);
        String requestId = token();
        registrations.put(requestId, r);
        List<Map<String, Object>> registered = new ArrayList<>();
        for (Passkey p : a.passkeys) registered.add(Map.of("type", "public-key", "id", p.credentialId));
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("challenge", r.challenge);
        options.put("rp", Map.of("id", call.request.getRequestUrl().host(), "name", "Stand-in"));
        options.put("user", Map.of("id", Base64.getUrlEncoder().withoutPadding().encodeToString(a.uid.getBytes(StandardCharsets.UTF_8)),
                "name", a.email, "displayName", a.email));
        options.put("pubKeyCredParams", List.of(Map.of("type", "public-key", "alg", -7)));
        options.put("timeout", 60000);
        options.put("attestation", "none");
        options.put("excludeCredentials", registered);
        options.put("authenticatorSelection", Map.of("residentKey", "required", "userVerification", "required"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("requestId", requestId);
        m.put("createCredentialOptions", StandInServer.GSON.toJson(options));
        return StandInServer.ok(m);
    }

    /** The credential the device created for a registration: kept when its client data answers the registration's challenge. */
    private MockResponse finishPasskey(Account a, StandInServer.Call call) {
        JsonObject o = call.json();
        Registration r = registrations.get(str(o, "requestId"));
        if (r == null || r.account != a) return StandInServer.fail(2003, "The verification has expired.");
        JsonObject credential = JsonParser.parseString(str(o, "serverPublicKeyCredential")).getAsJsonObject();
        JsonObject response = credential.getAsJsonObject("response");
        JsonObject clientData = JsonParser.parseString(new String(
                Base64.getUrlDecoder().decode(str(response, "clientDataJSON")), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"webauthn.create".equals(str(clientData, "type")) || !r.challenge.equals(str(clientData, "challenge"))
                || str(response, "attestationObject") == null) {
            return StandInServer.fail(1004, "The passkey could not be verified.");
        }
        registrations.remove(str(o, "requestId"));
        Passkey p = new Passkey();
        p.credentialId = str(credential, "id");
        // authenticator data: rpIdHash (32), flags, counter (4), AAGUID (16), id length (2), the id, then the COSE key
        byte[] authData = (byte[]) ((Map<?, ?>) new Cbor(Base64.getUrlDecoder().decode(str(response, "attestationObject"))).item()).get("authData");
        int keyAt = 55 + ((authData[53] & 0xff) << 8 | authData[54] & 0xff);
        // the attested credential is the one named, made for this relying party, by a present and verified user
        if ((authData[32] & 0x45) != 0x45 || !Arrays.equals(Arrays.copyOfRange(authData, 55, keyAt), Base64.getUrlDecoder().decode(p.credentialId))) {
            return StandInServer.fail(1004, "The passkey could not be verified.");
        }
        p.publicKey = Arrays.copyOfRange(authData, keyAt, authData.length);
        p.clientId = call.header("deviceNo");
        p.clientType = call.header("clienttype");
        p.createDate = System.currentTimeMillis();
        a.passkeys.add(p);
        return StandInServer.ok(true);
    }

    private List<Map<String, Object>> passkeys(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Passkey p : a.passkeys) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", p.clientId);
            m.put("clientType", p.clientType);
            m.put("credentialId", p.credentialId);
            m.put("createDate", p.createDate);
            list.add(m);
        }
        return list;
    }

    /** A sign with a passkey of the account: the options (a new challenge, the account's credentials) the device signs. */
    private MockResponse startSign(Account a, StandInServer.Call call) {
        if (a.passkeys.isEmpty()) return StandInServer.fail(1005, "No such passkey.");
        byte[] challenge = new byte[32];
        random.nextBytes(challenge);
        Assertion s = new Assertion();
        s.account = a;
        s.challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(challenge);
        s.rpId = call.request.getRequestUrl().host();
        String requestId = token();
        assertions.put(requestId, s);
        List<Map<String, Object>> allowed = new ArrayList<>();
        for (Passkey p : a.passkeys) allowed.add(Map.of("type", "public-key", "id", p.credentialId));
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("challenge", s.challenge);
        options.put("rpId", s.rpId);
        options.put("allowCredentials", allowed);
        options.put("timeout", 60000);
        options.put("userVerification", "required");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("requestId", requestId);
        m.put("authOptions", StandInServer.GSON.toJson(options));
        // the version of the passkey service: from 2.15.0 the app signs through the Credential Manager
        m.put("version", "2.15.0");
        m.put("createDate", System.currentTimeMillis());
        return StandInServer.ok(m);
    }

    /**
     * Whether a request's assertion ("requestId", "serverPublicKeyCredential") is a passkey of the account answering the
     * challenge handed out for that request: client data of type webauthn.get with the challenge, authenticator data of the
     * relying party with the user present, and the ES256 signature over authenticator data || SHA-256(client data) by the kept key.
     * Other stand-ins whose calls carry a passkey sign (a withdrawal, a transfer) check it here.
     */
    public boolean signedWithPasskey(Account a, JsonObject o) throws Exception {
        Assertion s = assertions.remove(String.valueOf(str(o, "requestId")));
        if (s == null || s.account != a || str(o, "serverPublicKeyCredential") == null) return false;
        JsonObject credential = JsonParser.parseString(str(o, "serverPublicKeyCredential")).getAsJsonObject();
        JsonObject response = credential.getAsJsonObject("response");
        Passkey passkey = null;
        for (Passkey p : a.passkeys) if (p.credentialId.equals(str(credential, "id"))) passkey = p;
        if (passkey == null || passkey.publicKey == null) return false;
        Base64.Decoder b64 = Base64.getUrlDecoder();
        byte[] clientDataJson = b64.decode(str(response, "clientDataJSON"));
        JsonObject clientData = JsonParser.parseString(new String(clientDataJson, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"webauthn.get".equals(str(clientData, "type")) || !s.challenge.equals(str(clientData, "challenge"))) return false;
        byte[] authData = b64.decode(str(response, "authenticatorData"));
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        if (authData.length < 37 || (authData[32] & 0x05) != 0x05
                || !Arrays.equals(Arrays.copyOf(authData, 32), sha256.digest(s.rpId.getBytes(StandardCharsets.UTF_8)))) {
            return false;
        }
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(ecKey(passkey.publicKey));
        verifier.update(authData);
        verifier.update(sha256.digest(clientDataJson));
        return verifier.verify(b64.decode(str(response, "signature")));
    }

    /** A P-256 public key from its COSE form (x at label -2, y at -3). */
    private static PublicKey ecKey(byte[] cose) throws Exception {
        Map<?, ?> key = (Map<?, ?>) new Cbor(cose).item();
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECPoint w = new ECPoint(new BigInteger(1, (byte[]) key.get(-2L)), new BigInteger(1, (byte[]) key.get(-3L)));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, parameters.getParameterSpec(ECParameterSpec.class)));
    }

    /** A CBOR reader for what the authenticator's data holds: integers, byte and text strings, arrays and maps. */
    private static final class Cbor {
        private final byte[] b;
        private int i;

        Cbor(byte[] b) {
            this.b = b;
        }

        Object item() {
            int first = b[i++] & 0xff;
            int major = first >> 5;
            int info = first & 31;
            long n = info < 24 ? info : 0;
            for (int k = 0; info >= 24 && k < 1 << (info - 24); k++) n = n << 8 | (b[i++] & 0xff);
            switch (major) {
                case 0: return n;
                case 1: return -1 - n;
                case 2: i += (int) n; return Arrays.copyOfRange(b, i - (int) n, i);
                case 3: i += (int) n; return new String(b, i - (int) n, (int) n, StandardCharsets.UTF_8);
                case 4: { List<Object> list = new ArrayList<>(); for (long k = 0; k < n; k++) list.add(item()); return list; }
                case 5: { Map<Object, Object> map = new LinkedHashMap<>(); for (long k = 0; k < n; k++) map.put(item(), item()); return map; }
                default: throw new IllegalArgumentException("CBOR major type " + major);
            }
        }
    }

    /** Deletes a passkey of the account after the e-mail code. */
    private MockResponse deletePasskey(Account a, JsonObject o) {
        if (!checkCode(a.email, str(o, "emailCode"))) return StandInServer.fail(1003, "The verification code is incorrect.");
        if (!a.passkeys.removeIf(p -> p.credentialId.equals(str(o, "credentialId")))) {
            return StandInServer.fail(1005, "No such passkey.");
        }
        return StandInServer.ok(true);
    }

    private MockResponse bindPhone(Account a, JsonObject o) {
        String areaCode = str(o, "areaCode");
        String phone = str(o, "phone");
        if (phone == null || !checkCode(phoneAddress(areaCode, phone), str(o, "smsCode"))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        a.areaCode = areaCode;
        a.phone = phone;
        a.smsAuth = 1;
        return StandInServer.ok(true);
    }

    /**
     * Turns SMS authentication on: the e-mail code, the authenticator's code where it is on, and the SMS code sent to
     * the phone given (which the account then keeps) or, where none is given, to the account's phone.
     */
    private MockResponse openSms(Account a, JsonObject o) {
        String phone = str(o, "phone");
        boolean newPhone = phone != null && !phone.isEmpty();
        String areaCode = newPhone ? str(o, "areaCode") : a.areaCode;
        if (!newPhone && a.phone.isEmpty()) return StandInServer.fail(400, "phone is required");
        if (!checkCode(a.email, str(o, "emailCode"))
                || (a.googleAuth == 1 && !secondFactor(a, "GOOGLE", str(o, "googleCode"), null))
                || !checkCode(phoneAddress(areaCode, newPhone ? phone : a.phone), str(o, "smsCode"))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        if (newPhone) {
            a.areaCode = areaCode == null ? "" : areaCode;
            a.phone = phone;
        }
        a.smsAuth = 1;
        return StandInServer.ok(true);
    }

    /** Turns SMS authentication off: the SMS and e-mail codes, and the authenticator's code where it is on. */
    private MockResponse closeSms(Account a, JsonObject o) {
        if (a.smsAuth != 1) return StandInServer.fail(400, "SMS authentication is not on.");
        if (!secondFactor(a, "SMS", null, str(o, "smsCode"))
                || !checkCode(a.email, str(o, "emailCode"))
                || (a.googleAuth == 1 && !secondFactor(a, "GOOGLE", str(o, "googleCode"), null))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        a.smsAuth = 0;
        return StandInServer.ok(true);
    }

    private MockResponse smsWithdraw(Account a, JsonObject o, int on) {
        if (!checkCode(a.email, str(o, "emailCode"))
                || (a.googleAuth == 1 && !secondFactor(a, "GOOGLE", str(o, "googleCode"), null))
                || (on == 1 && !secondFactor(a, "SMS", null, str(o, "smsCode")))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        a.smsWithdrawAuth = on;
        return StandInServer.ok(true);
    }

    /** A new secret to bind: its Base32 key and the otpauth content of its QR code. */
    private MockResponse newGoogleSecret(Account a) {
        a.newGoogleSecret = new byte[20];
        random.nextBytes(a.newGoogleSecret);
        String key = base32(a.newGoogleSecret);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("secret", key);
        m.put("qrCode", "otpauth://totp/" + a.email + "?secret=" + key);
        return StandInServer.ok(m);
    }

    /** Binds the handed-out secret: its key and current code, the e-mail code, and the SMS code where SMS is on. */
    private MockResponse bindGoogle(Account a, JsonObject o) {
        byte[] secret = a.newGoogleSecret;
        String code = str(o, "googleCode");
        if (secret == null || !base32(secret).equals(str(o, "secret"))) return StandInServer.fail(1004, "The authenticator key has expired.");
        if (!shows(secret, code)
                || !checkCode(a.email, str(o, "emailCode"))
                || (a.smsAuth == 1 && !secondFactor(a, "SMS", null, str(o, "smsCode")))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        a.googleSecret = secret;
        a.newGoogleSecret = null;
        a.googleAuth = 1;
        return StandInServer.ok(true);
    }

    /**
     * Resets a lost authenticator during a log-in (its verify token): the new secret's current code (handed out by
     * v1/auth/google under the same token), the e-mail code, and the SMS code where SMS is on; the new secret is bound.
     */
    private MockResponse resetGoogle(JsonObject o) {
        Pending p = pending.get(str(o, "verifyToken"));
        if (p == null || p.account == null) return StandInServer.fail(2003, "The verification has expired.");
        Account a = p.account;
        byte[] secret = a.newGoogleSecret;
        String code = str(o, "googleCode");
        if (secret == null) return StandInServer.fail(1004, "The authenticator key has expired.");
        if (!shows(secret, code)
                || !checkCode(a.email, str(o, "emailCode"))
                || (a.smsAuth == 1 && !secondFactor(a, "SMS", null, str(o, "smsCode")))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        a.googleSecret = secret;
        a.newGoogleSecret = null;
        a.googleAuth = 1;
        return StandInServer.ok(true);
    }

    /** Turns the authenticator off: its current code, the e-mail code, and the SMS code where SMS is on. */
    private MockResponse closeGoogle(Account a, JsonObject o) {
        if (!secondFactor(a, "GOOGLE", str(o, "googleCode"), null)
                || !checkCode(a.email, str(o, "emailCode"))
                || (a.smsAuth == 1 && !secondFactor(a, "SMS", null, str(o, "smsCode")))) {
            return StandInServer.fail(1003, "The verification code is incorrect.");
        }
        a.googleSecret = null;
        a.googleAuth = 0;
        return StandInServer.ok(true);
    }

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private static String base32(byte[] b) {
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte x : b) {
            buffer = (buffer << 8) | (x & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(BASE32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) sb.append(BASE32.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }

    private static byte[] base32Decode(String key) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : key.trim().toUpperCase().toCharArray()) {
            buffer = (buffer << 5) | BASE32.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    private MockResponse whatsapp(Account a, JsonObject o, int on) {
        boolean ok = on == 1 ? secondFactor(a, "SMS", null, str(o, "smsCode")) : checkCode(a.email, str(o, "emailCode"));
        if (!ok) return StandInServer.fail(1003, "The verification code is incorrect.");
        a.whatsappAuth = on;
        return StandInServer.ok(true);
    }

    // ---- helpers

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    static String totp(byte[] secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int off = h[h.length - 1] & 0x0f;
            int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
