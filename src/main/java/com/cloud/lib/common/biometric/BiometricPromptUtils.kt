package com.cloud.lib.common.biometric

import android.os.SystemClock

import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.utils.LocalStore

/**
 * The biometric app lock: whether the user switched it on (stored per user), and whether the lock
 * is due again (the app was away from the foreground for [LOCK_INTERVAL] or has not been unlocked
 * since it started).
 */
class BiometricPromptUtils private constructor() {

    // elapsedRealtime of the last pause or unlock; 0 until either happens in this process
    @Volatile
    private var lastActiveTime = 0L

    private fun openKey() = InternalStoreKey.getKeyWithUid(InternalStoreKey.KEY_TOUCH_ID_OPEN)

    fun isOpen(): Boolean = LocalStore.getInstance().getBoolean(openKey(), false)

    fun open() {
        LocalStore.getInstance().put(openKey(), true)
        onUnlocked()
    }

    fun close() {
        LocalStore.getInstance().put(openKey(), false)
    }

    fun onPause() {
        lastActiveTime = SystemClock.elapsedRealtime()
    }

    fun onUnlocked() {
        lastActiveTime = SystemClock.elapsedRealtime()
    }

    fun isTimeClock(): Boolean =
        lastActiveTime == 0L || SystemClock.elapsedRealtime() - lastActiveTime >= LOCK_INTERVAL

    companion object {
        const val LOCK_INTERVAL = 60_000L

        private val holder by lazy { BiometricPromptUtils() }

        @JvmStatic
        fun getInstance(): BiometricPromptUtils = holder
    }
}
