/*
 * One price level's price and quantity strings, shown as "--" until set.
 */
package com.cloud.trade.api.model.data

data class SpotDepth(
    var price: String = "--",
    var quantity: String = "--"
)
