/*
 * Accepts a map of strings and does nothing with it.
 */
package com.cloud.lib.datacenter.stream

internal object StreamServiceInitHappyWssClosure1x3 : (Map<String, String>) -> Unit {
    override fun invoke(map: Map<String, String>) {
        // No-op
    }
}
