/*
 * Wraps one MMKV store, opened by the file name given to the constructor, in typed put, get and
 * remove calls that return SharedPreferences.Editor, plus a separate in-memory string map. Every
 * persistent call goes through the nullable mmkv field. When that field is null, puts return null
 * and getters fall back to fixed defaults. Values placed in the temporary map are never written to
 * MMKV.
 */
package com.alririo.hydrogen.storage.shared

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class StorageHelper(context: Context, fileName: String, mode: Int) {
    private var mmkv: MMKV? = MMKV.mmkvWithID(fileName, 2)
    /**
     * Holds strings only for the lifetime of this object, in a concurrent map that several threads
     * can read and write without extra locking.
     */
    private var temporaryCache: ConcurrentMap<String, String> = ConcurrentHashMap()

    /**
     * 保存到文件
     */
    fun putString(key: String, value: String): SharedPreferences.Editor? {
        return mmkv?.putString(key, value)
    }

    /**
     * 保存到文件
     */
    fun putStringNow(key: String, value: String): SharedPreferences.Editor? {
        return mmkv?.putString(key, value)
    }

    /**
     * 缓存到内存
     */
    fun putStringTemporary(key: String, value: String): String? {
        // Returns the value previously held under the key, or null if there was none.
        return temporaryCache.put(key, value)
    }

    fun getString(key: String, defaultValue: String? = ""): String {
        // The trailing elvis turns both a null mmkv and a null result into an empty string. For
        // example, with defaultValue = null and an absent key, the caller gets "" rather than
        // null.
        return mmkv?.getString(key, defaultValue)?: ""
    }

    fun getStringTemporary(key: String, value: String): String? {
        // Reads only the in-memory map, so a key saved with putString is not found here; an absent
        // key gives null.
        return temporaryCache[key]
    }

    fun putStringSet(key: String, value: Set<String>): SharedPreferences.Editor? {
        return mmkv?.putStringSet(key, value)
    }

    fun putStringSetNow(key: String, value: Set<String>): SharedPreferences.Editor? {
        return mmkv?.putStringSet(key, value)
    }

    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? {
        // Unlike getString, a null default or a null mmkv passes through to the caller as null.
        return mmkv?.getStringSet(key, defaultValue)
    }

    fun getStringLinkedHashSet(key: String, defaultValue: Set<String>? = null): Set<String>? {
        // Asks MMKV to build the decoded set as a LinkedHashSet, so iteration keeps that set's
        // insertion order rather than a hash order.
        return mmkv?.decodeStringSet(key, defaultValue, LinkedHashSet::class.java)
    }

    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor? {
        return mmkv?.putBoolean(key, value)
    }

    fun putBooleanNow(key: String, value: Boolean): SharedPreferences.Editor? {
        return mmkv?.putBoolean(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // The fixed false is used only when mmkv is null; otherwise MMKV applies defaultValue for
        // an absent key.
        return mmkv?.getBoolean(key, defaultValue)?: false
    }

    fun putInt(key: String, value: Int): SharedPreferences.Editor? {
        return mmkv?.putInt(key, value)
    }

    fun putIntNow(key: String, value: Int): SharedPreferences.Editor? {
        return mmkv?.putInt(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv?.getInt(key, defaultValue)?: 0
    }

    fun putFloat(key: String, value: Float): SharedPreferences.Editor? {
        return mmkv?.putFloat(key, value)
    }

    fun putFloatNow(key: String, value: Float): SharedPreferences.Editor? {
        return mmkv?.putFloat(key, value)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return mmkv?.getFloat(key, defaultValue)?: 0f
    }

    fun putLong(key: String, value: Long): SharedPreferences.Editor? {
        return mmkv?.putLong(key, value)
    }

    fun putLongNow(key: String, value: Long): SharedPreferences.Editor? {
        return mmkv?.putLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        // As with the other number getters, the fixed 0L is used only when mmkv is null, not when
        // the key is missing.
        return mmkv?.getLong(key, defaultValue)?: 0L
    }

    fun remove(key: String): SharedPreferences.Editor? {
        return mmkv?.remove(key)
    }

    /**
     * Removes each key in turn and returns nothing; an empty list or a null mmkv does nothing.
     */
    fun remove(keys: List<String>) {
        for (key in keys) {
            mmkv?.remove(key)
        }
    }
}
