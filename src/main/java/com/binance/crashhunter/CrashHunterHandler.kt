/*
 * Installs itself as the process-wide default uncaught exception handler and keeps the previous
 * one. Under the CATCH strategy, a crash is recorded, run through the interceptors and reported to
 * the listener. Otherwise the listener records it and the previous handler receives it.
 */
package com.binance.crashhunter

import android.util.Log
import com.binance.crashhunter.hunter.CrashResponse
import com.binance.crashhunter.hunter.HunterData
import com.binance.crashhunter.hunter.RealHunterInterceptor
import com.binance.crashhunter.utils.CrashFileUtils

/**
 * @description:
 **/
class CrashHunterHandler : Thread.UncaughtExceptionHandler {
    private var config: CrashHunterConfig? = null
    private var mDefaultHandler : Thread.UncaughtExceptionHandler? = null

    fun init(config: CrashHunterConfig) {
        this.config = config
        // Saved before replacement so that non-CATCH crashes, and crashes arriving with no config,
        // still reach the earlier handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        config?.let {
            if (it.catchStrategy == CrashHunterStrategy.CATCH) {
                if (it.writeToFile) {
                    //write to file
                    CrashFileUtils.recordException(e, it.application)
                }
                val hunterInterceptor = RealHunterInterceptor(HunterData(e, t, it))
                // Unlike the main-thread loop in CrashHunter, this path makes no foreground check.
                // A CATCH crash is never forwarded to mDefaultHandler.
                if (hunterInterceptor.process() == CrashResponse.NO) {
                    Log.d(CrashHunter.TAG, "uncaughtException======= thread: $t, throwable: $e")
                    it.listener?.unCaughtException(e, t, it)
                } else {
                    Log.d(CrashHunter.TAG, "caughtException======= thread: $t, throwable: $e")
                    it.listener?.caughtException(e, t)
                }
            } else {
                it.listener?.recordException(e, t)
                mDefaultHandler?.uncaughtException(t, e)
            }
        } ?: run { mDefaultHandler?.uncaughtException(t, e) }
    }


    companion object {
        val INSTANCE: CrashHunterHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashHunterHandler()
        }
    }
}
