/*
 * Writes and reads int values in one private SharedPreferences file that all keys share; apply
 * writes in the background, but a fetch right afterwards already sees the new value.
 */
package io.talviren.android.ocr.utils;

import android.content.Context;

/**
 * Counters that the card scan keeps between scans.
 */
public class ScreenUtils {

    private static final String PREFERENCES = "talviren_ocr";

    public static void sharedPreferenceIntPush(Context context, String key, int value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Returns defaultValue for a key that was never pushed.
     */
    public static int sharedPreferenceIntFetch(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
