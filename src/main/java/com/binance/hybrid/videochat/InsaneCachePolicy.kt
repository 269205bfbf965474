/*
 * Cache policy identified by the type string INSANE.
 */
package com.binance.hybrid.videochat

internal object InsaneCachePolicy : WebViewCachePolicy() {
    override fun type(): String = "INSANE"
}
