/*
 * Sets up crash capture. init installs the thread-wide handler when a listener exists and replaces
 * the interceptor list. It then posts a task that reruns the main thread's message loop inside a
 * try block. Each main-thread crash is logged and optionally written to file. Depending on
 * catchStrategy, it is then rethrown or passed through the interceptors to the listener.
 */
package com.binance.crashhunter

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.binance.crashhunter.hunter.CrashResponse
import com.binance.crashhunter.hunter.HunterData
import com.binance.crashhunter.hunter.RealHunterInterceptor
import com.binance.crashhunter.utils.CrashFileUtils

/** 
 * @description:  主线程异常拦截器
 **/
object CrashHunter {

    internal val TAG = "CrashHunter"

    fun init(config: CrashHunterConfig) {
        // Without an application, nothing is installed, not even the main-thread loop.
        val application = config.application ?: return
        //else 确保 application 设置上
        // install
        CrashHunterHelper.install(config)
        //init catch
        if (config.listener != null) { //else 必须设置 crash 监听器
            CrashHunterHandler.INSTANCE.init(config)
        }
        //init foreground or background
        CrashLifecycleCallback.INSTANCE.init(application)
        // add user_interceptor
        RealHunterInterceptor.interceptors.clear()
        RealHunterInterceptor.interceptors.addAll(config.interceptors)

        /**
         * 捕获主线程的异常；非 CATCH 策略时记录后重新抛出
         */
        Handler(Looper.getMainLooper()).post {//else post, 真正开始监听的时间
            Log.d(TAG, "begin to catch main thread exception")
            while (true) {
                try {//开始捕获
                    // Runs the main queue from inside this posted task. An exception from any
                    // later message lands in the catch below, and the while loop restarts
                    // dispatching instead of letting the thread end.
                    Looper.loop()
                } catch (e: Throwable) {
                    var listener = config.listener
                    Log.d(TAG, "happen crash : ${e.stackTraceToString()}")
                    if (config.writeToFile) {
                        //write to file
                        CrashFileUtils.recordException(e, application)
                    }
                    if (config.catchStrategy != CrashHunterStrategy.CATCH) throw e
                    //else CATCH 策略

                    //------ hunter start ----------
                    val hunterInterceptor = RealHunterInterceptor(
                        HunterData(e, Thread.currentThread(), config)
                    )
                    // In the background, short-circuiting skips the interceptors and the crash is
                    // reported as caught. Only a foreground crash that the interceptors answer
                    // with NO goes to unCaughtException.
                    if (CrashLifecycleCallback.INSTANCE.isInForeground() && hunterInterceptor.process() == CrashResponse.NO) {
                        listener?.unCaughtException(e, Thread.currentThread(), config)
                    }
                    else {
                        listener?.caughtException(e, Thread.currentThread())
                    }
                    //------ hunter end ----------
                }
            }
        }
    }

}
