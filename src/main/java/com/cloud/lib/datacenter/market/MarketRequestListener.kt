/*
 * Start and finish loading hooks, both no-ops unless a subclass overrides them.
 */
package com.cloud.lib.datacenter.market

abstract class MarketRequestListener {
    open fun onStartLoading() {}
    open fun onFinishLoading() {}
}
