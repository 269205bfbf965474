package com.binance.home.entity

/**
 * Depth rows for the two sides, "b" and "a"; each row is a list of string values.
 */

data class TradeDepthSubscribeList(var  b : List<List<String>>  ,var  a : List<List<String>>  )
