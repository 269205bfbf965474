/*
 * Second no-op callback, which @PublishedApi also makes usable from public inline functions.
 */
package com.cloud.lib.datacenter.stream

@PublishedApi
internal object StreamServiceSubscribeClosure2 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
