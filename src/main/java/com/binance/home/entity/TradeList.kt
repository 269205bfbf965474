/*
 * Holds lastUpdateId with asks and bids, each a list of string lists.
 */
package com.binance.home.entity

class TradeList(var lastUpdateId: Long, var asks: List<List<String>>, var bids: List<List<String>>)
