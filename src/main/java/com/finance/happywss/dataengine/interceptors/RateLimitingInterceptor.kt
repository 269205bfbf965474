/*
 * Lets a request continue down the chain only when its configured rate limiter grants a permit;
 * otherwise it returns a response built with no fields set.
 */
package com.finance.happywss.dataengine.interceptors

import com.finance.happywss.dataengine.WssDataResponse
import java.io.IOException

class RateLimitingInterceptor : WssDataInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        // null when no rate limit is configured for this request id
        val acquire =
            chain.request().run {
                iSubscription.getSubscribeConfigById(id)?.getRateLimit()?.acquire()
            }

        // A missing config or limiter counts as unlimited, so the request proceeds.
        return if (acquire == null || acquire) {
            chain.proceed(chain.request())
        } else {
            WssDataResponse.Builder().build()
        }

    }
}
