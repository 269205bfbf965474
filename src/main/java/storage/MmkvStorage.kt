/*
 * Wraps an MMKV store, opened by file name, in typed getters and putters for booleans, numbers,
 * strings and string sets. Every call goes straight to the mmkv field. While that field is null,
 * the getters return a fixed false, zero or empty value whatever default is passed, and
 * getStringSet and the putters return null.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/** MMKV implementation */
class MmkvStorage(context: Context, fileName: String, mode: Int) {
  private var mmkv: MMKV? = MMKV.mmkvWithID(fileName, 2)
  private var cache: ConcurrentMap<String, String> = ConcurrentHashMap()

  fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return mmkv?.getBoolean(key, defaultValue) ?: false
  }

  fun getFloat(key: String, defaultValue: Float): Float {
    return mmkv?.getFloat(key, defaultValue) ?: 0.0f
  }

  fun getInt(key: String, defaultValue: Int): Int {
    return mmkv?.getInt(key, defaultValue) ?: 0
  }

  fun getLong(key: String, defaultValue: Long): Long {
    return mmkv?.getLong(key, defaultValue) ?: 0
  }

  fun getString(key: String, defaultValue: String? = ""): String {
    // A null defaultValue, or a null stored result, comes back as an empty string, so callers
    // never get null here.
    return mmkv?.getString(key, defaultValue) ?: ""
  }

  fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? {
    return mmkv?.getStringSet(key, defaultValue)
  }

  /**
   * Each put returns the editor MMKV hands back, or null when mmkv is null, so chained calls need
   * a safe call.
   */
  fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor? {
    return mmkv?.putBoolean(key, value)
  }

  fun putFloat(key: String, value: Float): SharedPreferences.Editor? {
    return mmkv?.putFloat(key, value)
  }

  fun putInt(key: String, value: Int): SharedPreferences.Editor? {
    return mmkv?.putInt(key, value)
  }

  fun putLong(key: String, value: Long): SharedPreferences.Editor? {
    return mmkv?.putLong(key, value)
  }

  fun putString(key: String, value: String): SharedPreferences.Editor? {
    return mmkv?.putString(key, value)
  }

  fun putStringSet(key: String, value: Set<String>): SharedPreferences.Editor? {
    return mmkv?.putStringSet(key, value)
  }

  fun remove(key: String): SharedPreferences.Editor? {
    return mmkv?.remove(key)
  }
}
