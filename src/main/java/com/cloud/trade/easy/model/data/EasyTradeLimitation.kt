/*
 * Holds the limits and decimal precisions for one trading pair, and picks the precision that
 * applies to a buy or a sell.
 */
package com.cloud.trade.easy.model.data

class EasyTradeLimitation {
    var baseAsset = ""
    var quoteAsset = ""
    var tradeBasePrecision = 8
    var tradeQuotePrecision = 8
    var balanceBasePrecision = 8
    var balanceQuotePrecision = 8
    var minAmount = "0"
    var minTotal = "0"


    /**
     * A buy gives its own precision only to quoteAsset, and a sell only to baseAsset; any other
     * asset gets 8, so baseAsset with isBuy true returns 8.
     */
    fun getBalancePrecision(isBuy: Boolean, asset: String): Int {
        return if (isBuy) {
            if (asset == quoteAsset) balanceQuotePrecision else 8
        } else {
            if (asset == baseAsset) balanceBasePrecision else 8
        }
    }

    fun getTradePrecision(isBuy : Boolean) : Int {
        return if (isBuy) tradeQuotePrecision else tradeBasePrecision
    }


}
