/*
 * Shared string keys and values for reading and building stream messages, plus the names of market
 * segments, all as compile-time constants.
 */
package com.finance.happywss.model

object WssConstants {
    const val DATA = "data"
    const val E = "e" //事件类型
    const val ID = "id"
    const val METHOD = "method"
    /**
     * Lower-case, unlike the upper-case method values defined in WsStreamParam.
     */
    const val METHOD_SUBSCRIBE = "subscribe"
    const val METHOD_UNSUBSCRIBE = "unSubscribe"
    const val STREAM = "stream"

    const val SPOT = "spot" //现货
    const val DELIVERY = "delivery" //交割
    const val FUTURE = "future" //合约
    const val MARGIN = "margin" //杠杆
    const val MARKET = "market" //市场
}
