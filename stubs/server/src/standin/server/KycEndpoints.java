package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * KYC (v1/user/new-kyc-features): each signed-in account's verification steps (ID, address, video
 * call, bank), kept per account (the account whose log-in gave the caller's session, as AuthEndpoints knows it; a
 * session that no log-in gave stands for itself), so that they outlast a new log-in. A new account has passed none, on the first flow version (no video
 * call step); {@link #pass} records a step as the KYC screens' submissions do. The level, the
 * functions it opens and the limits are worked out from the steps passed. The ID step (v1/kyc2/...): the vendor
 * and its transaction (opened at the card-OCR vendor for iHS), the OCR check of that transaction (id/verify: the ID number
 * the vendor read from the card is the account's, {@link #idNumber}), then its commit (id/commit), which passes the ID.
 * The address step (v1/kyc3/...): the risk-score questions (the occupation first) that the occupation page asks, then
 * the address proof (the residence document's barcode) sent with the answers, which records both and passes the address.
 * An account whose address passed may be asked the risk score again ({@link #askRiskScore}); its answers, sent on
 * their own (v1/kyc3/risk-score/answers), settle it.
 * The identity registry check (NVI): the registry holds each account's name, surname and birth date ({@link #registry});
 * the details the account sends again (v1/user/nvi-resent-info) pass when they match it (names compared in Turkish
 * capitals), and are recorded, which settles an account asked them again ({@link #askNvi}, v1/user/nvi-verify). The
 * nationalities the page offers: v1/kyc/country. The main screen's check v1/kyc/country-status: whether the account's
 * nationality is on record ({@link #countryStatus}). The login's level check (v1/kyc2/binance/level) asks an account with a
 * registry record for its personal information until it sends it (v1/kyc2/binance/base: names, birth date, ID type and
 * number), which passes when the names and the birth date match the registry record; then it is recorded
 * ({@link #binanceBase}).
 */
public final class KycEndpoints implements Endpoints {

    public enum Step { ID, ADDRESS, VIDEO_CALL, BANK }

    static final class State {
        int flowVersion = 1;
        String vendor = "iHS";
        String transaction;
        String verified;
        /** The account's ID number on record, which the card's OCR must show. */
        String idNumber;
        final Map<Step, Boolean> passed = new LinkedHashMap<>();
        /** The risk-score answers the account gave (question id to answer id), as the address step records them. */
        final Map<Integer, Integer> answers = new LinkedHashMap<>();
        /** The barcode of the residence document that passed the address step. */
        String addressBarcode;
        /** Whether the account is asked its risk-score answers again. */
        boolean riskScoreDue;
        /** The identity registry's record of the account (name, surname, birth date), and the details it last sent. */
        String[] registry;
        Map<String, String> nviInfo;
        /** The personal information the account sent after its global exchange sign-in, once it matched the registry. */
        Map<String, Object> binanceBase;
        /** Whether the account is asked its identity details again, and whether it holds a Turkish ID number. */
        boolean nviRefill;
        boolean tckn = true;

        boolean has(Step step) {
            return passed.getOrDefault(step, false);
        }

        /** 1 after the ID, 2 after the address, 3 once the video call (where the flow has one) and the bank are done. */
        int level() {
            if (!has(Step.ID)) return 0;
            if (!has(Step.ADDRESS)) return 1;
            boolean video = flowVersion < 3 || has(Step.VIDEO_CALL);
            return video && has(Step.BANK) ? 3 : 2;
        }
    }

    private final Map<String, State> states = new LinkedHashMap<>();
    private int transactions;
    private StandInServer server;
    /** How long the ID commit (v1/kyc2/id/commit) takes to answer, as a slow check does. */
    public volatile long commitDelayMillis;

    @Override
    public synchronized void reset() {
        states.clear();
        commitDelayMillis = 0;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/user/new-kyc-features", this::features);
        server.route("GET", "v1/user/kyc-features", this::features);
        server.route("POST", "v1/kyc2/vendor/auth-info", this::vendorAuth);
        server.route("POST", "v1/kyc2/id/verify", this::verify);
        server.route("POST", "v1/kyc2/id/commit", this::commit);
        server.route("GET", "v1/kyc3/risk-score/questions", this::questions);
        server.route("POST", "v1/kyc3/address/proof", this::addressProof);
        server.route("POST", "v1/kyc3/risk-score/answers", this::riskScoreAnswers);
        server.route("GET", "v1/kyc/country", call -> StandInServer.ok(CryptoEndpoints.countries()));
        server.route("GET", "v1/kyc/country-status", this::countryStatus);
        server.route("POST", "v1/user/nvi-resent-info", this::resendNviInfo);
        server.route("GET", "v1/user/nvi-verify", this::nviStatus);
        server.route("GET", "v1/kyc2/binance/level", this::binanceLevel);
        server.route("POST", "v1/kyc2/binance/base", this::binanceBase);
    }

    private State state(String session) {
        AuthEndpoints.Account account = server.get(AuthEndpoints.class).accountOfSession(session);
        return states.computeIfAbsent(account == null ? session : "account:" + account.uid, s -> new State());
    }

    /** Records that the session's account passed a step. */
    public synchronized void pass(String session, Step step) {
        state(session).passed.put(step, true);
    }

    /** Sets the KYC flow version of the session's account (3 and up ask for a video call). */
    public synchronized void setFlowVersion(String session, int version) {
        state(session).flowVersion = version;
    }

    /** Sets the ID vendor that verifies the session's account ("iHS" or "Amani"). */
    public synchronized void setVendor(String session, String vendor) {
        state(session).vendor = vendor;
    }

    /** Records that the card's OCR matched under the account's current transaction, as v1/kyc2/id/verify does. */
    public synchronized void ocrMatched(String session) {
        state(session).verified = state(session).transaction;
    }

    /** Records the ID number on the session's account's record. */
    public synchronized void idNumber(String session, String number) {
        state(session).idNumber = number;
    }

    /** Asks the session's account its risk-score answers again (its risk score is then not verified). */
    public synchronized void askRiskScore(String session) {
        state(session).riskScoreDue = true;
    }

    /** Records the identity registry's name, surname and birth date (yyyy-MM-dd) of the session's account. */
    public synchronized void registry(String session, String name, String surname, String birthday) {
        state(session).registry = new String[]{name, surname, birthday};
    }

    /** Asks the session's account its identity details again (v1/user/nvi-verify), as a Turkish citizen or not. */
    public synchronized void askNvi(String session, boolean tckn) {
        state(session).nviRefill = true;
        state(session).tckn = tckn;
    }

    /** v1/user/nvi-verify: whether the account is to send its identity details again, and whether it holds a TCKN. */
    private synchronized MockResponse nviStatus(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        return StandInServer.ok(Map.of("nviNeedToRefill", s.nviRefill, "isTckn", s.tckn));
    }

    /**
     * v1/kyc/country-status: status true when the account's nationality is on record: it holds a Turkish ID number, or the
     * identity details it sent named its nationality.
     */
    private synchronized MockResponse countryStatus(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        return StandInServer.ok(Map.of("status", s.tckn || s.nviInfo != null && s.nviInfo.containsKey("countryCode")));
    }

    /** The identity details the session's account last sent that matched the registry, or null. */
    public synchronized Map<String, String> nviInfo(String session) {
        return state(session).nviInfo;
    }

    private static String upper(String s) {
        return s == null ? "" : s.trim().toUpperCase(java.util.Locale.forLanguageTag("tr-TR"));
    }

    /**
     * v1/user/nvi-resent-info: first name, last name, birth date and (for one who is not a Turkish citizen) the
     * nationality's code (one of the countries but Turkey). They pass when they match the account's registry record; then
     * they are recorded.
     */
    private synchronized MockResponse resendNviInfo(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        com.google.gson.JsonObject body = call.json();
        String name = StandInServer.str(body, "firstName"), surname = StandInServer.str(body, "lastName");
        String birthday = StandInServer.str(body, "birthday");
        if (s.registry == null || !upper(s.registry[0]).equals(upper(name)) || !upper(s.registry[1]).equals(upper(surname))
                || !s.registry[2].equals(birthday)) {
            return StandInServer.fail(10005, "The details do not match the identity registry.");
        }
        String country = StandInServer.str(body, "countryCode");
        if (country != null && (country.equals("TUR") || CryptoEndpoints.COUNTRIES.stream().noneMatch(c -> c[0].equals(country)))) {
            return StandInServer.fail(10006, "Choose your nationality.");
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("firstName", name);
        info.put("lastName", surname);
        info.put("birthday", birthday);
        if (country != null) info.put("countryCode", country);
        s.nviInfo = info;
        s.nviRefill = false;
        return StandInServer.ok(null);
    }

    /** The personal information the session's account sent after its global exchange sign-in and the registry matched, or null. */
    public synchronized Map<String, Object> binanceBase(String session) {
        return state(session).binanceBase;
    }

    /**
     * v1/kyc2/binance/level, the login's level check: isNeedVerify "2" asks the personal information of an account that
     * has a registry record and has not sent it (its names filled in from the record; the birth date is the account's
     * to choose), "0" lets the login go on.
     */
    private synchronized MockResponse binanceLevel(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        boolean due = s.registry != null && s.binanceBase == null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isNeedVerify", due ? "2" : "0");
        m.put("countryCode", "");
        if (due) {
            m.put("firstName", s.registry[0]);
            m.put("lastName", s.registry[1]);
        }
        return StandInServer.ok(m);
    }

    /**
     * v1/kyc2/binance/base: first name, last name, birth date (yyyy-MM-dd), ID number and ID type (1 ID card,
     * 2 passport, 3 driving licence, 4 residence permit). The names and the birth date must match the account's registry
     * record, and the ID number and type must be given; then all five are recorded and sent back.
     */
    private synchronized MockResponse binanceBase(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        com.google.gson.JsonObject body = call.json();
        String name = StandInServer.str(body, "firstName"), surname = StandInServer.str(body, "lastName");
        String birthday = StandInServer.str(body, "birthday"), idNo = StandInServer.str(body, "idNo");
        if (s.registry == null || !upper(s.registry[0]).equals(upper(name)) || !upper(s.registry[1]).equals(upper(surname))
                || !s.registry[2].equals(birthday)) {
            return StandInServer.fail(10005, "The details do not match the identity registry.");
        }
        Integer idType = body.has("idType") && !body.get("idType").isJsonNull() ? body.get("idType").getAsInt() : null;
        if (idNo == null || idNo.isEmpty() || idType == null || idType < 1 || idType > 4) {
            return StandInServer.fail(10007, "Enter the ID type and number.");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("firstName", name);
        info.put("lastName", surname);
        info.put("birthday", birthday);
        info.put("idNo", idNo);
        info.put("idType", idType);
        s.binanceBase = info;
        return StandInServer.ok(info);
    }

    /** Whether the session's account passed a step. */
    public synchronized boolean passed(String session, Step step) {
        return state(session).has(step);
    }

    /** The ID-verification transaction the session's account was last given, or null. */
    public synchronized String transaction(String session) {
        return state(session).transaction;
    }

    /** The risk-score answers the session's account gave (question id to answer id); empty until they are recorded. */
    public synchronized Map<Integer, Integer> answers(String session) {
        return new LinkedHashMap<>(state(session).answers);
    }

    /** The risk-score questions: id, texts in English and Turkish, and the answers (id, texts) each offers. */
    static final Object[][] QUESTIONS = {
            {1, "What is your occupation?", "Mesleğiniz nedir?", new Object[][]{
                    {101, "Employee", "Çalışan"}, {102, "Self-employed", "Serbest meslek"}, {103, "Business owner", "İşletme sahibi"},
                    {104, "Public servant", "Kamu görevlisi"}, {105, "Student", "Öğrenci"}, {106, "Retired", "Emekli"},
                    {107, "Not working", "Çalışmıyor"}}},
            {2, "What is the source of your funds?", "Fonlarınızın kaynağı nedir?", new Object[][]{
                    {201, "Salary", "Maaş"}, {202, "Business income", "İşletme geliri"}, {203, "Savings", "Birikim"},
                    {204, "Inheritance", "Miras"}}},
            {3, "How much do you expect to trade a month?", "Aylık ne kadar işlem yapmayı bekliyorsunuz?", new Object[][]{
                    {301, "Under 10,000 TRY", "10.000 TRY altı"}, {302, "10,000 to 100,000 TRY", "10.000 - 100.000 TRY"},
                    {303, "Over 100,000 TRY", "100.000 TRY üstü"}}},
    };

    /** v1/kyc3/risk-score/questions: the questions in order, each with its answers. */
    private MockResponse questions(StandInServer.Call call) {
        if (Bnc.session(call) == null) return StandInServer.fail(401, "Please log in again.");
        List<Object> list = new ArrayList<>();
        for (Object[] q : QUESTIONS) {
            List<Object> answers = new ArrayList<>();
            for (Object[] a : (Object[][]) q[3]) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("contentEn", a[1]);
                m.put("contentTr", a[2]);
                m.put("answerId", a[0]);
                answers.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", q[0]);
            m.put("contentEn", q[1]);
            m.put("contentTr", q[2]);
            m.put("selectDescription", "Choose an answer");
            m.put("selectDescriptionTr", "Bir yanıt seçin");
            m.put("answerList", answers);
            list.add(m);
        }
        return StandInServer.ok(Map.of("list", list));
    }

    /** The residence document's barcode that passed the session's address step, or null. */
    public synchronized String addressBarcode(String session) {
        return state(session).addressBarcode;
    }

    /**
     * v1/kyc3/address/proof: the barcode and one answer id per question, in the questions' order. With the ID passed,
     * a barcode and an answer of each question, the answers and the barcode are recorded and the address passes.
     */
    private synchronized MockResponse addressProof(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        if (!s.has(Step.ID)) return StandInServer.fail(10002, "Verify your identity first.");
        com.google.gson.JsonObject body = call.json();
        String barcode = body.has("barcode") && !body.get("barcode").isJsonNull() ? body.get("barcode").getAsString().trim() : "";
        Map<Integer, Integer> answers = answers(body);
        boolean pass = !barcode.isEmpty() && answers.size() == QUESTIONS.length;
        if (pass) {
            s.answers.clear();
            s.answers.putAll(answers);
            s.addressBarcode = barcode;
            s.passed.put(Step.ADDRESS, true);
        }
        return StandInServer.ok(Map.of("isPass", pass));
    }

    /** The body's answer ids, one per question in the questions' order: question id to answer id, for those that question offers. */
    private static Map<Integer, Integer> answers(com.google.gson.JsonObject body) {
        com.google.gson.JsonArray ids = body.has("answerIds") && body.get("answerIds").isJsonArray()
                ? body.getAsJsonArray("answerIds") : new com.google.gson.JsonArray();
        Map<Integer, Integer> answers = new LinkedHashMap<>();
        for (int i = 0; i < QUESTIONS.length && i < ids.size(); i++) {
            int answer = ids.get(i).getAsInt();
            for (Object[] a : (Object[][]) QUESTIONS[i][3]) {
                if ((int) a[0] == answer) answers.put((Integer) QUESTIONS[i][0], answer);
            }
        }
        return answers;
    }

    /**
     * v1/kyc3/risk-score/answers: one answer id per question, in the questions' order. With the address passed and an
     * answer of each question, the answers are recorded and the risk score is no longer due.
     */
    private synchronized MockResponse riskScoreAnswers(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        if (!s.has(Step.ADDRESS)) return StandInServer.fail(10002, "Verify your address first.");
        Map<Integer, Integer> answers = answers(call.json());
        if (answers.size() != QUESTIONS.length) return StandInServer.fail(10003, "Answer each question.");
        s.answers.clear();
        s.answers.putAll(answers);
        s.riskScoreDue = false;
        return StandInServer.ok(Map.of("isPass", true));
    }

    /**
     * v1/kyc2/vendor/auth-info: the account's ID vendor and a new verification transaction with its authorization (for
     * Amani, the vendor's company token for the transaction, from its HTTPS stand-in).
     */
    private synchronized MockResponse vendorAuth(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        s.transaction = "kyc-tx-" + (++transactions);
        if ("iHS".equals(s.vendor)) server.get(CardOcrEndpoints.class).open(s.transaction);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("vendor", s.vendor);
        d.put("id", s.transaction);
        d.put("userAuthorization", "Amani".equals(s.vendor) ? StandInServer.sharedTls().get(KycSdkEndpoints.class).issue(s.transaction)
                : java.util.UUID.randomUUID().toString());
        return StandInServer.ok(d);
    }

    private static String verifyId(StandInServer.Call call) {
        return StandInServer.str(call.json(), "verifyId");
    }

    /**
     * v1/kyc2/id/verify: the card's OCR matches when it was taken under the account's current transaction and the ID
     * number the vendor read from the card is the account's.
     */
    private synchronized MockResponse verify(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        String id = verifyId(call);
        boolean match = id != null && id.equals(s.transaction) && s.idNumber != null
                && s.idNumber.equals(server.get(CardOcrEndpoints.class).idNumber(id));
        if (match) s.verified = id;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("match", String.valueOf(match));
        d.put("errorMsg", match ? "" : "The document does not match this verification.");
        return StandInServer.ok(d);
    }

    /**
     * v1/kyc2/id/commit: passes the ID step (status 10) for an iHS transaction whose OCR matched, or for the Amani
     * vendor's transaction (its SDK uploads to the vendor); else status 1.
     */
    private synchronized MockResponse commit(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        String id = verifyId(call);
        boolean ok = s.transaction != null && ("Amani".equals(s.vendor)
                ? id == null || id.equals(s.transaction) : s.transaction.equals(id) && id.equals(s.verified));
        if (ok) s.passed.put(Step.ID, true);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("status", ok ? 10 : 1);
        d.put("errorCode", ok ? "" : "10001");
        d.put("errorMsg", ok ? "" : "The document is not verified.");
        return StandInServer.ok(d).setHeadersDelay(commitDelayMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }

    private synchronized MockResponse features(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        int level = s.level();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("kycStatus", level == 3);
        d.put("kycLevel", level);
        d.put("isTopKycLevel", flag(level == 3));
        d.put("kycFlowVersion", s.flowVersion);
        d.put("idVerified", flag(s.has(Step.ID)));
        d.put("addressVerified", flag(s.has(Step.ADDRESS)));
        d.put("videoCallVerified", flag(s.has(Step.VIDEO_CALL)));
        d.put("bankVerified", flag(s.has(Step.BANK)));
        d.put("riskScoreVerified", flag(level >= 2 && !s.riskScoreDue));
        d.put("candidate", 0);
        d.put("canTrade", flag(level >= 1));
        d.put("canCryptoDeposit", flag(level >= 1));
        d.put("canCryptoWithdraw", flag(level >= 2));
        d.put("canFiatDeposit", flag(level >= 2));
        d.put("canFiatWithdraw", flag(level >= 2));
        d.put("canOapiTransfer", flag(level >= 2));
        d.put("canOapiTransferIn", flag(level >= 2));
        d.put("canAcceptMission", flag(level >= 1));
        d.put("canClaim", flag(level >= 1));
        String crypto = level >= 2 ? "1000000" : level == 1 ? "50000" : "0";
        String fiat = level >= 2 ? "1000000" : "0";
        d.put("cryptoLimitUnit", "TRY");
        d.put("cryptoDepositLimitAmount", crypto);
        d.put("cryptoWithdrawLimitAmount", crypto);
        d.put("fiatLimitUnit", "TRY");
        d.put("fiatDepositedAmount", "0");
        d.put("fiatMonthDepositedAmount", "0");
        d.put("fiatDepositLimitAmount", fiat);
        d.put("fiatDepositMonthLimitAmount", fiat);
        d.put("fiatWithdrawnAmount", "0");
        d.put("fiatMonthWithdrawnAmount", "0");
        d.put("fiatWithdrawLimitAmount", fiat);
        d.put("fiatWithdrawMonthLimitAmount", fiat);
        d.put("stableUnit", "USDT"); // the stable coins' withdrawal limits: CryptoEndpoints' daily one, ten times a month
        d.put("cryptoStableAsset24hWithdrawLimitAmount", level >= 2 ? CryptoEndpoints.DAILY_LIMIT.toPlainString() : "0");
        d.put("cryptoStableAssetMonthWithdrawLimitAmount", level >= 2 ? CryptoEndpoints.DAILY_LIMIT.multiply(java.math.BigDecimal.TEN).toPlainString() : "0");
        return StandInServer.ok(d);
    }
}
