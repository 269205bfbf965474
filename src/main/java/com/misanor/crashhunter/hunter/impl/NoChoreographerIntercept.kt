/*
 * Interceptor step that answers NO for crashes thrown on the main thread whose stack bottom holds
 * Choreographer.doFrame, and passes every other crash down the chain.
 */
package com.misanor.crashhunter.hunter.impl

import android.os.Looper
import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.IHunterInterceptor

/**
 * 忽略 "No Choreographer" 异常捕获
 */
class NoChoreographerIntercept : IHunterInterceptor {

    /**
     * 在堆栈最底部的 20 个元素里查找 Choreographer.doFrame()。
     */
    private fun isChoreographerException(e: Throwable): Boolean {
        e.stackTrace ?: return false
        // The search starts at the outermost frame, and an empty trace gives -1, which skips the
        // loop and returns false.
        var index = e.stackTrace.size - 1
        while (index >= 0) {
            // This bounds the search: with 50 frames, indexes 49 to 30 are checked (20 frames),
            // and index 29 gives 50 - 29 = 21, which ends with false.
            if (e.stackTrace.size - index > 20) {
                return false
            }
            val ste = e.stackTrace[index]
            // Class, source file and method name must all match on one frame.
            if ("android.view.Choreographer" == ste.className &&
                "Choreographer.java" == ste.fileName &&
                "doFrame" == ste.methodName
            ) {
                return true
            }
            if (index == 0) {
                return false
            }
            index--
        }
        return false
    }

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        // Only the main thread with a doFrame frame answers NO; anything else goes on down the
        // chain.
        if (chain.request().thread.name == Looper.getMainLooper().thread.name &&
            isChoreographerException(chain.request().e)
        ) {
            return CrashResponse.NO
        }
        return chain.process()
    }

}
