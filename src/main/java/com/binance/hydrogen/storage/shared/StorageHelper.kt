/*
 * Stores typed values in a multi-process MMKV instance opened by fileName, plus a string-only
 * in-memory map for the Temporary calls that is lost with this object. Each plain put and its Now
 * variant make the same call, and non-nullable getters turn an absent instance into a fixed
 * fallback.
 */
package com.binance.hydrogen.storage.shared

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 *
 * mmkv
 * ---------------------------------------------------
 *
 */

class StorageHelper(
    context: Context,
    fileName: String,
    mode: Int,
) {
    private var mmkv: MMKV? = null

    /**
     * *Temporary 操作使用的内存缓存，不持久化
     */
    private var temporaryCache: ConcurrentMap<String, String> = ConcurrentHashMap()

    init {
        // The mode is fixed to MMKV.MULTI_PROCESS_MODE here, so other processes opening the same
        // ID share the data.
        mmkv = MMKV.mmkvWithID(fileName, MMKV.MULTI_PROCESS_MODE)
    }

    fun putString(
        key: String,
        value: String,
    ): SharedPreferences.Editor? = mmkv?.putString(key, value)

    /**
     * Makes the same MMKV call as putString, so the two behave alike.
     */
    fun putStringNow(
        key: String,
        value: String
    ): SharedPreferences.Editor? = mmkv?.putString(key, value)

    /**
     * Returns the value previously cached under key, or null if there was none.
     */
    fun putStringTemporary(
        key: String,
        value: String
    ): String? = temporaryCache.put(key, value)

    /**
     * A null from MMKV becomes "", so getString(k, null) on an unset key returns "" rather than
     * null.
     */
    fun getString(
        key: String,
        defaultValue: String? = "",
    ): String = mmkv?.getString(key, defaultValue) ?: ""

    /**
     * Reads only the in-memory cache, so values written with putString are not seen here; an unset
     * key gives null.
     */
    fun getStringTemporary(
        key: String,
        value: String,
    ): String? = temporaryCache[key]

    fun putStringSet(
        key: String,
        value: Set<String>,
    ): SharedPreferences.Editor? = mmkv?.putStringSet(key, value)

    fun putStringSetNow(
        key: String,
        value: Set<String>,
    ): SharedPreferences.Editor? = mmkv?.putStringSet(key, value)

    /**
     * Unlike the other getters this keeps null: with the default null, an unset key returns null.
     */
    fun getStringSet(
        key: String,
        defaultValue: MutableSet<String>? = null,
    ): MutableSet<String>? = mmkv?.getStringSet(key, defaultValue)

    fun putBoolean(
        key: String,
        value: Boolean,
    ): SharedPreferences.Editor? = mmkv?.putBoolean(key, value)

    fun putBooleanNow(
        key: String,
        value: Boolean,
    ): SharedPreferences.Editor? = mmkv?.putBoolean(key, value)

    /**
     * If the instance is absent the result is false even when defaultValue is true; getInt,
     * getFloat and getLong likewise fall back to zero.
     */
    fun getBoolean(
        key: String,
        defaultValue: Boolean = false,
    ): Boolean = mmkv?.getBoolean(key, defaultValue) ?: false

    fun putInt(
        key: String,
        value: Int,
    ): SharedPreferences.Editor? = mmkv?.putInt(key, value)

    fun putIntNow(
        key: String,
        value: Int
    ): SharedPreferences.Editor? = mmkv?.putInt(key, value)

    fun getInt(
        key: String,
        defaultValue: Int = 0,
    ): Int = mmkv?.getInt(key, defaultValue) ?: 0

    fun putFloat(
        key: String,
        value: Float,
    ): SharedPreferences.Editor? = mmkv?.putFloat(key, value)

    fun putFloatNow(
        key: String,
        value: Float
    ): SharedPreferences.Editor? = mmkv?.putFloat(key, value)

    fun getFloat(
        key: String,
        defaultValue: Float = 0f,
    ): Float = mmkv?.getFloat(key, defaultValue) ?: 0f

    fun putLong(
        key: String,
        value: Long,
    ): SharedPreferences.Editor? = mmkv?.putLong(key, value)

    fun putLongNow(
        key: String,
        value: Long
    ): SharedPreferences.Editor? = mmkv?.putLong(key, value)

    fun getLong(
        key: String,
        defaultValue: Long = 0L,
    ): Long = mmkv?.getLong(key, defaultValue) ?: 0L

    /**
     * 移除
     * @param key String
     */
    fun remove(key: String): SharedPreferences.Editor? = mmkv?.remove(key)

    /**
     * 移除
     * @param keys MutableList<String>
     */
    fun remove(keys: MutableList<String>) {
        // Each key is removed by its own call; an empty list does nothing.
        keys.forEach {
            mmkv?.remove(it)
        }
    }
}
