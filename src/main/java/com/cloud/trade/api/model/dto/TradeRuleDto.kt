/*
 * Describes one symbol's trading limits as received in JSON, with Gson matching each field by its
 * serialized name. Price, size, amount and market-order limits are kept as strings, while digit
 * counts are integers.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class TradeRuleDto(
    @SerializedName("symbol") var symbol: String, ///币对
    @SerializedName("baseAsset") var baseAsset: String, ///主资产
    @SerializedName("quoteAsset") var quoteAsset: String, ////计价资产
    @SerializedName("minTickSize") var minTickSize: String, ////最小报价单价
    @SerializedName("minStepSize") var minStepSize: String,  ////最小报价数量
    @SerializedName("minTradeAmount") var minTradeAmount: String, ////最小交易额
    @SerializedName("minOrderValue") var minOrderValue: String, ///最小交易额
    @SerializedName("maxMarketOrderQty") var maxMarketOrderQty: String,///市价单最大交易量
    @SerializedName("minMarketOrderQty") var minMarketOrderQty: String,///市价单最小交易量
    @SerializedName("basePrecision") var basePrecision: Int,  ////主资产保留位数
    @SerializedName("quotePrecision") var quotePrecision: Int, ////报价资产保留位数
    @SerializedName("assetOriginBasePrecision") var assetOriginBasePrecision: Int = 8,
    @SerializedName("assetOriginQuotePrecision") var assetOriginQuotePrecision: Int = 8
) {
    /**
     * Returns basePrecision as stored; assetOriginBasePrecision, which defaults to 8, is not
     * consulted.
     */
    fun getTradeBasePrecision(): Int {
        return basePrecision
    }

    /**
     * Same for the quote side: plain quotePrecision, never assetOriginQuotePrecision.
     */
    fun getTradeQuotePrecision(): Int {
        return quotePrecision
    }
}
