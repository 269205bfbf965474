/*
 * Keeps a single process-wide StorageManager whose StorageHelper is the shared storage entry
 * point. Callers either call initialize once with a context, file name and mode, or call get. On
 * first use, get builds the instance from the last remembered arguments. When no context is known,
 * it uses the Application found through framework reflection. The companion fields carry that
 * state between calls.
 */
package com.alririo.hydrogen.storage.shared

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.util.Log

class StorageManager(context: Context, filename: String, mode: Int) {
    var mStorageHelper = StorageHelper(context,  filename, mode)

    /**
     * Each construction overwrites the remembered context, file name and mode, so a rebuild
     * through get() reuses these values.
     */
    init {
        mContext = context
        mFilename = filename
        mMode = mode
    }

    companion object {
        private const val TAG = "StorageManager"
        internal var mInstance: StorageManager? = null
        private var mContext: Context? = null
        private var mFilename = "binance-sp"
        private var mMode = Context.MODE_PRIVATE

        fun initialize(context: Context, filename: String, mode: Int): StorageManager {
            // A repeated call only logs a warning: the new arguments are ignored and the first
            // instance is returned, so the !! below always finds a value.
            if (getIsInitialize()) {
                val msg = "StorageManager has already been initialized! `StorageManager.initialize(...)` should only be called 1 single time"
                Log.w(TAG, msg)
            } else {
                mInstance = StorageManager(context, filename, mode)
            }
            return mInstance!!
        }

        fun get(): StorageManager {
            // If the reflective lookup returns null, the MutableContextWrapper is built around a
            // null base context.
            return mInstance ?: let {
                if (mContext == null) {
                    mContext = MutableContextWrapper(getCurrentApplicationByReflect())
                }
                initialize(mContext!!, mFilename, mMode)
            }
        }

        // Looks up the running Application through hidden framework classes
        private fun getCurrentApplicationByReflect(): Application? {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentApplication = activityThreadClass.getDeclaredMethod("currentApplication")
                val result = currentApplication.invoke(null) as? Application
                // Falls back to AppGlobals only when ActivityThread yields no Application; any
                // reflection exception is printed and the method returns null.
                val initializeResult = result ?: run {
                    val aClass = Class.forName("android.app.AppGlobals")
                    val method = aClass.getDeclaredMethod("getInitialApplication")
                    method.invoke(null) as? Application
                }
                return initializeResult
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun getIsInitialize(): Boolean {
            return  mInstance != null
        }
    }
}
