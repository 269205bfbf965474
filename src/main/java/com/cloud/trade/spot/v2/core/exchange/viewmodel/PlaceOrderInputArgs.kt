/*
 * Order-form inputs kept as strings, each empty by default until filled in.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

data class PlaceOrderInputArgs(
    var limitPrice: String = "",
    var stopPrice: String = "",
    var stopLimitPrice: String = "",
    var amount: String = "",
    var total: String = "",
)
