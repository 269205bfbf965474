/*
 * Backs a lightweight home screen by collecting the wallet balance, three featured trade pairs,
 * banners, KYC state and a deposit badge count into LiveData for the view. onCreate calls refresh,
 * which starts independent coroutines whose results go to separate success and failure handler
 * objects, so the results can arrive in any order. Live market events then overlay current prices
 * onto the stored tradePairs, rank them through sortTopList and post the result to topList.
 * sortTopList is serialized by refreshMutex and fills excludedAssets the first time it finds the
 * list empty.
 */
package com.cloud.lite.main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lite.main.repo.LiteRepo
import com.cloud.lite.main.repo.dto.BannerListBran
import com.cloud.lite.main.repo.dto.BeanInfoBean
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.api.dto.SpotAccountDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.math.BigDecimal
import java.util.concurrent.ConcurrentSkipListMap

class LiteHomeViewModel() : BaseViewModel() {
    companion object {
        val stableCoins = listOf("USDT", "TRY", "BUSD", "TUSD", "FDUSD")
    }

    var spotAccount: SpotAccountDto? = null
    /**
     * Compared with the current time in the market observer: after a refresh at t=0 ms, an event
     * at t=1200 is dropped and one at t=1600 is processed.
     */
    internal var lastRefreshTime: Long = 0 // To Filter Quotations
    /**
     * While true, the market observer drops every event, so topList keeps its last value.
     */
    var fragmentHide = false
    var balanceHidden = false
        set(value) {
            // Each assignment, even of the same value, starts a new refreshMarket run with
            // useCache set to true.
            field = value
            refreshMarket(true)
        }
    /**
     * First is the "≈ … USDT" line, second the amount in the current currency; both become
     * "******" when masked or "--" without market data.
     */
    val balanceLiveData = MutableLiveData<Pair<String, String>>()
    /**
     * Held across the stable-coin load and the ranking, so two concurrent sortTopList calls cannot
     * both see an empty excludedAssets and fetch it twice.
     */
    internal val refreshMutex = Mutex()
    internal val excludedAssets = ArrayList<String>()
    internal var tradePairs: List<TradePair> = ArrayList()
    val topList = MutableLiveData<List<TradePair>>()
    val loadingState = MutableLiveData<Boolean>()
    val bannerList = MutableLiveData<List<BeanInfoBean>>()
    /**
     * Recomputed from bannerList on every change, but only while something observes it.
     */
    val bannerTitles: LiveData<List<String>> = bannerList.map(ImageUrlMapper)
    val badgeCount = MutableLiveData<Int>()
    val kycStatus = MutableLiveData<Pair<Boolean, KycStep?>>()

    /**
     * The key joins base and quote with an underscore, e.g. BTC and USDT give "BTC_USDT". A match
     * mutates info itself, so the pair stored in tradePairs also keeps the new price, then returns
     * a copy; no match returns the same instance.
     */
    internal fun withLatestPrice(info: TradePair, wssMap: ConcurrentSkipListMap<String, TradePair>?): TradePair {
        val wss = wssMap?.get("${info.baseAsset}_${info.quoteAsset}")
        if (wss != null) {
            info.latestPrice = wss.latestPrice
            info.priceDiffRateIn24h = wss.priceDiffRateIn24h
            val currency = CurrencyManager.getInstance().getCurrentCurrency()
            info.fiatPrice = NumberUtils.formatPrice(
                ExchangeRateHandler.calcFiatPrice(wssMap, info.baseAsset, currency.name), true
            )
            return info.copy()
        }else{
            return info
        }
    }

    internal fun updateBalanceDisplay(account: SpotAccountDto) {
        // Checked before market data so a hidden balance stays masked even before prices load.
        if (balanceHidden) {
            balanceLiveData.postValue(Pair("******", "******"))
            return
        }
        if (MarketService.getInstance().tradePairMap.isEmpty()) {
            balanceLiveData.postValue(Pair("--", "--"))
            return
        }
        val currency = CurrencyManager.getInstance().getCurrentCurrency()
        // Only its name is read here, to get a second total converted to USD beside the current
        // currency.
        val stableCurrency = CurrencyDto(
            "USD", "", "$", "",
            "USD_USD", "1"
        )
        var totalUsdtAmount = BigDecimal("0.0")
        var stableCurrencyAmount = BigDecimal("0.0")
        for (asset in account.accountAssets) {
            val fiat = asset.calculateFiatAmount(currency.name)
            val stableFiat = asset.calculateFiatAmount(stableCurrency.name)
            // Only positive amounts are summed: assets worth 10, 0 and -2 give 10.
            if (fiat > BigDecimal.ZERO) totalUsdtAmount = totalUsdtAmount.add(fiat)
            if (stableFiat > BigDecimal.ZERO) stableCurrencyAmount = stableCurrencyAmount.add(stableFiat)
        }
        val value = "${NumberUtils.formatPrice(totalUsdtAmount.toPlainString(), true)} ${currency.name}"
        val extra = "≈ ${
            NumberUtils.formatPrice(
                stableCurrencyAmount.toPlainString(),
                true
            )
        } USDT"
        balanceLiveData.postValue(Pair(extra, value))
    }

    fun refresh() {
        // Uses value, not postValue, so refresh must be called on the main thread.
        loadingState.value = false
        refreshMarket()
        loadTopAssets()
        requestBanner()
        fetchKyc()
    }

    fun requestBanner() {
        viewModelScope.launch {
            LiteRepo.getBanners().let {
                if (it.isSuccess) {
                    val data = (it as? ResponseHolder.Success<*>)
                    val list = (data?.data as BannerListBran?)?.list ?: arrayListOf()
                    bannerList.postValue(list)
                } else {
                    // A failed request posts an empty list, so old banners are cleared rather than
                    // kept.
                    bannerList.postValue(arrayListOf())
                }
            }
        }
    }

    /**
     *  get Top 3 list exclude StableCoin
     */
    internal suspend fun sortTopList(list: MutableList<TradePair>): List<TradePair> {
        // The stable-coin fetch reruns on every call while excludedAssets stays empty. The
        // caller's list is sorted in place. Example: sorted BTC/USDT, BTC/TRY, USDT/TRY, ETH/USDT
        // with USDT excluded gives BTC/USDT, ETH/USDT.
        return withContext(Dispatchers.IO) {
            refreshMutex.withLock {
                if (excludedAssets.isEmpty()) {
                    LiteRepo.getStableCoins()
                        .onSuccess(SortTopListSuccess(this@LiteHomeViewModel))
                        .onFailure(SortTopListError(this@LiteHomeViewModel))
                }
                val sortedList = ArrayList<TradePair>()
                if (list.size > 1) list.sortWith(TradePairAmountComparator())
                for (tradePair in list) {
                    if (sortedList.size >= 3) {
                        break
                    }
                    // Keeps only the first, highest-ranked pair for each base asset.
                    if (sortedList.none { it.baseAsset == tradePair.baseAsset }
                        && !excludedAssets.contains(tradePair.baseAsset)) {
                        sortedList += tradePair
                    }
                }
                sortedList
            }
        }
    }

    internal fun fetchDepositRequest() {
        viewModelScope.launch {
            // Logged-out users get no request, so badgeCount keeps its previous value.
            if (!UserManager.getInstance().isLogin()) {
                return@launch
            }
            WalletRequest().getUnsubmitTravelRuleOrderCount()
                .onSuccess(FetchDepositRequestSuccess(this@LiteHomeViewModel))
                .onFailure(FetchDepositRequestError(this@LiteHomeViewModel))
        }
    }

    fun fetchKyc() {
        viewModelScope.launch {
            if (!UserManager.getInstance().isLogin()) {
                return@launch
            }
            KycService.getInstance().fetchNewUserKycFeaturesWithCache()
                .onSuccess(FetchKycSuccess(this@LiteHomeViewModel))
                .onFailure(FetchKycError(this@LiteHomeViewModel))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refresh()
        // Runs on the IO scheduler and only while the owner is at least STARTED.
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            owner, activeState = ActiveState.STARTED, scheduler = Scheduler.IO
        ) { map ->
            // Just cut and distribute market data to the foreground page, once the hot pairs have come: an
            // empty list read before GetTopsAssetsSuccess sets them would be posted after its three pairs.
            if (fragmentHide || tradePairs.isEmpty() || System.currentTimeMillis() - lastRefreshTime <= 1500) {
                return@observeInLifecycle
            }
            val list = tradePairs.map { withLatestPrice(it, map) }.toMutableList()
            sortTopList(list).let {
                // Copied again so no posted item is a tradePairs element, which later events
                // mutate through withLatestPrice.
                topList.postValue(it.map { tradePair -> tradePair.copy() }.toMutableList())
            }
            // Stamped after posting, so the 1500 ms window starts when processing ends.
            lastRefreshTime = System.currentTimeMillis()
        }

        // Each successful transaction submission refreshes the deposit count.
        EventBus.with<Boolean>("event_cloud_transaction_submit_success").observeInLifecycle(
            owner
        ) {
            fetchDepositRequest()
        }
    }

    fun loadTopAssets() {
        viewModelScope.launch {
            // The launched coroutine's scope is handed to the success handler together with the
            // view model.
            LiteRepo.getRecommendAssets()
                .onSuccess(GetTopsAssetsSuccess(this@LiteHomeViewModel, this))
                .onFailure(GetTopsAssetsError(this@LiteHomeViewModel))
        }
    }

    fun refreshMarket(useCache: Boolean = false) {
        // Every call starts a new coroutine; overlapping calls are not merged.
        viewModelScope.launch(block = GetWalletAmountCoroutine(useCache, this@LiteHomeViewModel))
    }
}
