/*
 * Keeps one shared StorageManager per process, each wrapping a StorageHelper built from a context,
 * filename and mode. initialize creates the instance on the first call, and later calls only warn
 * and return that same instance. get also returns it, creating it on demand from the values
 * recorded by the newest constructor run, or from the defaults. When no context was recorded, get
 * uses the running Application, found by reflection.
 */
package com.binance.hydrogen.storage.shared

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.util.Log

class StorageManager(context: Context, filename: String, mode: Int) {
    var mStorageHelper: StorageHelper

    companion object {
        private const val TAG = "StorageManager"
        private var mContext: Context? = null
        private var mMode = 0
        private var mFilename = "binance-sp"

        private lateinit var mInstance: StorageManager

        /**
         *
         * @return true if the StorageManager has been initialize successfully.
         */
        val isInitialize: Boolean
            get() = ::mInstance.isInitialized

        /**
         * initialize
         *
         * @param context the application context
         * @param filename the filename
         * @param mode the storage mode
         * @return a initialized StorageManager
         */
        fun initialize(context: Context, filename: String, mode: Int): StorageManager {
            if (::mInstance.isInitialized) {
                // Later calls ignore their arguments, so the first filename and mode stay in
                // effect.
                Log.w(TAG, "StorageManager has already been initialized! `StorageManager.initialize(...)` should only be called 1 single time")
            } else {
                mInstance = StorageManager(context, filename, mode)
            }
            return mInstance
        }

        fun get(): StorageManager {
            if (::mInstance.isInitialized) return mInstance
            // Fall back to the current application when no context was ever supplied
            if (mContext == null) {
                mContext = MutableContextWrapper(currentApplicationByReflect)
            }
            return initialize(mContext!!, mFilename, mMode)
        }

        private val currentApplicationByReflect: Application?
            get() {
                try {
                    // Both lookups call hidden platform statics through reflection. AppGlobals is
                    // tried only when ActivityThread yields no Application, and any exception ends
                    // in null.
                    var c = Class.forName("android.app.ActivityThread")
                    var m = c?.getDeclaredMethod("currentApplication")
                    val app: Application? = m?.invoke(null) as? Application
                    if (app != null) return app
                    c = Class.forName("android.app.AppGlobals")
                    m = c?.getDeclaredMethod("getInitialApplication")
                    return m?.invoke(null) as? Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
    }

    /**
     * Runs on every construction, even outside initialize, and overwrites the companion values
     * that get reads.
     */
    init {
        mStorageHelper = StorageHelper(context, filename, mode)
        mContext = context
        mFilename = filename
        mMode = mode
    }
}
