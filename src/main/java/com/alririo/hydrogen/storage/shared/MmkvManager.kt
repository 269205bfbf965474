/*
 * Keeps one process-wide MmkvManager, built by initialize and read through get; the helper it
 * holds does the storage work.
 */
package com.alririo.hydrogen.storage.shared

import android.util.Log

class MmkvManager(fileName: String, mode: Int, cryptKey: String) {

    var mmkvHelper: MmkvHelper = MmkvHelper(fileName, mode, cryptKey)

    companion object {
        private const val TAG = "MmkvManager"
        // Calling get before any initialize throws UninitializedPropertyAccessException, because
        // this lateinit property is still unset.
        private lateinit var mInstance: MmkvManager
        @Volatile
        private var mIsInitialize = false

        fun initialize(filename: String, mode: Int, cryptKey: String) {
            // A repeat call only logs a warning. The instance below is still rebuilt, so get
            // returns the one from the latest call.
            if (mIsInitialize) {
                Log.w(TAG, "MmkvManager has already been initialized! `MmkvManager.initialize(...)` should only be called 1 single time")
            } else {
                mIsInitialize = true
            }
            mInstance = MmkvManager(filename, mode, cryptKey)
        }

        fun get(): MmkvManager {
            return mInstance
        }
    }
}
