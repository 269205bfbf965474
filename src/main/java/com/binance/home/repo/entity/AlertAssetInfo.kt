/*
 * Holds a base/quote asset pair with defaulted price, fiatPrice and change24h.
 */
package com.binance.home.repo.entity

class AlertAssetInfo(var baseAsset: String, var quoteAsset: String, var price:String= "0.0", var fiatPrice:String="", var change24h: Double = 0.0)
