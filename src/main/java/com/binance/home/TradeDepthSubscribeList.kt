/*
 * Pairs two lists, b and a, each made of mutable string-list rows.
 */
package com.binance.home

data class TradeDepthSubscribeList(
    var b: List<MutableList<String>>,
    var a: List<MutableList<String>>
)
