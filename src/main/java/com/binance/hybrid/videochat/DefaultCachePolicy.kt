/*
 * Cache policy identified by the type string DEFAULT.
 */
package com.binance.hybrid.videochat

internal object DefaultCachePolicy : WebViewCachePolicy() {
    override fun type(): String = "DEFAULT"
}
