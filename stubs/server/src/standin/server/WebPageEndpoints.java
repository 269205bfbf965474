package standin.server;

import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * The site's H5 pages that the app opens in its web containers (WebActivity, Bard): the support desk's chat
 * ("/chat", with the caller's case as "?question="), the activity pages ("/activity", "/{lang}/activity...",
 * "/{lang}/activity-list"), the support pages ("/{lang}/support/..."), the holder and launchpool pages, the blog and the
 * home's announcements ("/announcement/...").
 * Each is a plain page with its title; the desk's chat calls the app's bridge ("Bard") where the site's page does:
 * its video-call button asks for the support call ("trOpenChatVideo", with a call token of its own and the device id
 * of the desk's cookie), and the end of a video KYC case tells the app ("chat-case-closed-tr").
 */
public final class WebPageEndpoints implements Endpoints {

    @Override
    public void reset() {
    }

    @Override
    public void register(StandInServer server) {
        server.route("GET", "chat", call -> chat(call.query("question")));
        server.routePrefix("GET", "activity", call -> page("Activity", ""));
        server.routePrefix("GET", "hodler-project", call -> page("Holder", ""));
        server.routePrefix("GET", "launchpool", call -> page("Launchpool", ""));
        server.routePrefix("GET", "blog", call -> page("Blog", ""));
        server.routePrefix("GET", "announcement/", call -> page("Announcement", ""));
        for (String lang : new String[]{"en", "tr"}) {
            server.routePrefix("GET", lang + "/activity", call -> page("Activity", ""));
            server.routePrefix("GET", lang + "/hodler-project", call -> page("Holder", ""));
            server.routePrefix("GET", lang + "/support/", call -> page("Support", ""));
        }
    }

    private static MockResponse chat(String question) {
        String script = "<script>"
                + "function deviceId(){var m=document.cookie.match(/(?:^|; )bnc-uuid=([^;]*)/);return m?m[1]:'';}"
                + "function videoCall(){Bard.callNative('trOpenChatVideo','video-call',JSON.stringify({token:'"
                + UUID.randomUUID() + "',deviceId:deviceId(),senderName:'Support',userName:'',type:1}));}"
                + "function caseClosed(){Bard.callNative('chat-case-closed-tr','case-closed','{}');}"
                + "</script>";
        String body = "<p>Question: " + (question == null ? "" : escape(question)) + "</p>"
                + "<button onclick=\"videoCall()\">Video call</button>"
                + "<button onclick=\"caseClosed()\">End chat</button>";
        return page("Support chat", script + body);
    }

    private static MockResponse page(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
