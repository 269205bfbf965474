/*
 * Pairs ask and bid order book rows as two read-only lists.
 */
package com.cloud.trade.api.orderbook.model.data

import com.cloud.lib.common.widget.orderbook.OrderBookItem

data class AsksBidsListModel(
    val asks: List<OrderBookItem>,
    val bids: List<OrderBookItem>
)
