/*
 * Handles a spot asset list result by scanning every entry and storing the parsed free balance of
 * the current pair's base and quote assets in the view model.
 */
package com.binance.home.trade.viewmodel

import com.cloud.wallet.api.dto.SpotAssetListDto
import com.x.library.utils.Parse

internal class HomeTradeViewModelGetSpotAssetListClosure2(private val model: HomeTradeViewModel) : suspend (SpotAssetListDto?) -> Unit {
    override suspend fun invoke(p1: SpotAssetListDto?) {
        // A null result leaves both owned quantities unchanged.
        p1?.let { dto ->
            val list = dto.list
            list.forEach {
                // Both sides are uppercased, so "btc" matches "BTC". If tradPairInfo or baseAsset
                // is null, the left side is null and equals returns false, so nothing is set.
                if (model.tradPairInfo.value?.baseAsset?.uppercase().equals(it.asset.uppercase(), false)) {
                    // When the list holds the same asset more than once, the last matching entry
                    // wins.
                    model.ownBaseAssetQty.value = Parse.getInstance().parseDouble(it.free)
                }
                if (model.tradPairInfo.value?.quoteAsset?.uppercase().equals(it.asset.uppercase(), false)) {
                    model.ownQuoteAssetQty.value = Parse.getInstance().parseDouble(it.free)
                }
            }
        }
    }
}
