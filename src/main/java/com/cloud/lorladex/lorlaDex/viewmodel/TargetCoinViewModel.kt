/*
 * Fetches target and source assets from the repository, maps every target entry to a Coin, and
 * publishes the list through targetCoins. Only a successful result updates the LiveData, so on
 * failure observers keep their previous value.
 */
package com.cloud.lorladex.lorlaDex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lorladex.lorlaDex.fragment.home.CoinMapper
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.repository.LorlaDexRepository
import com.cloud.lorladex.service.LorlaDexService
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class TargetCoinViewModel : BaseViewModel() {

    private val targetCoins = MutableLiveData<List<Coin>>()

    fun getTargetCoins(): LiveData<List<Coin>> {
        return targetCoins
    }

    private val repository: LorlaDexRepository = LorlaDexRepository(LorlaDexService())

    private val coinMapper: CoinMapper = CoinMapper()

    fun loadTargetCoins() {

        viewModelScope.launch {

            // The call suspends inside viewModelScope, so it is cancelled when this view model is
            // cleared.
            val result =
                repository.fetchAllTargetAndSourceAssets(-99)

            result.onSuccess { allTargetAndSource ->
                val coins: MutableList<Coin> = mutableListOf()

                allTargetAndSource.targetCrypto.forEach { targetCrypto ->
                    val coin = coinMapper.toCoin(data = targetCrypto)
                    coins += coin
                }

                // Assigned through value rather than postValue, which relies on viewModelScope
                // running on the main thread.
                targetCoins.value = coins

            }
        }
    }
}
