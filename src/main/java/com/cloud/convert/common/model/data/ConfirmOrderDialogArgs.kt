/*
 * Bundles the spend and receive coins, a quotation that can be replaced, and an Int fromPage.
 */
package com.cloud.convert.common.model.data

import com.cloud.convert.common.model.response.ConvertQuotationResponse

data class ConfirmOrderDialogArgs(
    val spendCoin: ConvertCoinModel,
    val receiveCoin: ConvertCoinModel,
    var quotation: ConvertQuotationResponse,
    val fromPage: Int
)
