/*
 * Keeps the app alive after main-thread crashes. init passes the config to the helper, handler,
 * lifecycle callback and interceptor chain, then posts a task that re-enters Looper.loop() inside
 * a try/catch forever. Each throwable that escapes a message has this library's frames stripped
 * and may be written to a file. Under CATCH it then goes through RealHunterInterceptor and on to
 * the listener; any other strategy rethrows it.
 */
package com.misanor.crashhunter

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.HunterData
import com.misanor.crashhunter.hunter.RealHunterInterceptor
import com.misanor.crashhunter.utils.CrashFileUtils
import com.misanor.crashhunter.utils.LogUtils

object CrashHunter {

    internal val TAG = "CrashHunter"

    fun init(config: CrashHunterConfig) {
        // Without an application, init returns before installing anything.
        val context: Application = config.application ?: return

        CrashHunterHelper.install(config)
        if (config.listener != null) CrashHunterHandler.INSTANCE.init(config)
        CrashLifecycleCallback.INSTANCE.init(context)
        // Lazy, so the interceptor list is read from config only on first use.
        RealHunterInterceptor.lazyInterceptors = lazy { config.interceptors }
        // The posted task runs inside a message of the outer loop, so the nested Looper.loop()
        // takes over message dispatch; a throwing message unwinds only to this catch, and
        // while(true) starts the loop again.
        Handler(Looper.getMainLooper()).post {
            LogUtils.log("begin to catch main thread exception")
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    LogUtils.log("isInForeground:${CrashLifecycleCallback.INSTANCE.isInForeground}, looper happen crash and catch: ${e.stackTraceToString()}")
                    removeCrashHunterTrace(e)
                    if (config.writeToFile)
                        CrashFileUtils.recordException(e, context)
                    if (config.catchStrategy == CrashHunterStrategy.CATCH) {
                        val hunterData = HunterData(e, Thread.currentThread(), config)
                        val hunterInterceptor = RealHunterInterceptor(hunterData)
                        // unCaughtException is chosen only when the app is in the foreground and
                        // the chain answers NO; because of short-circuiting, process() is not even
                        // called in the background, which always goes to caughtException.
                        if (CrashLifecycleCallback.INSTANCE.isInForeground
                            && hunterInterceptor.process() == CrashResponse.NO
                        ) {
                            config.listener?.unCaughtException(e, Thread.currentThread(), config)
                        } else {
                            config.listener?.caughtException(e, Thread.currentThread())
                        }
                    } else {
                        // Rethrowing leaves the posted task, so the exception reaches the outer
                        // loop as usual.
                        throw e
                    }
                }
            }
        }
    }

    /**
     * 此库在主线程捕获异常，因此需要从异常及其前两层 cause 的堆栈中移除本库自身的堆栈帧
     */
    fun removeCrashHunterTrace(throwable: Throwable) {
        try {
            if (throwable.stackTrace?.toMutableList()?.isNotEmpty() == true) {
                // toMutableList works on a copy, so the cleaned frames take effect only through
                // the stackTrace assignment in also.
                throwable.stackTrace.toMutableList().apply {
                    // Walking from the end keeps removeAt from shifting frames not yet checked:
                    // for [A, CrashHunter, B], index 2 keeps B, index 1 removes the frame, index 0
                    // keeps A, giving [A, B].
                    var index = size - 1
                    while (index >= 0) {
                        if (this[index]?.isCrashHunterStack() == true
                            || this[index]?.isCrashHunterHelperStack() == true
                        ) removeAt(index)// 移除本库自身的堆栈帧
                        index--
                    }
                }.also { throwable.stackTrace = it.toTypedArray() }
            }
            // Only the cause and its cause are cleaned; deeper causes keep their frames.
            if (throwable.cause != null) {
                if (throwable.cause?.stackTrace?.toMutableList()?.isNotEmpty() == true) {
                    throwable.cause?.stackTrace?.toMutableList()?.apply {
                        var index = size - 1
                        while (index >= 0) {
                            if (this[index]?.isCrashHunterStack() == true
                                || this[index]?.isCrashHunterHelperStack() == true
                            ) removeAt(index)
                            index--
                        }
                    }?.also { throwable.cause?.stackTrace = it.toTypedArray() }
                    if (throwable.cause?.cause != null) {
                        if (throwable.cause?.cause?.stackTrace?.toMutableList()?.isNotEmpty() == true) {
                            throwable.cause?.cause?.stackTrace?.toMutableList()?.apply {
                                var index = size - 1
                                while (index >= 0) {
                                    if (this[index]?.isCrashHunterStack() == true
                                        || this[index]?.isCrashHunterHelperStack() == true
                                    ) removeAt(index)
                                    index--
                                }
                            }?.also { throwable.cause?.cause?.stackTrace = it.toTypedArray() }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while rewriting traces is printed and swallowed, so crash handling goes
            // on.
            e.printStackTrace()
        }
    }

    /**
     * A prefix match, so any class whose name starts with CrashHunter, such as the lambda class
     * behind the posted task, counts as this library's frame.
     */
    private fun StackTraceElement?.isCrashHunterStack() = this
        ?.className
        ?.startsWith("com.misanor.crashhunter.CrashHunter")
        ?: false

    private fun StackTraceElement?.isCrashHunterHelperStack() = this
        ?.className
        ?.startsWith("com.misanor.crashhunter.CrashHunterHelper")
        ?: false
}
