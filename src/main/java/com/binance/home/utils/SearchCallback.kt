/*
 * A market callback whose keyword is passed on as its filter string.
 */
package com.binance.home.utils

abstract class SearchCallback(val keyword: String) : MarketCallback(keyword)
