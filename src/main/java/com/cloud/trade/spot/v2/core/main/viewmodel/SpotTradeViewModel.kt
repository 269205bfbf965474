/*
 * Holds the spot trade screen's UI state: each piece sits in a private MutableLiveData, is exposed
 * read-only as LiveData and is written through a setter. Most setters use postValue, which may be
 * called from any thread and delivers on the main thread, while setPreListedInfo sets value
 * directly and so must run on the main thread. symbol and selectedPair are plain fields that
 * observers are not told about.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TradeLimitation
import com.cloud.trade.api.model.dto.PreListedInfo
import com.cloud.trade.api.model.dto.TradePairDto

class SpotTradeUiState {
    private val preListedInfo = MutableLiveData<PreListedInfo>()

    val preListedInfoLiveData: LiveData<PreListedInfo> = preListedInfo

    private val tradeLimitation = MutableLiveData<TradeLimitation>()

    val tradeLimitationLiveData: LiveData<TradeLimitation> = tradeLimitation

    private val marketData = MutableLiveData<MarketData>()

    val marketDataLiveData: LiveData<MarketData> = marketData

    private val favoritePairs = MutableLiveData<List<FavoritePair>>()

    val favoritePairsLiveData: LiveData<List<FavoritePair>> = favoritePairs

    private val favoriteState = MutableLiveData<Boolean>()

    val favoriteStateLiveData: LiveData<Boolean> = favoriteState

    private val newUserKyc = MutableLiveData<NewUserKycFeaturesDto>()

    val newUserKycLiveData: LiveData<NewUserKycFeaturesDto> = newUserKyc


    var symbol: String = ""

    var selectedPair: TradePairDto? = null
        /**
         * Only selectPair can change the pair; it stays null until the first selection.
         */
        private set

    fun selectPair(pair: TradePairDto) {
        selectedPair = pair
    }

    fun setFavoritePairs(favoritePairs: List<FavoritePair>) {
        // The qualified this is needed because the parameter shadows the field of the same name.
        this@SpotTradeUiState.favoritePairs.postValue(favoritePairs)
    }

    fun setFavorite(isFavorite: Boolean) {
        favoriteState.postValue(isFavorite)
    }

    fun setMarketData(marketData: MarketData) {
        this@SpotTradeUiState.marketData.postValue(marketData)
    }

    fun setPreListedInfo(preListedInfo: PreListedInfo) {
        this@SpotTradeUiState.preListedInfo.value = preListedInfo
    }

    fun setTradeLimitation(limitation: TradeLimitation) {
        tradeLimitation.postValue(limitation)
    }

    /**
     * A null response is posted as well, so observers can receive null.
     */
    fun setNewUserKyc(resp: NewUserKycFeaturesDto?) {
        newUserKyc.postValue(resp)
    }
}
