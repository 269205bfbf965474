/*
 * Interceptor step that answers YES for any crash whose request thread is not the main looper's
 * thread, and otherwise hands off to the rest of the chain.
 */
package com.misanor.crashhunter.hunter.impl

import android.os.Looper
import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.IHunterInterceptor

/**
 * 异常发生在非主线程
 */
class HunterThreadIntercept : IHunterInterceptor {

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        if (chain.request().thread.name != Looper.getMainLooper().thread.name) {
            // Returning here skips every later interceptor.
            return CrashResponse.YES
        }
        return chain.process()
    }

}
