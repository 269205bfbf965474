/*
 * An interceptor reads request() and may defer to the next one through process().
 */
package com.binance.crashhunter.hunter

interface IHunterInterceptor {
    fun intercept(chain: Chain) : CrashResponse

    interface Chain {
        fun request(): HunterData
        fun process(): CrashResponse
    }
}
