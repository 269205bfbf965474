/*
 * Wraps a list of TradePair entries from the market data library.
 */
package com.binance.home.entity

import com.cloud.lib.datacenter.market.dto.TradePair

class TradingPairsListBeanNew(var list: List<TradePair>)
