/*
 * Another no-op callback, and calling it changes no state.
 */
package com.cloud.lib.datacenter.stream

internal object StreamServiceSubscribeDepth3Closure2 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
