/*
 * Serializable order record with assets, amounts and fees as strings and a Long creation time.
 */
package com.binance.home.entity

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
         * An explicit id means the serialized version is not computed from the class shape.
         */
        const val serialVersionUID = -219L
    }

}
