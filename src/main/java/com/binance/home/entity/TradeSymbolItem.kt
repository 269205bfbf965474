/*
 * One symbol with its base and quote assets, type and TradePairFilter list.
 */
package com.binance.home.entity

import com.cloud.trade.api.model.dto.TradePairFilter
import java.util.ArrayList

data class TradeSymbolItem(var type: Int, var symbol: String, var baseAsset: String, var quoteAsset: String, var filters: ArrayList<TradePairFilter>)
