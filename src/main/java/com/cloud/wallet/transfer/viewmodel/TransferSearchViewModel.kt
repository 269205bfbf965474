/*
 * Drives asset search: it filters the in-memory asset list held by SearchAssetState by keyword,
 * and keeps a most-recent-first search history stored through TransferRepository, capped at the
 * state's page size. The state and the repository are both created lazily on first access.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.wallet.transfer.model.dto.TransferAsset
import com.cloud.wallet.transfer.repository.TransferRepository
import java.util.Locale

class TransferSearchViewModel : BaseViewModel() {
    private val _assetState by lazy(AssetStateFactory)
    private val _repository by lazy(RepositoryFactory)

    val assetState: SearchAssetState
        get() = _assetState

    val repository: TransferRepository
        get() = _repository

    fun loadSearchHistory() {
        assetState.setSearchHistory(repository.getSearchHistoryList())
    }

    fun addSearchHistory(item: TransferAsset) {
        val history = repository.getSearchHistoryList().toMutableList()
        // Matching is by the asset field only; if several entries match, the last index wins.
        var foundIndex = -1
        history.forEachIndexed { index, entry ->
            if (entry.asset == item.asset) {
                foundIndex = index
            }
        }
        if (foundIndex == -1) {
            history.add(0, item)
        } else {
            history.removeAt(foundIndex)
            history.add(0, item)
        }
        // With 10 stored and a new item, size reaches 11 and only the first 10 are saved, dropping
        // the oldest; moving an existing entry keeps the size unchanged.
        if (history.size > assetState.getPageSize()) {
            repository.saveSearchHistoryList(
                history.subList(
                    0,
                    assetState.getPageSize()
                )
            )
        } else {
            repository.saveSearchHistoryList(history)
        }
    }

    fun searchAssets(keyword: String) {
        val result = mutableListOf<TransferAsset>()
        if (keyword.isEmpty()) {
            result.addAll(assetState.assetsView)
        } else {
            // Case-insensitive substring match on the asset code or the name, using Locale.ROOT;
            // for example, keyword "bt" matches asset "BTC". A null name never matches.
            assetState.assetsView.forEach { asset ->
                if (asset.asset.uppercase(Locale.ROOT)
                        .contains(keyword.uppercase(Locale.ROOT)) ||
                    asset.name?.uppercase(Locale.ROOT)
                        ?.contains(keyword.uppercase(Locale.ROOT)) == true
                ) {
                    result.add(asset)
                }
            }
        }
        assetState.setFilteredResults(result)
    }

    fun clearSearchHistory() {
        repository.saveSearchHistoryList(emptyList())
        assetState.setSearchHistory(emptyList())
    }
}
