package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * KYC (v1/user/new-kyc-features): each signed-in account's verification steps (ID, address, video
 * call, bank), kept per session. A new account has passed none, on the first flow version (no video
 * call step); {@link #pass} records a step as the KYC screens' submissions do. The level, the
 * functions it opens and the limits are worked out from the steps passed. The ID step (v1/kyc2/...): the vendor
 * and its transaction, the OCR check of that transaction (id/verify), then its commit (id/commit), which passes the ID.
 */
public final class KycEndpoints implements Endpoints {

    public enum Step { ID, ADDRESS, VIDEO_CALL, BANK }

    static final class State {
        int flowVersion = 1;
        String vendor = "iHS";
        String transaction;
        String verified;
        final Map<Step, Boolean> passed = new LinkedHashMap<>();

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

    @Override
    public synchronized void reset() {
        states.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "v1/user/new-kyc-features", this::features);
        server.route("POST", "v1/kyc2/vendor/auth-info", this::vendorAuth);
        server.route("POST", "v1/kyc2/id/verify", this::verify);
        server.route("POST", "v1/kyc2/id/commit", this::commit);
    }

    private State state(String session) {
        return states.computeIfAbsent(session, s -> new State());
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

    /** Whether the session's account passed a step. */
    public synchronized boolean passed(String session, Step step) {
        return state(session).has(step);
    }

    /** The ID-verification transaction the session's account was last given, or null. */
    public synchronized String transaction(String session) {
        return state(session).transaction;
    }

    /** v1/kyc2/vendor/auth-info: the account's ID vendor and a new verification transaction with its authorization. */
    private synchronized MockResponse vendorAuth(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        s.transaction = "kyc-tx-" + (++transactions);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("vendor", s.vendor);
        d.put("id", s.transaction);
        d.put("userAuthorization", java.util.UUID.randomUUID().toString());
        return StandInServer.ok(d);
    }

    private static String verifyId(StandInServer.Call call) {
        return StandInServer.str(call.json(), "verifyId");
    }

    /** v1/kyc2/id/verify: the card's OCR matches when it was taken under the account's current transaction. */
    private synchronized MockResponse verify(StandInServer.Call call) {
        String session = Bnc.session(call);
        if (session == null) return StandInServer.fail(401, "Please log in again.");
        State s = state(session);
        String id = verifyId(call);
        boolean match = id != null && id.equals(s.transaction);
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
        return StandInServer.ok(d);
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
        d.put("riskScoreVerified", flag(level >= 2));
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
        return StandInServer.ok(d);
    }
}
