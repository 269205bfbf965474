/*
 * Refreshes the view model's price state from a market snapshot keyed by upper-case symbol. A null
 * map or null tradPairInfo changes nothing. For the current pair it copies the latest price, with
 * commas stripped, and the 24h change rate. It then recomputes base and quote asset prices in the
 * fiat from getFiat through ExchangeRateHandler. Last, it calls calculateInputFiatPrice so derived
 * input values use the new rates.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.market.dto.TradePair
import java.util.concurrent.ConcurrentHashMap

class HomeTradeViewModelSubscribeMarketDataClosure(private val model: HomeTradeViewModel) :
    (ConcurrentHashMap<String, TradePair>?) -> Unit {
    override fun invoke(tradePairMap: ConcurrentHashMap<String, TradePair>?) {
        tradePairMap?.let { map ->
            model.tradPairInfo.value?.let { tradePair ->
                tradePair.symbol?.uppercase()?.let { symbol ->
                    map[symbol]
                }?.let { currentTradePair ->
                    model.marketPrice.value =
                        currentTradePair.latestPrice.replace(
                            ",",
                            ""
                        )
                    model.change24h.value =
                        currentTradePair.priceDiffRateIn24h.toDoubleOrNull()
                }
                // This runs even when the pair's symbol is missing from the map, so fiat rates
                // still refresh.
                model.basePriceAsFiat = ExchangeRateHandler.calcPrice(
                    map,
                    tradePair.baseAsset.uppercase(),
                    model.getFiat()
                )
                model.quotePriceAsFiat = ExchangeRateHandler.calcPrice(
                    map,
                    tradePair.quoteAsset.uppercase(),
                    model.getFiat()
                )
                model.calculateInputFiatPrice()
            }
        }
    }
}
