package com.cloud.trade.api.orderbook.model.dto

import java.util.concurrent.ConcurrentSkipListMap

import decimal.DecimalParser

// Price levels ordered from the highest to the lowest numeric price
class DepthDescendingMap : ConcurrentSkipListMap<String, String>({ left, right ->
    compareValues(DecimalParser.parse(right), DecimalParser.parse(left))
})
