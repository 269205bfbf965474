/*
 * Marks a market callback whose filter is matched against pair names as a keyword, not against
 * quote assets.
 */
package com.binance.home.utils

abstract class KeywordMarketCallback(val keyword: String) : MarketCallback(keyword)
