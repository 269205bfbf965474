/*
 * Holds asks and bids as key-sorted, navigable string-to-string maps.
 */
package com.cloud.trade.api.orderbook.model.data

import java.util.NavigableMap

data class AsksBidsMapModel(
    val asks: NavigableMap<String, String>,
    val bids: NavigableMap<String, String>
)
