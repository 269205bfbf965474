package com.binance.home.newhome.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.datacenter.market.dto.TradePair
import com.app.library.utils.DisplayUtils
import java.io.Serializable
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Merges the latest market data into the current pairs and posts a copied list.
 */
class HistoryPairsInitializer(
    private val owner: LifecycleOwner,
    private val viewModel: HomeSearchViewModel2,
) : suspend (ConcurrentSkipListMap<String, TradePair>?) -> Unit {

    override suspend fun invoke(map: ConcurrentSkipListMap<String, TradePair>?) {
        // Updates are dropped unless the owner is at least STARTED.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // A null map also leaves the current pairs as they are.
        val wssData = map ?: return
        // With no current pairs there is nothing to merge yet: the request's answer sets them, and
        // an empty list posted from here could land after it.
        val pairsList = viewModel.tradePairs.value?.map { viewModel.wssDataToInfo(it, wssData) }?.toMutableList()
            ?: return
        val needPairList = viewModel.markFavorites(pairsList)
        // Posts a deep copy so observers never share objects with the list being merged.
        val newList = DisplayUtils.getInstance().deepCopy(needPairList as Serializable) as MutableList<TradPairInfo>
        viewModel.tradePairs.postValue(newList)
    }
}
