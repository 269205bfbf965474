package com.cloud.trade.api.model.data

import orderbook.PrecisionOptions
import kotlin.math.absoluteValue

/**
 * 现货的交易对限制依赖 交易起始精度[PrecisionOptions.precisionSteps]
 */
class TradeLimitation {

    /** 交易对 */
    var symbol: String = ""

    /** 交易对类型 */
    var type: Int = 1

    /** 交易币 */
    var baseAsset = ""

    /** 结算币 */
    var quoteAsset = ""

    /** 价格最小步进 */
    var priceStepSize: String = PrecisionOptions.precisionSteps()[0].first

    /** 量最小步进 */
    var amountStepSize: String = PrecisionOptions.precisionSteps()[0].first

    /** 金额最小步进 */
    var totalStepSize: String = PrecisionOptions.precisionSteps()[0].first

    /** 价格精度 */
    var pricePrecision: Int = PrecisionOptions.precisionSteps()[0].second.absoluteValue

    /** 数量精度 */
    var amountPrecision: Int = PrecisionOptions.precisionSteps()[0].second.absoluteValue

    /** 总额精度 */
    var totalPrecision: Int = PrecisionOptions.precisionSteps()[0].second.absoluteValue

    /** 最小数量 */
    var minAmount: String = "0"

    /** 最大数量 */
    var maxAmount: String = ""

    /** 最小市价数量 */
    var minMarketAmount: String = "0"

    /** 最大市价数量 */
    var maxMarketAmount: String = ""

    /** 最小总额 */
    var minTotal: String = "0"

    /** 市价最小总额 */
    var minMarketTotal = "0"

    /** 可用全部价格精度 */
    var pricePrecisionRange: List<Pair<String, Int>> = listOf()

    /** 是否初始化成功 */
    val isInitialized: Boolean get() = symbol.isNotEmpty()

    /** 是否是无限额度 */
    val isMaxAmountUnlimited: Boolean get() = maxAmount.isEmpty() || (maxAmount.toDoubleOrNull() ?: 0.0) == 0.0

    /** 是否是无限市价额度 */
    val isMaxMarketAmountUnlimited: Boolean get() = maxMarketAmount.isEmpty() || (maxMarketAmount.toDoubleOrNull() ?: 0.0) == 0.0

    /** 币币交易对是否来源于Cloud */
    val isPairFromCloud: Boolean get() = type != 1
}
