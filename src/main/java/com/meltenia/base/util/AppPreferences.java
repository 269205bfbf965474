/*
 * Wraps one private SharedPreferences file, "amani_shared_preferences", in typed put and get
 * helpers. Each put stages the value on the single editor created in the constructor and commits
 * at once, so the write is finished when the method returns. Getters without a default return
 * false, 0 or null for a missing key. Doubles have no native preferences type, so they are stored
 * as strings and parsed back.
 */
package com.meltenia.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This is the helper class to do all kind of functionality for data preferences
 *
 */
public class AppPreferences {

  public final SharedPreferences preferences;
  /**
   * Created once per instance and reused by every put and remove.
   */
  public SharedPreferences.Editor editor;

  public AppPreferences(Context context) {
    preferences = context.getSharedPreferences(
        "amani_shared_preferences",
        Context.MODE_PRIVATE
    );

    if (preferences != null) {
      editor = preferences.edit();
    }
  }

  public void putString(String key, String value) {
    editor.putString(key, value);
    editor.commit();
  }

  public void putInt(String key, int value) {
    editor.putInt(key, value);
    editor.commit();
  }

  public void putBoolean(String key, boolean value) {
    editor.putBoolean(key, value);
    editor.commit();
  }

  public void putLong(String key, long value) {
    editor.putLong(key, value);
    editor.commit();
  }

  public void putFloat(String key, float value) {
    editor.putFloat(key, value);
    editor.commit();
  }

  /**
   * Saved as text, so 2.5 becomes "2.5"; read it back only with getDouble.
   */
  public void putDouble(String key, double value) {
    editor.putString(key, String.valueOf(value));
    editor.commit();
  }

  public boolean getBoolean(String key) {
    return preferences.getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean _default) {
    return preferences.getBoolean(key, _default);
  }

  public float getFloat(String key) {
    return preferences.getFloat(key, 0);
  }

  public float getFloat(String key, float _default) {
    return preferences.getFloat(key, _default);
  }

  public int getInt(String key) {
    return preferences.getInt(key, 0);
  }

  public int getInt(String key, int _default) {
    return preferences.getInt(key, _default);
  }

  public String getString(String key) {
    return preferences.getString(key, null);
  }

  public String getString(String key, String _default) {
    return preferences.getString(key, _default);
  }

  public long getLong(String key) {
    return preferences.getLong(key, 0);
  }

  public long getLong(String key, long _default) {
    return preferences.getLong(key, _default);
  }

  public double getDouble(String key) {
    return getDouble(key, 0.0);
  }

  /**
   * For a missing key the default is turned into text and parsed back, so 0.0 becomes "0.0" and
   * then 0.0; stored text that is not a number falls into the catch and returns the default.
   */
  public double getDouble(String key, double _default) {
    double returnValue = 0;
    try {
      returnValue = Double.valueOf(preferences.getString(key, String.valueOf(_default)));
    } catch (NumberFormatException e) {
      returnValue = _default;
    }
    return returnValue;
  }

  /**
   * All given keys are removed in one commit; with no keys the commit changes nothing.
   */
  public void remove(String... key) {
    for (String k : key) {
      editor.remove(k);
    }
    editor.commit();
  }

}
