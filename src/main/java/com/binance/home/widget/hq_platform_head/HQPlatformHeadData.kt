/*
 * Mutable holder for a market header: a base and quote asset pair, a time, and untyped fields
 * named price, change24, vol, vom, high and low.
 */
package com.binance.home.widget.hq_platform_head

class HQPlatformHeadData {
    var time: Long = 0
    var baseAsset: String? = null
    var quoteAsset: String? = null
    var price: Any? = null
    var change24: Any? = null
    var vol: Any? = null
    var vom: Any? = null
    var high: Any? = null
    var low: Any? = null
}
