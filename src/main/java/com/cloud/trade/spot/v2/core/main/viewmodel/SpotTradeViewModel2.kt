/*
 * Holds the spot trade screen's state for one selected symbol and the calls that fill it.
 * selectSymbol writes the symbol into uiState, cancels any load still running and starts a new one
 * on IO. The handle* methods take repository responses and push pair details, trading limits,
 * market data, pre-listing info and favourites into uiState. Favourite changes and KYC lookups
 * also run on IO and report back through helper objects. uiState and repository are created lazily
 * on first use and then shared by every call.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.trade.limitation.LimitationBuilder
import app.trade.limitation.TradeMath
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.cloud.trade.api.model.dto.PreListedInfoDto
import com.cloud.trade.api.model.dto.TradePairDto
import com.cloud.trade.spot.repository.SpotTradeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SpotTradeViewModel2 : BaseViewModel() {
    val uiState: SpotTradeUiState by lazy(DefaultStateFactory)

    internal val repository: SpotTradeRepository by lazy(SpotTradeRepositoryFactory)

    /**
     * Latest load started by selectSymbol, kept so that the next selection can cancel it.
     */
    var refreshJob : Job? = null

    fun selectSymbol(symbol: String, isShowLoading: Boolean = true, callback: (suspend () -> Unit)? = null) {
        // The symbol is stored before the load starts, so handleTradePairDetail can drop replies
        // that belong to an earlier symbol.
        uiState.symbol = symbol
        try {
            // Only an active job is cancelled, and any exception is swallowed so the new load
            // still starts.
            refreshJob?.let {
                if (it.isActive)
                    refreshJob?.cancel()
            }
        } catch (ignore: Exception) {}
        // The favourite flag set below is read at once from the local registry and does not wait
        // for this load.
        refreshJob = launchOnIO(InitDataLoader(isShowLoading, this, callback, symbol))
        // 设置收藏的状态
        uiState.setFavorite(FavoriteRegistry.getFavorites().contains(symbol))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 收藏列表变化时刷新当前交易对的收藏状态
        FavoriteRegistry.observeFavorite(owner) {
            uiState.setFavorite(FavoriteRegistry.getFavorites().contains(uiState.symbol))
        }
    }

    internal suspend fun handleTradePairDetail(holder: ResponseHolder<TradePairDto>) {
        holder.onSuccess {
            if (it != null) {
                val limitation = LimitationBuilder.buildLimitation(
                    it.filters,
                    it.quotePrecision,
                    it.latestPrice
                )
                limitation.symbol = it.symbol
                limitation.type = it.type
                limitation.baseAsset = it.baseAsset
                limitation.quoteAsset = it.quoteAsset
                val quoteAsset = it.quoteAsset
                // The third argument is true unless both the quote asset and the current display
                // currency are TRY.
                val marketData = TradeMath.getMarketData(
                    null,
                    it.symbol,
                    isNonTryCurrency(quoteAsset),
                    it.latestPrice,
                    it.priceDiffRateIn24h
                )
                // 用当前 symbol 覆盖
                marketData.symbol = it.symbol
                marketData.isFromApi = true
                // A late reply is not applied. If the user switched from A to B and A's reply
                // arrives afterwards, its limitation and market data are built but then dropped.
                if (it.symbol == uiState.symbol) {
                    // 先更新交易对详情和交易限制，再更新行情
                    uiState.selectPair(it)
                    uiState.setTradeLimitation(limitation)
                    uiState.setMarketData(marketData)
                }
                // debug 环境下，交易对列表没有该交易对时，以 BTC_USDT 为模板补一个
                if (AppProfile.isDebug()) {
                    // This block runs whether or not the symbol matched, and it writes into the
                    // shared tradePairMap. If there is no BTC_USDT entry, nothing is added. A null
                    // symbol is stored under the key "".
                    val tradePairMap = MarketService.getInstance().tradePairMap
                    val tradePair = tradePairMap[it.symbol ?: ""]
                    if (tradePair == null) {
                        val copyBtc = tradePairMap["BTC_USDT"]?.copy(
                            symbol = it.symbol ?: "",
                            baseAsset = it.baseAsset,
                            basePrecision = 8,
                            quoteAsset = it.quoteAsset,
                            quotePrecision = 8,
                            latestPrice = it.latestPrice ?: "0",
                            priceDiffRateIn24h = it.priceDiffRateIn24h ?: "0",
                            highestPriceIn24h = it.highestPriceIn24h ?: "0",
                            lowestPriceIn24h = it.lowestPriceIn24h ?: "0",
                            volume = it.volume ?: "0",
                            amount = it.amount ?: "0"
                        )
                        if (copyBtc != null) {
                            tradePairMap[it.symbol ?: ""] = copyBtc
                        }
                    }
                }
            }
        }.processError()
    }

    internal suspend fun handlePreListedInfo(holder: ResponseHolder<PreListedInfoDto>) {
        holder.onSuccess { data ->
            if (data != null) {
                // Pre-listed info is applied on the main thread. Errors from this response are not
                // passed to processError, unlike in the other handlers.
                withContext(Dispatchers.Main, PreListedInfoApplier(this@SpotTradeViewModel2, data, holder))
            }
        }
    }

    internal suspend fun handleFavoriteList(holder: ResponseHolder<FavoritePairListDto>) {
        holder.onSuccess {
            it?.let { data ->
                uiState.setFavoritePairs(data.list)
            }
        }.processError()
    }

    internal fun isNonTryCurrency(quoteAsset: String?): Boolean {
        // For example, quote TRY with display currency TRY gives false. Quote TRY with any other
        // display currency gives true, and quote USDT gives true.
        return quoteAsset != Currency.TRY.token || CurrencyManager.getInstance().getCurrentCurrency().name != Currency.TRY.value
    }

    fun addToFavorites(symbol: String, onSuccess: (() -> Unit)? = null) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val response = repository.operateFavorite(symbol, true)
            // The loading indicator is hidden on completion whether the request succeeds or fails.
            // Only a success runs the favourite action with the symbol and callback.
            response.onCompletion(AddToFavoritesHideLoading(this@SpotTradeViewModel2))
                .onSuccess(AddToFavoritesCoroutine(this@SpotTradeViewModel2, symbol, onSuccess))
                .processError()
        }
    }

    fun removeFromFavorites(symbol: String, onSuccess: (() -> Unit)? = null) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val response = repository.operateFavorite(symbol, false)
            response.onCompletion(HideLoadingAction(this@SpotTradeViewModel2))
                .onSuccess(RemoveFavoriteAction(this@SpotTradeViewModel2, symbol, onSuccess))
                .processError()
        }
    }

    fun getUserKycFeatures() {
        // Logged-out users get null KYC state and no request is sent.
        if (!UserManager.getInstance().isLogin()) {
            uiState.setNewUserKyc(null)
            return
        }

        launchOnIO {
            val holder = KycService.getInstance().fetchNewUserKycFeaturesWithCache()
            // On failure, KycFeaturesClearAction runs in place of the collector.
            holder.onSuccess(KycFeaturesCollector(this@SpotTradeViewModel2))
                .processError(KycFeaturesClearAction(this@SpotTradeViewModel2))
        }
    }

    /**
     * 判断交易对是否可交易
     */
    fun isSymbolTradable(symbol: String): Boolean {
        // preListedInfo等于null表示交易对已上线可交易
        uiState.preListedInfoLiveData.value ?: return true

        // The symbol is untradable only when the stored info is for this same symbol and is not
        // yet listed. For example, info for X that is unlisted blocks X but not Y.
        if (uiState.preListedInfoLiveData.value!!.symbol != symbol) {
            return true
        } else if (uiState.preListedInfoLiveData.value!!.isListed()) {
            return true
        }

        return false
    }

    fun refreshApisIfNeed() {
        launchOnIO {
            // Both requests run at the same time, but their results are always handled with
            // pre-listed info first and favourites second.
            val preListedInfo = async(block = PreListedInfoRequest(this@SpotTradeViewModel2))
            val favoriteList = async(block = FavoriteListRequest(this@SpotTradeViewModel2))
            handlePreListedInfo(preListedInfo.await())
            handleFavoriteList(favoriteList.await())
        }
    }

    fun observeMarketData(fragment: BaseFragment) {
        // Market events are delivered on the IO scheduler, and only while the fragment is at least
        // STARTED.
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            fragment,
            ActiveState.STARTED,
            Scheduler.IO,
            block = MarketDataSubscriber(fragment, this)
        )
    }
}
