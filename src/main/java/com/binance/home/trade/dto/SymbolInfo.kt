/*
 * Describes one trading symbol with its assets and order types, all nullable.
 */
package com.binance.home.trade.dto

class SymbolInfo(var symbol: String? = null, var baseAsset: String? = null, var quoteAsset: String? = null, var orderTypes: ArrayList<String>? = null)
