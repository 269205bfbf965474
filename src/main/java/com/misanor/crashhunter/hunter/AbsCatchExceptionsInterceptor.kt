/*
 * Lets a subclass list several exception patterns: the first one matching the thrown error ends
 * the chain with YES, otherwise the next interceptor decides.
 */
package com.misanor.crashhunter.hunter

import com.misanor.crashhunter.utils.CrashCatchExceptionUtils

abstract class AbsCatchExceptionsInterceptor : IHunterInterceptor {

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        val request = chain.request()
        caughtExceptions().forEach {
            if (CrashCatchExceptionUtils.checkCaughtException(this, it, request.e)) {
                return CrashResponse.YES
            }
        }
        return chain.process()
    }

    abstract fun caughtExceptions(): List<CatchException>

}
