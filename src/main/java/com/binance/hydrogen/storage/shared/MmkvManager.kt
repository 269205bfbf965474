/*
 * Keeps one shared MmkvManager in the companion, built by initialize and read through get. get
 * must come after initialize, since reading the unset lateinit instance throws
 * UninitializedPropertyAccessException.
 */
package com.binance.hydrogen.storage.shared

import android.util.Log

class MmkvManager(
    fileName: String, mode: Int, cryptKey: String,
) {
    var mmkvHelper: MmkvHelper = MmkvHelper(fileName, mode, cryptKey)

    companion object {
        private const val TAG = "MmkvManager"

        private lateinit var mInstance: MmkvManager

        /**
         * 便于检测
         */
        @Volatile
        private var mIsInitialize = false

        /**
         * 重复调用会告警，但仍会重新创建实例
         */
        fun initialize(filename: String, mode: Int, cryptKey: String) {
            // The flag only decides whether to warn; every call still builds a new instance, and
            // references taken earlier from get keep the old one.
            if (mIsInitialize) {
                Log.w(
                    TAG,
                    "MmkvManager has already been initialized! `MmkvManager.initialize(...)` should only be called 1 single time"
                )
            } else {
                mIsInitialize = true
            }
            mInstance = MmkvManager(filename, mode, cryptKey)
        }

        fun get(): MmkvManager = mInstance
    }
}
