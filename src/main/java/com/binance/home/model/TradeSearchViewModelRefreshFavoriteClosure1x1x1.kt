/*
 * Applies a favorites result to the search screen: null is ignored; otherwise the adapter gets the
 * list and the no-data view shows only when it is empty.
 */
package com.binance.home.model

import android.view.View
import com.binance.home.entity.TradingPairsListBean

internal class TradeSearchViewModelRefreshFavoriteClosure1x1x1(
    private val model: TradeSearchViewModel
) : suspend (TradingPairsListBean?) -> Unit {

    override suspend fun invoke(bean: TradingPairsListBean?) {
        if (bean != null) {
            model.adapter.setDataList(bean.list)
            model.mBinding.noData.visibility = when (bean.list.isEmpty()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
}
