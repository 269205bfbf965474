/*
 * Depth snapshot: update id starting at 0, plus concurrent sorted ask and bid maps; all nullable.
 */
package com.cloud.trade.api.orderbook.model.data

import java.util.concurrent.ConcurrentSkipListMap

data class DepthModel(
    var lastUpdateId: Long? = 0,
    var asks: ConcurrentSkipListMap<String, String>? = null,
    var bids: ConcurrentSkipListMap<String, String>? = null
)
