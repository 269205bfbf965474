package com.engagelab.privates.core.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push SDK's core (com.engagelab.privates, not served by the registry; the push
 * service is not rebuilt). The registration ID that the push server would hand out is made here
 * once, when the push part is initialised, and kept in the app's preferences; before that it is
 * empty, as on a device that has not registered yet.
 */
public final class MTCorePrivatesApi {
    static final String PREFS = "mt_push_standin";
    static final String KEY_REGISTRATION_ID = "registration_id";
    static boolean debugMode;

    private MTCorePrivatesApi() {
    }

    public static void configDebugMode(Context context, boolean debug) {
        debugMode = debug;
    }

    public static String getRegistrationId(Context context) {
        if (context == null) {
            return "";
        }
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Called by the push part's init: registers this device once. */
    public static void register(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            prefs.edit().putString(KEY_REGISTRATION_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
