/*
 * Wraps a list of TradPairInfo entries in a single reassignable property.
 */
package com.binance.home

class TradingPairsListBean(var list: List<TradPairInfo>)
