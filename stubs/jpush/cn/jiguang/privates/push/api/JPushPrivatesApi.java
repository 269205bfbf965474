package cn.jiguang.privates.push.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the push SDK's API (cn.jiguang.privates, not served; the push service is not
 * rebuilt): it keeps the alias, tags and registration id on this device and records the opened
 * notifications, with no push server behind.
 */
public final class JPushPrivatesApi {
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean fcmInvalid;
    private static String lastOpenedMsgId;

    private JPushPrivatesApi() {
    }

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId != null ? registrationId : "";
    }

    public static synchronized void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> values) {
        tags.clear();
        tags.addAll(values);
    }

    public static void setFcmInvaild(Context context, boolean invalid) {
        fcmInvalid = invalid;
    }

    public static synchronized void reportNotificationOpened(Context context, String msgId, byte platform) {
        lastOpenedMsgId = msgId;
    }
}
