package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics (a crash-report service, not rebuilt): the served SDK needs the
 * maker's Firebase project and its backend, and without them getInstance() throws, which stopped
 * every base activity and fragment of the app. Here logs, keys and exceptions go to the platform
 * log under the tag "Crashlytics"; no report is kept or sent.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "non-fatal", throwable);
    }

    public void log(String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void setUserId(String identifier) {
        log("user " + identifier);
    }

    public void setCustomKey(String key, String value) {
        log(key + "=" + value);
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, double value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, float value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void sendUnsentReports() {
    }

    public void deleteUnsentReports() {
    }

    public boolean didCrashOnPreviousExecution() {
        return false;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
