/*
 * Keeps a list of coins for the screen; fetchAllCoins refills it from AssetService's cached asset
 * list on viewModelScope.
 */
package com.cloud.lorladex.lorlaDex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.lib.datacenter.asset.dto.AssetDto
import kotlinx.coroutines.launch

class LorlaDexViewModel : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val coins = mutableListOf<AssetDto>()

    fun fetchAllCoins() {
        viewModelScope.launch {
            coins.clear()
            // A null cache leaves coins empty rather than failing.
            coins.addAll(AssetService.allAssetsCache ?: arrayListOf())
        }
    }
}
