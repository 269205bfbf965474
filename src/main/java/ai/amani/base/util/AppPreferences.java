/*
 * Keeps one private SharedPreferences file behind a process-wide singleton, with typed getters and
 * setters. init must run once before getInstance can be used. init stores the application context
 * and ignores any later calls. Each put and remove goes through one shared Editor and commits
 * synchronously before returning. Doubles are stored as decimal strings and parsed back by
 * getDouble.
 */
package ai.amani.base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public final SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every setter, so edits staged by one call are
     * committed by that same call.
     */
    public SharedPreferences.Editor editor;
    public static AppPreferences instance;

    public boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    public double getDouble(final String key) {
        return getDouble(key, 0);
    }

    public float getFloat(final String key) {
        return preferences.getFloat(key, 0);
    }

    public int getInt(final String key) {
        return preferences.getInt(key, 0);
    }

    public long getLong(final String key) {
        return preferences.getLong(key, 0);
    }

    public String getString(final String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public double getDouble(final String key, final double defaultValue) {
        double value = defaultValue;
        try {
            // Reads the string written by putDouble and parses it. A missing key falls back to
            // String.valueOf(defaultValue): 0 becomes "0.0" and parses to 0.0. Unparsable text
            // leaves defaultValue as the result.
            value = Double.valueOf(preferences.getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException ignore) {
        }
        return value;
    }

    public float getFloat(final String key, final float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public int getInt(final String key, final int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(final String key, final long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(final String key, final String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public AppPreferences(final Context context) {
        preferences = context.getSharedPreferences("amani_shared_preferences", Context.MODE_PRIVATE);
        if (null != preferences) editor = preferences.edit();
    }

    public static AppPreferences getInstance() {
        if (null == instance)
            throw new IllegalArgumentException("Should use getInstance(Context) at least once before using this method.");
        return instance;
    }

    public static void init(final Context context) {
        // Using the application context keeps the singleton from holding on to an Activity. Only
        // the first call creates the instance.
        if (null == instance)
            instance = new AppPreferences(context.getApplicationContext());
    }

    public void putBoolean(final String key, final boolean value) {
        editor.putBoolean(key, value);
        // commit blocks until the write reaches disk, so each setter does disk I/O on the calling
        // thread.
        editor.commit();
    }

    public void putDouble(final String key, final double value) {
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

    public void putFloat(final String key, final float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putInt(final String key, final int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(final String key, final long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(final String key, final String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * All given keys are removed in one commit. With no keys, the commit still runs and changes
     * nothing.
     */
    public void remove(final String... keys) {
        for (String key : keys)
            editor.remove(key);
        editor.commit();
    }
}
