package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The common library's calls: the upgrade check (v1/common/version). The app sends its version in
 * the "version" header; the answer's upgradeFlag is 0 when that version is the newest offered (or
 * newer, or none is offered), 2 when it is below the lowest version still allowed, else 1. The
 * newest version is StartEndpoints' newestVersion; the download address is on this server.
 * The gray-scale switches (v1/gray-scales): each name asked for is open when it is in openSwitches.
 * While ipBanned is set, the server bans the caller's address: both answer code 451.
 * The site terms (v1/user/protocol/status, v1/user/protocol/confirm): enable is true while the
 * signed-in account's uid is in termsPending; its confirmation takes it out. The risk notice
 * (v1/consents lists a consent of type 1 while the uid is in consentPending; v1/consent with
 * isConfirmed true takes it out, a refusal leaves it).
 * The pages' notices (v1/common/tips): those set for the position asked (tip), each with the assets it is for. The
 * once-only notices (v1/common/tips/once-tip): each is listed to a signed-in account until it acknowledges the id (POST).
 */
public final class CommonEndpoints implements Endpoints {

    /** Versions below this one must upgrade, or null when every version may stay. */
    public String lowestAllowedVersion;
    /** 1 when the optional upgrade is offered on the automatic check too. */
    public int remind;
    /** The gray-scale switches that are open for every user. */
    public final Set<String> openSwitches = new HashSet<>();
    /** True while the caller's address (IP) is banned. */
    public boolean ipBanned;
    /** The uids of the accounts that have still to confirm the site terms. */
    public final Set<String> termsPending = new HashSet<>();
    /** The uids of the accounts that have still to agree to the risk notice. */
    public final Set<String> consentPending = new HashSet<>();
    /** The notices of each page position, in the order they were set. */
    public final Map<Integer, List<Map<String, Object>>> tips = new HashMap<>();
    /** The once-only notices. */
    public final List<Map<String, Object>> onceTips = new ArrayList<>();
    /** The once-only notices that an account acknowledged: uid and id. */
    private final Set<String> acknowledged = new HashSet<>();
    private int nextTip;

    private StandInServer server;

    public CommonEndpoints() {
        reset();
    }

    @Override
    public void reset() {
        lowestAllowedVersion = null;
        remind = 1;
        openSwitches.clear();
        ipBanned = false;
        termsPending.clear();
        consentPending.clear();
        tips.clear();
        onceTips.clear();
        acknowledged.clear();
        nextTip = 1;
    }

    /** Sets a notice for the page position: its title, its HTML text and the assets it is for (none: any). */
    public synchronized Map<String, Object> tip(int position, String title, String content, String... assets) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", nextTip++);
        t.put("title", title);
        t.put("content", content);
        t.put("extras", Map.of("asset", List.of(assets)));
        t.put("language", "en");
        tips.computeIfAbsent(position, p -> new ArrayList<>()).add(t);
        return t;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", "v1/common/version", call -> ipBanned ? banned() : StandInServer.ok(version(call.header("version"))));
        server.route("GET", "v1/gray-scales", call -> ipBanned ? banned() : StandInServer.ok(grayScales(call.query("names"))));
        server.route("GET", "v1/user/protocol/status", call -> terms(call, false));
        server.route("POST", "v1/user/protocol/confirm", call -> terms(call, true));
        server.route("GET", "v1/consents", call -> consents(call, false));
        server.route("POST", "v1/consent", call -> consents(call, true));
        server.route("GET", "v1/common/tips", call -> {
            synchronized (server) {
                String position = call.query("position");
                return StandInServer.ok(Map.of("list", position == null ? List.of() : tips.getOrDefault(Integer.parseInt(position), List.of())));
            }
        });
        server.route("GET", "v1/common/tips/once-tip", call -> onceTip(call, false));
        server.route("POST", "v1/common/tips/once-tip", call -> onceTip(call, true));
    }

    private static okhttp3.mockwebserver.MockResponse banned() {
        return StandInServer.fail(451, "Your address is banned.");
    }

    private Map<String, Object> version(String appVersion) {
        StartEndpoints start = server.get(StartEndpoints.class);
        String newest = start.newestVersion;
        int flag;
        if (newest == null || appVersion == null || compare(appVersion, newest) >= 0) {
            flag = 0;
        } else if (lowestAllowedVersion != null && compare(appVersion, lowestAllowedVersion) < 0) {
            flag = 2;
        } else {
            flag = 1;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("upgradeFlag", flag);
        m.put("isRemind", remind);
        m.put("verifyState", 0);
        m.put("version", newest == null ? "" : newest);
        m.put("title", newest == null ? "" : "Version " + newest);
        m.put("content", start.newestVersionDescription == null ? "" : start.newestVersionDescription);
        m.put("url", server.baseUrl() + "download/app-" + (newest == null ? "" : newest) + ".apk");
        m.put("encryptFileSignature", "");
        return m;
    }

    private okhttp3.mockwebserver.MockResponse terms(StandInServer.Call call, boolean confirm) {
        AuthEndpoints.Account a = server.get(AuthEndpoints.class).accountOf(call);
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        synchronized (server) {
            if (confirm) termsPending.remove(a.uid);
            return StandInServer.ok(confirm ? null : Map.of("enable", termsPending.contains(a.uid)));
        }
    }

    private okhttp3.mockwebserver.MockResponse consents(StandInServer.Call call, boolean commit) {
        AuthEndpoints.Account a = server.get(AuthEndpoints.class).accountOf(call);
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        synchronized (server) {
            if (!commit) {
                return StandInServer.ok(consentPending.contains(a.uid) ? List.of(Map.of("type", 1)) : List.of());
            }
            if (call.json().get("isConfirmed").getAsBoolean()) consentPending.remove(a.uid);
            return StandInServer.ok(null);
        }
    }

    private okhttp3.mockwebserver.MockResponse onceTip(StandInServer.Call call, boolean acknowledge) {
        AuthEndpoints.Account a = server.get(AuthEndpoints.class).accountOf(call);
        if (a == null) return StandInServer.fail(401, "Please log in again.");
        synchronized (server) {
            if (acknowledge) {
                acknowledged.add(a.uid + "|" + call.json().get("tipsId").getAsInt());
                return StandInServer.ok(null);
            }
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> t : onceTips) if (!acknowledged.contains(a.uid + "|" + t.get("id"))) open.add(t);
            return StandInServer.ok(Map.of("list", open));
        }
    }

    private synchronized Map<String, Object> grayScales(String names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String name : names == null ? new String[0] : names.split(",")) {
            m.put(name, Map.of("isInGrayScale", openSwitches.contains(name)));
        }
        return m;
    }

    /** Compares dotted versions number by number: "1.10.0" is above "1.9.3", "1.2" equals "1.2.0". */
    static int compare(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
