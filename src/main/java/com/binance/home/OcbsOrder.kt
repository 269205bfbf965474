/*
 * Holds one order that moves amount from fromAsset to toAsset, with its quote, fee, status and
 * creation time.
 */
package com.binance.home

import java.io.Serializable

class OcbsOrder(
        var id: String,
        var status: Int,
        var fromAsset: String,
        var toAsset: String,
        var amount: String,
        var receiveAmount: String,
        var totalFee: String,
        var type: Int,
        var quotePrice: String,
        var quoteId: String,
        var createTime: Long
) : Serializable {
    companion object {
        /**
         * Filter uses the same id value, which is fine because Java checks the id separately for
         * each class.
         */
        const val serialVersionUID = -219L
    }
}
