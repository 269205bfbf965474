package com.binance.home.trade

import orderbook.PrecisionOptions

/**
 * The price steps that the older trade page's precision picker and depth rows offer, from the finest
 * ("0.00000001") up: the order book's standing precision steps.
 */
val TRADE_PRICE_PRECISIONS: List<String> = PrecisionOptions.getPrecisions().map { it.first }
