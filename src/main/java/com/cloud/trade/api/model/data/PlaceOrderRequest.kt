/*
 * Turns an order description into a flat parameter map: symbol and side are always included, type
 * only when set, and each non-null order variant adds its own fields under request key names such
 * as "quantity". Variants are merged in the order limit, market, stop-limit, OCO, so if more than
 * one is set, a later variant's "price" or "quantity" replaces an earlier one's.
 */
package com.cloud.trade.api.model.data

class PlaceOrderRequest(

    val symbol: String,

    /** 买卖方向 */
    val side: Int,

    /** 订单类型 */
    var type: Int? = null,

    /** 限价单 */
    var limitOrder: LimitOrder? = null,

    /** 市价单 */
    var marketOrder: MarketOrder? = null,

    /** 止损限价单 */
    var stopLimitOrder: StopLimitOrder? = null,

    /** OCO单 */
    var ocoOrder: OCOOrder? = null,
) {

    /**
     * These flags check only whether the variant object is present; they do not read type.
     */
    val isLimitOrder get() = limitOrder != null
    val isMarketOrder get() = marketOrder != null
    val isStopLimitOrder get() = stopLimitOrder != null
    val isOCOOrder get() = ocoOrder != null

    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["symbol"] = symbol
        map["side"] = side
        type?.let { map["type"] = it }
        // putAll copies each variant's entries into the same map, so a key already written is
        // overwritten, not duplicated.
        limitOrder?.toMap()?.let(map::putAll)
        marketOrder?.toMap()?.let(map::putAll)
        stopLimitOrder?.toMap()?.let(map::putAll)
        ocoOrder?.toMap()?.let(map::putAll)
        return map
    }

    /**
     * 限价单
     *
     * @property price 单价
     * @property amount 数量
     */
    class LimitOrder(

        /** 价格 */
        var price: String,

        /** 总量 */
        var amount: String,
    ) {
        /**
         * amount is sent under the key "quantity", matching the other variants.
         */
        fun toMap(): Map<String, String> {
            return mapOf(
                "price" to price,
                "quantity" to amount
            )
        }
    }

    /**
     * 市价单
     *
     * @property amount 数量
     * @property total 总额
     */
    class MarketOrder(

        /** 市价 */
        var marketPrice: String? = null,

        /** 数量 */
        var amount: String? = null,

        /** 金额 */
        var total: String? = null,

        /** 是否一键买卖 */
        var isEasyOrder: Int? = null
    ) {
        /**
         * Only non-null fields are sent, and marketPrice is never included; for example, amount
         * null and total "100" yields just {"quoteOrderQty": "100"}.
         */
        fun toMap(): Map<String, Any> {

            val result = mutableMapOf<String, Any>()

            amount?.let {
                result["quantity"] = it
            }

            total?.let {
                result["quoteOrderQty"] = it
            }

            isEasyOrder?.let {
                result["isEasyOrder"] = it
            }

            return result
        }
    }

    /**
     * 止损限价单
     *
     * @property stopPrice 止损价格
     * @property price 挂单价格
     * @property amount 数量
     */
    class StopLimitOrder(

        /** 止损价 */
        var stopPrice: String,

        /** 挂单价格 */
        var price: String,

        /** 总量 */
        var amount: String,
    ) {
        /**
         * All three fields are required, so the map always has exactly three entries.
         */
        fun toMap(): Map<String, String> {
            return mapOf(
                "stopPrice" to stopPrice,
                "price" to price,
                "quantity" to amount
            )
        }
    }

    /**
     * OCO单
     *
     * @property limitPrice 限价
     * @property stopPrice 止损价格
     * @property stopLimitPrice 挂单价格
     * @property amount 数量
     */
    class OCOOrder(

        /* 限价价格 */
        var limitPrice: String,

        /* 止损价 */
        var stopPrice: String,

        /* 挂单价格 */
        var stopLimitPrice: String,

        /** 总量 */
        var amount: String,
    ) {
        /**
         * limitPrice goes out as "price", the same key LimitOrder uses.
         */
        fun toMap(): Map<String, String> {
            return mapOf(
                "price" to limitPrice,
                "stopPrice" to stopPrice,
                "stopLimitPrice" to stopLimitPrice,
                "quantity" to amount
            )
        }
    }
}
