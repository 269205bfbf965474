/*
 * Handles the favorites list response. It first replaces the stored optional list, using an empty
 * list when the response is null. It then marks the current pair as a favorite when an entry
 * matches both its base and quote assets, ignoring case.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.entity.TradingPairsListBean
import com.binance.home.utils.AppOptionalUtils
import java.util.ArrayList
import java.util.Locale

internal class HomeTradeViewModelGetFavoriteStatusClosure2(private val viewModel: HomeTradeViewModel) :
    suspend (TradingPairsListBean?) -> Unit {

    override suspend operator fun invoke(bean: TradingPairsListBean?) {
        AppOptionalUtils.getInstance()
            .updateOptional(bean?.list ?: ArrayList())
        if (bean != null) {
            for (info in bean.list) {
                if (info.baseAsset.uppercase(Locale.ROOT) == viewModel.tradPairInfo.value?.baseAsset?.uppercase(
                        Locale.ROOT
                    ) && info.quoteAsset.uppercase(Locale.ROOT) == viewModel.tradPairInfo.value?.quoteAsset?.uppercase(
                        Locale.ROOT
                    )
                ) {
                    // Only ever sets true, so no match leaves the current value as it was; the
                    // loop stops at the first hit.
                    viewModel.isFavorite.setValue(true)
                    break
                }
            }
        }
    }
}
