/*
 * Provides a base for interceptors that decide whether a thrown exception should be caught.
 * intercept answers YES when the throwable matches the subclass's CatchException rule or the
 * current device equals one of its CatchDeviceInfo entries. Otherwise it defers to chain.process()
 * so the next interceptor decides. Subclasses supply only the two rules.
 */
package com.binance.crashhunter.hunter

import android.util.Log
import com.binance.crashhunter.CrashHunter
import com.binance.crashhunter.utils.DeviceUtils

abstract class AbsHunterInterceptor : IHunterInterceptor {
    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        val data = chain.request()
        Log.d(CrashHunter.TAG, "HunterData is : $data")
        // Either rule alone is enough; only when both fail does the decision pass down the chain.
        return if (data.e.checkCaughtException() || checkCurrentDeviceInfo()) {
            CrashResponse.YES
        } else {
            chain.process()
        }
    }


    /**
     * 检查是否需要捕捉当前异常
     * 1、异常类名是否和捕获异常的类名相同
     * 2、异常Message是否和捕获异常的Message相同
     * 3、错误堆栈底部20帧中是否包含捕获异常的类名（若指定了方法名，方法名也需相同）
     */
    private fun Throwable.checkCaughtException(): Boolean {
        val caughtException = caughtException()
        // Compares against the simple name, so a configured fully qualified name never equals it.
        val classEquals = caughtException.exceptionClassName == this.javaClass.simpleName
        // A null configured message never matches.
        val messageEquals = caughtException.message?.equals(this.message) ?: false
        Log.d(CrashHunter.TAG, "caughtException is : $caughtException, \n exception is $this")

        var stackTraceContains = false
        // The frame scan runs only when a class or method name is configured.
        if (!caughtException.className.isNullOrEmpty() || !caughtException.methodName.isNullOrEmpty()) {
            val catchException = caughtException
            val stackTrace = stackTrace
            var i = stackTrace.size - 1
            // Walks from the last frame upward for at most 20 frames: with 50 frames it checks
            // indexes 49 down to 30.
            while (i >= 0 && (stackTrace.size - i <= 20)) {
                val e = stackTrace[i]
                Log.d(CrashHunter.TAG, "className: ${e.className}, fileName: ${e.fileName}, methodName: ${e.methodName} \n $e")

                if (e.className == catchException.className) {
                    // An empty method name accepts any method of the matching class.
                    if (catchException.methodName.isNullOrEmpty() || e.methodName == catchException.methodName) {
                        stackTraceContains = true
                    }
                }
                i--
            }
        }
        return classEquals || messageEquals || stackTraceContains
    }


    /**
     * 检查当前设备是否需要捕获
     * 1、设备SDK版本是否一致
     * 2、设备App版本是否一致
     * 3、设备品牌是否一致
     * 4、设备型号是否一致
     */
    private fun checkCurrentDeviceInfo(): Boolean {
        // Uses data-class equality on all four fields; the current info has appVersion null, so an
        // entry with an app version set never matches, and a null list gives false.
        return caughtDevices()?.find { it == currentDeviceInfo } != null
    }


    abstract fun caughtException(): CatchException
    abstract fun caughtDevices(): ArrayList<CatchDeviceInfo>?


    companion object {
        // Built once when the class loads and shared by all subclasses.
        private val currentDeviceInfo = CatchDeviceInfo(DeviceUtils.getSDKVersionCode(), appVersion = null, brand = DeviceUtils.getBrand(), model = DeviceUtils.getModel())
    }

}
