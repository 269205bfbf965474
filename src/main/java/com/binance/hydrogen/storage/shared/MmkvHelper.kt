/*
 * Wraps one MMKV instance, opened by ID with the given mode and crypt key, behind typed put and
 * get calls. Every call goes through a safe call on the nullable reference, so each getter is
 * typed nullable even when a default is given.
 */
package com.binance.hydrogen.storage.shared

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MmkvHelper(
    fileName: String,
    mode: Int,
    cryptKey: String,
) {
    private var mmkv: MMKV? = null

    init {
        // The three constructor values are used only here and are not kept as fields.
        mmkv = MMKV.mmkvWithID(fileName, mode, cryptKey)
    }

    fun putString(
        key: String,
        value: String,
    ) {
        mmkv?.putString(key, value)
    }

    fun getString(
        key: String,
        defaultValue: String? = null,
    ): String? = mmkv?.getString(key, defaultValue)

    fun putStringSet(
        key: String,
        value: MutableSet<String>,
    ) {
        mmkv?.putStringSet(key, value)
    }

    fun getStringSet(
        key: String,
        defaultValue: MutableSet<String>? = null,
    ): MutableSet<String>? = mmkv?.getStringSet(key, defaultValue)

    fun putBoolean(
        key: String,
        value: Boolean,
    ) {
        mmkv?.putBoolean(key, value)
    }

    /**
     * The result is Boolean? only because of the safe call; with a live instance an unset key
     * yields defaultValue, which is false unless given.
     */
    fun getBoolean(
        key: String,
        defaultValue: Boolean = false
    ): Boolean? = mmkv?.getBoolean(key, defaultValue)

    fun putInt(
        key: String,
        value: Int,
    ) {
        mmkv?.putInt(key, value)
    }

    /**
     * As with the other numeric getters, an unset key yields defaultValue (0 here) and null
     * appears only when the instance is absent.
     */
    fun getInt(
        key: String,
        defaultValue: Int = 0
    ): Int? = mmkv?.getInt(key, defaultValue)

    fun putFloat(
        key: String,
        value: Float,
    ) {
        mmkv?.putFloat(key, value)
    }

    fun getFloat(
        key: String,
        defaultValue: Float = 0f
    ): Float? = mmkv?.getFloat(key, defaultValue)

    fun putLong(
        key: String,
        value: Long,
    ) {
        mmkv?.putLong(key, value)
    }

    fun getLong(
        key: String,
        defaultValue: Long = 0L
    ): Long? = mmkv?.getLong(key, defaultValue)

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
