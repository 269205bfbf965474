/*
 * Keeps transfer asset data in two forms: plain lists (assets, spot assets, filtered assets) that
 * callers read synchronously, and LiveData holders (selected asset, auth method, search result)
 * that observers watch. List setters replace contents in place, and each read-only view is the
 * same list object cast to List, so it sees the change at once. LiveData setters use postValue,
 * which hands the value to the main thread; if several posts land before it runs, observers see
 * only the last.
 */
package com.cloud.wallet.transfer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.transfer.model.dto.TransferAsset

class TransferAssetStore {
    private val _assets = mutableListOf<TransferAsset>()
    val assetsView = _assets as List<TransferAsset>

    private val _spotAssets = mutableListOf<SpotAccountAsset>()
    val spotAssetsView = _spotAssets as List<SpotAccountAsset>

    private val _filteredAssets = mutableListOf<TransferAsset>()
    val filteredAssetsView = _filteredAssets as List<TransferAsset>

    private val _selectedAsset = MutableLiveData<TransferAsset>()
    val selectedAssetView = _selectedAsset as LiveData<TransferAsset>

    private val _authMethod = MutableLiveData<Pair<AuthenticatorConfigResponse, String>>()
    val authMethodView = _authMethod as LiveData<Pair<AuthenticatorConfigResponse, String>>

    private val _searchResult = MutableLiveData<String>()
    val searchResultView = _searchResult as LiveData<String>

    fun setAssets(list: List<TransferAsset>) {
        _assets.clear()
        _assets.addAll(list)
    }

    fun setSpotAssets(list: List<SpotAccountAsset>) {
        _spotAssets.clear()
        _spotAssets.addAll(list)
    }

    fun setFilteredAssets(list: List<TransferAsset>) {
        _filteredAssets.clear()
        _filteredAssets.addAll(list)
    }

    fun setSelectedAsset(asset: TransferAsset) {
        _selectedAsset.postValue(asset)
    }

    fun setAuthMethod(method: Pair<AuthenticatorConfigResponse, String>) {
        _authMethod.postValue(method)
    }

    /**
     * Null is accepted and posted as is.
     */
    fun setSearchResult(result: String?) {
        _searchResult.postValue(result)
    }
}
