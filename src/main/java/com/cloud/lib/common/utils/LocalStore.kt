/*
 * Typed put and get calls over one multi-process MMKV instance. The companion's initialize must
 * run once before getInstance or instance is read, because store is lateinit and an early read
 * throws. A put of a null String or Set deletes the key instead of storing null, so a later get
 * returns the caller's default.
 */
package com.cloud.lib.common.utils

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store, one MMKV file under the root directory given at start.
 */
class LocalStore private constructor(private val mmkv: MMKV) {

    /**
     * A null value removes the key, so getString(key, "x") afterwards returns "x" rather than
     * null.
     */
    fun put(key: String, value: String?) {
        if (value == null) mmkv.remove(key) else mmkv.putString(key, value)
    }

    fun put(key: String, value: Boolean) {
        mmkv.putBoolean(key, value)
    }

    fun put(key: String, value: Int) {
        mmkv.putInt(key, value)
    }

    fun put(key: String, value: Long) {
        mmkv.putLong(key, value)
    }

    fun put(key: String, value: Float) {
        mmkv.putFloat(key, value)
    }

    fun put(key: String, value: Set<String>?) {
        if (value == null) mmkv.remove(key) else mmkv.putStringSet(key, value)
    }

    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? = mmkv.getString(key, defaultValue)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.getBoolean(key, defaultValue)

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int = mmkv.getInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L): Long = mmkv.getLong(key, defaultValue)

    @JvmOverloads
    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        mmkv.getStringSet(key, defaultValue)

    fun remove(key: String) {
        mmkv.remove(key)
    }

    companion object {
        private const val STORE_ID = "CloudLocalStore"

        /**
         * Set only by initialize; a second initialize call replaces it with a new wrapper.
         */
        private lateinit var store: LocalStore

        @JvmStatic
        fun initialize(context: Context, rootDir: String) {
            // The lambda hands each native library name MMKV asks for to NativeLibLoader instead
            // of the default loader.
            MMKV.initialize(context, rootDir) { libName -> NativeLibLoader.loadLibraryWithFallback(context, libName) }
            // MULTI_PROCESS_MODE lets other processes of the app open the same file by STORE_ID.
            store = LocalStore(MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE))
        }

        @JvmStatic
        fun getInstance(): LocalStore = store

        /**
         * The JvmName makes Java see this getter as instance(), alongside getInstance().
         */
        @get:JvmName("instance")
        val instance: LocalStore
            get() = store
    }
}
