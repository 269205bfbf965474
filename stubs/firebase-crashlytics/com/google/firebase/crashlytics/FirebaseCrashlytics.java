package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (a crash-report service, not rebuilt): the real SDK needs the
 * Firebase components that a device's merged manifest registers and reports to Google's hosts. Here
 * the log lines and recorded exceptions go to the platform log under the tag "Crashlytics", keys and
 * the user id are kept in memory, and no report is held back to send.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "user " + userId + " keys " + customKeys, throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    public void setCustomKey(String key, float value) {
        setCustomKey(key, Float.toString(value));
    }

    public void setCustomKey(String key, double value) {
        setCustomKey(key, Double.toString(value));
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Nothing is held back: each record goes out when it is made. */
    public void sendUnsentReports() {
    }

    public void deleteUnsentReports() {
    }

    /** This stand-in keeps no crash record between runs. */
    public boolean didCrashOnPreviousExecution() {
        return false;
    }
}
