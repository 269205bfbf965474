/*
 * Loads price alerts through a preloaded request, groups them by trading pair into a flat row list
 * for the alert adapter, and publishes that list and each request's outcome through LiveData.
 * getAlertList picks a filtered or full fetch; both paths go through getAllPriceAlerts, which sets
 * httpStatus before the list is posted. deleteAlert reports only through httpStatusDelete and does
 * not reload the list.
 */
package com.binance.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.binance.home.adapter.AlertListAdapter
import com.binance.home.repo.PriceRepo
import com.binance.home.repo.entity.AlertAssetInfo
import com.binance.home.repo.entity.AlertDetail
import com.binance.home.repo.entity.GetAlertListResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.launch

class AlertListViewModel : ViewModel() {

    var alertListLiveData = MutableLiveData<List<MultiItemEntity>>()
    var httpStatus = MutableLiveData<Pair<Boolean, String>>()
    var httpStatusDelete = MutableLiveData<Pair<Boolean, String>>()

    fun getAlertList(baseAsset: String, quoteAsset: String) {
        viewModelScope.launch {
            val items = mutableListOf<MultiItemEntity>()

            // Filtering happens only when both assets are non-empty; for example, "BTC" with an
            // empty quote fetches every alert.
            val alerts = if (baseAsset.isNotEmpty() && quoteAsset.isNotEmpty()) {
                filterPriceAlerts(baseAsset, quoteAsset)
            } else {
                getAllPriceAlerts()
            }

            // Group alerts by baseAsset/quoteAsset, skipping alerts without both assets
            val groupedAlerts = alerts
                .filter { !it.baseAsset.isNullOrEmpty() && !it.quoteAsset.isNullOrEmpty() }
                .groupByTo(HashMap<String, MutableList<AlertDetail>>()) { "${it.baseAsset}/${it.quoteAsset}" }

            // Convert grouped alerts to MultiItemEntity list
            groupedAlerts.forEach { (key, assetAlerts) ->
                val (asset, quoteAsset) = key.split("/")
                // Each pair emits one header row followed by its alerts, so two BTC/USDT alerts
                // become header, detail, detail. HashMap grouping leaves the order of pairs
                // unspecified.
                items.add(AlertListAdapter.AssetInfoItem(
                    AlertAssetInfo(asset, quoteAsset)
                ))
                assetAlerts.forEach { alert ->
                    items.add(AlertListAdapter.AlertDetailItem(alert))
                }
            }

            // The trailing EmptyItem is added only after at least one row, so an empty result
            // posts an empty list.
            if (items.isNotEmpty()) {
                items.add(AlertListAdapter.EmptyItem())
            }

            // viewModelScope runs on the main dispatcher, which lets this use value rather than
            // postValue.
            alertListLiveData.value = items
        }
    }

    suspend fun filterPriceAlerts(baseAsset: String, quoteAsset: String): ArrayList<AlertDetail> {
        val alertList = getAllPriceAlerts()
        // Filtering is done locally after the full fetch, so httpStatus is still updated.
        return ArrayList(alertList.filter { it.baseAsset == baseAsset && it.quoteAsset == quoteAsset })
    }

    suspend fun getAllPriceAlerts(): ArrayList<AlertDetail> {
        // Use CloudPreRequest for preloading
        val responseHolder = CloudPreRequest.usePreload(
            "/home/alertlist",
            arrayOf<Any>("bapi/composite/v1/private/notification/alertprice/lord")
        ) {
            PriceRepo.getAllPriceAlerts()
        }

        if (responseHolder.isSuccess) {
            httpStatus.value = Pair(true, "")
            // If a success carries data that is not a GetAlertListResponse, this returns an empty
            // list while httpStatus still reports success.
            return ((responseHolder as? ResponseHolder.Success)?.data as? GetAlertListResponse) ?: arrayListOf()
        } else {
            httpStatus.value = Pair(false, (responseHolder as? ResponseHolder.Failure)?.message ?: "")
            return arrayListOf()
        }
    }

    fun deleteAlert(alertId: String) {
        viewModelScope.launch {
            // The repository takes a list of ids, so the single id is wrapped.
            val responseHolder = PriceRepo.deletePriceAlert(arrayListOf(alertId))
            responseHolder
                .onSuccess {
                    httpStatusDelete.value = Pair(true, "")
                }
                .onFailure { _, message ->
                    httpStatusDelete.value = Pair(false, message ?: "")
                }
        }
    }
}
