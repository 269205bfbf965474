package cn.jiguang.privates.core.api;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the push SDK's core settings (cn.jiguang.privates, not served by the registry; the
 * push service is not rebuilt): it keeps the settings the app passes, with no connection behind.
 */
public final class JCorePrivatesApi {
    static boolean debugMode;
    static boolean wakeEnable;
    static boolean beWakeEnable = true;
    static String defaultHost;
    static int defaultPort;

    private JCorePrivatesApi() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }

    public static void setBeWakeEnable(Context context, boolean enable) {
        beWakeEnable = enable;
    }

    public static void configHost(List<String> sisHosts, List<String> sisIps, int sisPort,
                                  String host, String ip, int port, String reportUrl) {
        defaultHost = host != null ? host : ip;
        defaultPort = port;
    }
}
