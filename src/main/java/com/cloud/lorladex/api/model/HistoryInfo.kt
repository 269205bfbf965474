/*
 * Holds one history record as strings that default to empty; all but logoUrl may be null.
 */
package com.cloud.lorladex.api.model

data class HistoryInfo(
    var investAsset: String? = "",
    var dbCreateTime: String? = "",
    var investAmount: String? = "",
    var targetAsset: String? = "",
    var targetAmount: String? = "",
    var investFee: String? = "",
    var price: String? = "",
    var investAmountFrom: String? = "",
    var status: String? = "",
    var failMsgType: String? = "",
    var logoUrl: String = ""
)
