/*
 * Function object that yields a new MarketRequest on every invocation.
 */
package com.cloud.lib.datacenter.market

internal object MarketServiceDataRequestClosure2 : () -> MarketRequest {
    override fun invoke(): MarketRequest {
        return MarketRequest()
    }
}
