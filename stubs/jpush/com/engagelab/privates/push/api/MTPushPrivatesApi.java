package com.engagelab.privates.push.api;

import android.content.Context;

import com.engagelab.privates.core.api.MTCorePrivatesApi;

/**
 * Stand-in for the push SDK's push API (com.engagelab.privates, not served by the registry; the
 * push service is not rebuilt): init registers the device, and the alias is kept.
 */
public final class MTPushPrivatesApi {
    static String alias;

    private MTPushPrivatesApi() {
    }

    public static void init(Context context) {
        MTCorePrivatesApi.register(context);
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static String getAlias() {
        return alias;
    }
}
