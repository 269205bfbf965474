/*
 * Public no-argument callback whose invocation does nothing.
 */
package com.cloud.lib.datacenter.stream

object StreamServiceSubscribeV2Closure: () -> Unit {
    override fun invoke() {
        // No-op
    }
}
