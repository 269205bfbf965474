/*
 * Loads the market filter tabs and posts them to marketFilterLiveData. Any server entry named
 * "all" is replaced by one localized entry placed at index 0. Nothing is posted if a filter list
 * is already present or the request fails.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.QuoteAsset
import com.binance.home.entity.QuoteAssetList
import com.binance.home.R
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.Locale

//仅加载一次
class HomeViewModelV2InitHomeClosure1x1(private val viewModel: HomeViewModelV2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty current value lets the request run again, so a failed or empty load can
        // be retried by a later call.
        if (viewModel.marketFilterLiveData.value?.isNotEmpty() == true) return
        val result = HomeRepo.getMarketFilters()

        // On failure nothing is posted, and the current filter value stays as it is.
        if (result.isSuccess) {
            val response = (result as? ResponseHolder.Success)?.data as QuoteAssetList?
            val list = response?.list ?: ArrayList()
            val allName = AppUtils.getApplication().getString(R.string.all)

            // Drop the server's own "all" entry, a localized one goes first instead
            for (i in 0 until list.size) {
                // Locale.ROOT makes "ALL" or "All" match the same way on any device locale.
                if (list[i].name.lowercase(Locale.ROOT) == "all") {
                    // Breaking right after removeAt keeps the index loop from stepping past the
                    // shrunk list; only the first match is removed.
                    list.removeAt(i)
                    break
                }
            }
            // The inserted entry takes the app's R.string.all text, an empty second field and an
            // empty list.
            list.add(0, QuoteAsset(allName, "", ArrayList()))

            viewModel.marketFilterLiveData.postValue(list)
        }
    }
}
