/*
 * Walks the shared interceptor list one index at a time. Each process() call builds a chain
 * pointing one index further and hands it to the current interceptor, which may call process() on
 * it to defer.
 */
package com.binance.crashhunter.hunter

import android.util.Log
import com.binance.crashhunter.CrashHunter

class RealHunterInterceptor(val data: HunterData,
                                 val index: Int = 0) : IHunterInterceptor.Chain {

    override fun request(): HunterData = data

    override fun process(): CrashResponse {
        Log.d(CrashHunter.TAG, "RealHunterInterceptor size: ${interceptors.size}, index: $index")
        // An empty list or a walk past the end yields NO: with two interceptors, index 2 ends the
        // chain.
        return if (interceptors.isEmpty() || index >= interceptors.size) {
            CrashResponse.NO
        } else {
            val next = RealHunterInterceptor(data, index + 1)
            val current = interceptors[index]
            Log.d(CrashHunter.TAG, "Current interceptor is ${current.javaClass.simpleName}, HunterData is : $data, interceptors: $interceptors")
            current.intercept(next)
        }
    }

    companion object {
        /**
         * A single list read by every chain; entry order is the order in which interceptors are
         * asked.
         */
        internal val interceptors = ArrayList<IHunterInterceptor>()
    }
}
