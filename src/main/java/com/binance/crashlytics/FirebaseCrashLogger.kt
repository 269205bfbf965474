/*
 * Sends each CrashLogger call to FirebaseCrashlytics, fetching the instance on every call and
 * wrapping it in runSafely so a failure stays local.
 */
package com.binance.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashLogger : CrashLogger {
    override fun setUserId2(identifier: String) {
        runSafely {
            FirebaseCrashlytics.getInstance().setUserId(identifier)
        }
    }

    override fun sendUnsentReports() {
        runSafely {
            FirebaseCrashlytics.getInstance().sendUnsentReports()
        }
    }

    override fun recordException(throwable: Throwable) {
        runSafely {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    /**
     * Catches Exception but not Error, prints it and returns normally, so reporting failures never
     * reach the caller.
     */
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun log(message: String) {
        runSafely {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }
}
