package com.cloud.trade.api.orderbook.model.dto

import java.util.concurrent.ConcurrentSkipListMap

import decimal.DecimalParser

// Price levels ordered from the lowest to the highest numeric price
class DepthAscendingMap : ConcurrentSkipListMap<String, String>({ left, right ->
    compareValues(DecimalParser.parse(left), DecimalParser.parse(right))
})
