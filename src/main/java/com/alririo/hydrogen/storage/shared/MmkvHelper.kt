/*
 * Wraps one MMKV store, opened by id, mode and crypt key, behind typed put/get pairs for strings,
 * string sets, booleans, ints, floats and longs, plus removal by one key or a list. Each method
 * reaches the store through a safe call on the nullable field. So while that field is null, puts
 * do nothing and gets return null rather than the default.
 */
package com.alririo.hydrogen.storage.shared

import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

class MmkvHelper(fileName: String, mode: Int, cryptKey: String) {
    /**
     * Opened once in the constructor; the methods read it but never reassign it.
     */
    private var mmkv: MMKV? = MMKV.mmkvWithID(fileName, mode, cryptKey)

    /**
     * String
     */
    fun putString(key: String, value: String) {
        mmkv?.putString(key, value)
    }

    /**
     * MMKV hands back defaultValue when the key is absent. A null result means either that
     * defaultValue was null or that the store field is null.
     */
    fun getString(key: String, defaultValue: String? = null): String? {
        return mmkv?.getString(key, defaultValue)
    }

    /**
     * StringSet
     */
    fun putStringSet(key: String, value: Set<String>) {
        mmkv?.putStringSet(key, value)
    }

    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? {
        return mmkv?.getStringSet(key, defaultValue)
    }

    /**
     * Boolean
     */
    fun putBoolean(key: String, value: Boolean) {
        mmkv?.putBoolean(key, value)
    }

    /**
     * The default false reaches MMKV; the nullable return type comes only from the safe call on
     * the store field.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean? {
        return mmkv?.getBoolean(key, defaultValue)
    }

    /**
     * Int
     */
    fun putInt(key: String, value: Int) {
        mmkv?.putInt(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int? {
        return mmkv?.getInt(key, defaultValue)
    }

    /**
     * Float
     */
    fun putFloat(key: String, value: Float) {
        mmkv?.putFloat(key, value)
    }

    fun getFloat(key: String, defaultValue: Float = 0F): Float? {
        return mmkv?.getFloat(key, defaultValue)
    }

    /**
     * Long
     */
    fun putLong(key: String, value: Long) {
        mmkv?.putLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long? {
        return mmkv?.getLong(key, defaultValue)
    }

    /**
     * Remove
     */
    fun remove(key: String): SharedPreferences.Editor? {
        // Hands back the editor that MMKV's remove returns, so further edits can be chained on it.
        return mmkv?.remove(key)
    }

    fun remove(keys: List<String>) {
        // Keys are removed one by one. An empty list does nothing, and a duplicate key is just
        // removed again.
        keys.forEach { mmkv?.remove(it) }
    }
}
