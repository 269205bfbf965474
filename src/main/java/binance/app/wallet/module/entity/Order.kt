/*
 * Holds one order's placement details and its fill details (trade ID, filled quantity, commission,
 * buyer and maker flags) together in one mutable Serializable record.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

/**
 * No parameter has a default, so each caller must pass every field; amounts stay strings and
 * yes/no flags are Int, not Boolean.
 */
class Order(var orderId: String,
            var symbol: String,
            var symbolType: Int,
            var side: Int, //交易方向

            var type: Int, //订单类型

            var price: String, //委单价格
            var origQty: String, //原始订单数量
            var origQuoteQty: String, //订单总金额
            var executedQty: String,//已成交数量
            var executedPrice: String,//已成交平均价
            var executedQuoteQty: String, //已成交金额
            var timeInForce: Int,//委托有效性
            var stopPrice: String,//触发条件下达后的委单价格
            var icebergQty: Long,
            var status: Int,
            var isWorking: Int,//委单是否已经处于可成交状态
            var createTime: Long,//委单创建时间

            var tradeId: String, //成交ID
            var qty: String, //成交数量
            var quoteQty: String,
            var commission: String, //手续费数量
            var commissionAsset: String, //手续费资产类型
            var isBuyer: Int, //是否买方
            var isMaker: Int, //是否挂单方
            var isBestMatch: Int, //是否是目前最优价格
            var time: Long

) : Serializable
