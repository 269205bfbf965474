/*
 * Holds search-screen state: the full asset list is kept as a plain list, while filtered results
 * and search history are published through LiveData with postValue, so these setters can run off
 * the main thread.
 */
package com.cloud.wallet.transfer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.wallet.transfer.model.dto.TransferAsset

class SearchAssetState {
    /**
     * Cap on stored search history entries; TransferSearchViewModel trims saved history to these
     * 10.
     */
    private val _pageSize = 10

    private val _assets = mutableListOf<TransferAsset>()
    val assetsView = _assets as List<TransferAsset>

    private val _filteredResults = MutableLiveData<List<TransferAsset>>()
    val filteredResultsView = _filteredResults as LiveData<List<TransferAsset>>

    private val _searchHistory = MutableLiveData<List<TransferAsset>>()
    val searchHistoryView = _searchHistory as LiveData<List<TransferAsset>>

    fun setSearchHistory(list: List<TransferAsset>) {
        _searchHistory.postValue(list)
    }

    fun getPageSize() = _pageSize

    fun setAssets(list: List<TransferAsset>) {
        _assets.clear()
        _assets.addAll(list)
    }

    fun setFilteredResults(list: List<TransferAsset>) {
        _filteredResults.postValue(list)
    }
}
