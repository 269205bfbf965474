/*
 * Wraps a list of TradPairInfo entries in one holder object.
 */
package com.binance.home.entity

class TradingPairsListBean(var list: List<TradPairInfo>)
