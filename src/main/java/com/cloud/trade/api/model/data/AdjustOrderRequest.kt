package com.cloud.trade.api.model.data

import order.OrderSide2

/**
 * 调整委托单请求 Model
 *
 * @property symbol 交易对
 * @property side 买卖方向，与 OrderSide2 的 value 对应
 * @property quantity 调整后的数量
 * @property price 调整后的价格
 * @property cancelOrderId 需要取消的原委托单ID
 */
data class AdjustOrderRequest(
    val symbol: String,
    val side: Int,
    val quantity: String,
    val price: String,
    val cancelOrderId: String
) {
    /**
     * 转换为 HTTP 请求参数 Map
     */
    fun toMap(): Map<String, Any> = mapOf(
        "symbol" to symbol,
        "side" to if (side == OrderSide2.BUY.value) "BUY" else "SELL",
        "type" to "LIMIT",
        "quantity" to quantity,
        "price" to price,
        "cancelOrderId" to cancelOrderId
    )
}
