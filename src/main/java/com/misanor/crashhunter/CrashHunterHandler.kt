/*
 * Routes uncaught exceptions through the configured strategy once this handler is installed as the
 * JVM default. init stores the config and, unless that is disabled, puts this handler in front of
 * whatever default handler was set before. The previous handler is kept so that crashes the
 * library does not absorb can still reach it. Under CATCH, the crash is optionally written to file
 * and then run through the interceptor chain, and the listener is told whether it was handled.
 */
package com.misanor.crashhunter

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.HunterData
import com.misanor.crashhunter.hunter.RealHunterInterceptor
import com.misanor.crashhunter.utils.CrashFileUtils
import com.misanor.crashhunter.utils.LogUtils

class CrashHunterHandler : Thread.UncaughtExceptionHandler {
    /**
     * Null until resetDefaultExceptionHandler runs. While it is null, every call that forwards a
     * crash to it does nothing.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Null before init. In that case uncaughtException only forwards the crash to the previous
     * handler.
     */
    private var config: CrashHunterConfig? = null

    fun init(config: CrashHunterConfig) {
        this.config = config
        if (config.initUncaughtExceptionHandler) {
            resetDefaultExceptionHandler()
        }
    }

    /**
     * Can be called again to take back the default slot if other code replaced it. The handler
     * saved then is the one that replaced it.
     */
    fun resetDefaultExceptionHandler() {
        val currentDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        /** skip if this handler is already the default (avoid setting repeatedly)  */
        if (currentDefaultUncaughtExceptionHandler == this) {
            return
        }
        // keep the previous default handler
        mDefaultHandler = currentDefaultUncaughtExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtils.log("CrashHunterHandler uncaughtException start======= thread: $t, catchStrategy:${config?.catchStrategy?.name} throwable: $e")
        // With no config, the crash goes straight to the previous handler through the elvis
        // branch.
        config?.run {
            if (catchStrategy == CrashHunterStrategy.CATCH) {
                // write to file
                if (writeToFile) {
                    CrashFileUtils.recordException(e, application)
                }
                val hunterData = HunterData(e, t, this)
                // NO means no interceptor claimed the crash, so the listener gets
                // unCaughtException along with the config. Any other response counts as handled,
                // and only caughtException is called. In both cases, the previous handler is
                // reached only if the listener throws.
                if (RealHunterInterceptor(hunterData).process() == CrashResponse.NO) {
                    LogUtils.log("CrashHunterHandler uncaughtException and CrashResponse.NO")
                    try {
                        listener?.unCaughtException(e, t, this)
                    } catch (exception: Exception) {
                        LogUtils.log("CrashHunterHandler uncaughtException and CrashResponse.NO, external listener.unCaughtException happen crash, throwable: $exception")
                        // The previous handler gets the original crash, not the listener's
                        // exception.
                        mDefaultHandler?.uncaughtException(t, e)
                    }
                } else {
                    LogUtils.log("CrashHunterHandler uncaughtException and CrashResponse.YES")
                    try {
                        listener?.caughtException(e, t)
                    } catch (e: Exception) {
                        LogUtils.log("CrashHunterHandler uncaughtException and CrashResponse.YES, external listener.caughtException happen crash, throwable: $e")
                        mDefaultHandler?.uncaughtException(t, e)
                    }
                }
            } else {
                // Strategies other than CATCH always forward the crash to the previous handler
                // after the listener has recorded it. A listener that throws is logged, and the
                // crash is still forwarded.
                try {
                    listener?.recordException(e, t)
                } catch (exception: Exception) {
                    LogUtils.log("CrashHunterHandler uncaughtException and catchStrategy=${catchStrategy.name}, recordException cause exception, throwable: $exception")
                }
                mDefaultHandler?.uncaughtException(t, e)
            }
        } ?: mDefaultHandler?.uncaughtException(t, e)
    }

    companion object {
        /**
         * One shared handler per process, so the equality check in resetDefaultExceptionHandler
         * can recognise it as already installed.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashHunterHandler() }
    }

}
