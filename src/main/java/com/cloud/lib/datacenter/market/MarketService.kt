/*
 * Loads and caches three market datasets through dataRequest: fiat rates keyed by a derived
 * currency name, quote assets, and trade pairs keyed by an upper-case BASE_QUOTE symbol.
 * startPreRequest fetches only the datasets that are still empty, in parallel, then handles the
 * results in a fixed order: fiat rates, quote assets, trade pairs. It retries after a one-second
 * delay while isNeedRequestRetry is true once all results are handled, for at most
 * MAX_REQUEST_RETRY_COUNT passes. updateByStreamData merges mini-ticker stream values into the
 * cached trade pairs, and both that path and trade-pair loading post the map on the market event.
 * A single shared instance comes from getInstance.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.base.BaseService
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.dto.QuoteAsset
import com.cloud.lib.datacenter.market.dto.QuoteAssetListDto
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.datacenter.stream.StreamService
import com.cloud.lib.datacenter.stream.dto.TickerMiniStreamDto
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder

import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketService : BaseService() {

    internal val dataRequest: MarketRequest by lazy(MarketServiceDataRequestClosure2)

    private var preRequestJob: Job? = null

    /**
     * Only ever set to true here, when the first trade pair of type 2 or 3 is stored, so the
     * mini-ticker subscriptions below happen at most once per instance.
     */
    private var hasNewToken: Boolean = false

    /**
     * Zero until the first trade-pair response is handled, so the first throttle check always
     * passes.
     */
    private var lastTradePairRequestTime = 0L

    /**
     * The comparison is strict. For example, with the last request at 10,000 ms and now at 65,000
     * ms, the 55,000 ms gap is not over 60,000, so this returns false.
     */
    private fun canSendTradePairRequest(): Boolean {
        val now = System.currentTimeMillis()
        return now - lastTradePairRequestTime > minTradePairRequestInterval
    }

    val fiatRateMap = ConcurrentSkipListMap<String, CurrencyDto>()

    private val quoteAssets = Collections.synchronizedList(arrayListOf<QuoteAsset>())

    /**
     * Builds a new list on each read, so callers get a snapshot and cannot change the internal
     * list.
     */
    val quoteAssetList: List<QuoteAsset>
        get() = arrayListOf<QuoteAsset>().apply {
            quoteAssets.let {
                addAll(it)
            }
        }

    val tradePairMap = ConcurrentSkipListMap<String, TradePair>()

    /**
     * Cleared at the start of each pre-request pass and read once all three results are handled;
     * its value at that point decides between finishing and retrying.
     */
    internal var isNeedRequestRetry = true
    private val requestRetryInterval = 1000L
    /**
     * Remaining passes. It is reset to the maximum on a forced restart, when all data is already
     * present, or after a pass that needs no retry.
     */
    private var maxRequestRetryCount = MAX_REQUEST_RETRY_COUNT

    private var minTradePairRequestInterval = 60 * 1000L

    fun hasNewToken(): Boolean {
        return hasNewToken
    }

    private suspend fun onHandleFiatRateList(
        holder: ResponseHolder<List<CurrencyDto>>,
        isNeedShowError: Boolean = false
    ) {
        holder.onSuccess { obj ->
            obj?.let {
                // The map is cleared before refilling so rates missing from the new response are
                // dropped; readers may briefly see it empty or partly filled.
                fiatRateMap.clear()
                val fixedQuote = Currency.USD
                for (fiat in it) {
                    // With quote value Q, the pair "EUR_Q" contains "_Q" and becomes "EUR". The
                    // pair "Q_JPY" does not, so its "Q_" prefix is removed, giving "JPY".
                    fiat.name = fiat.pair
                        .takeIf { p -> p.contains("_${fixedQuote.value}") }
                        ?.replace("_${fixedQuote.value}", "")
                        ?: fiat.pair.replace("${fixedQuote.value}_", "")
                    fiatRateMap.put(fiat.name, fiat)
                }

                // Runs only after the map has been refilled, and only when the response body is
                // non-null.
                CurrencyManager.getInstance().apply {
                    extractSupportCurrencyList()
                    setCurrentCurrency(getCurrentCurrency())
                }
            }
        }.onFailure(MarketServiceOnHandleFiatRateListClosure3(this, isNeedShowError))
            .onCatch(MarketServiceOnHandleFiatRateListClosure4(this, isNeedShowError))
    }

    private suspend fun onHandleQuoteAssetList(
        holder: ResponseHolder<QuoteAssetListDto>,
        isNeedShowError: Boolean = false
    ) {
        holder.onSuccess { obj ->
            obj?.let {
                // The old list is replaced only when a body arrives; a null body keeps the
                // previous assets.
                quoteAssets.apply {
                    clear()
                    addAll(it.list)
                }
            }
        }.onFailure(MarketServiceOnHandleQuoteAssetListClosure3(this, isNeedShowError))
            .onCatch(MarketServiceOnHandleQuoteAssetListClosure4(this, isNeedShowError))
    }

    private suspend fun onHandleTradePairList(
        holder: ResponseHolder<TradePairListDto>,
        isNeedShowError: Boolean = false
    ) {
        holder.onSuccess { obj ->
            obj?.let {
                onHandleTradePairListSuccess(obj)
            }
        }.onFailure(MarketServiceOnHandleTradePairListClosure3(this, isNeedShowError))
            .onCatch(MarketServiceOnHandleTradePairListClosure4(this, isNeedShowError))
    }

    private fun onHandleTradePairListSuccess(obj: TradePairListDto) {
        // The time is recorded before the emptiness check, so an empty list still starts the
        // throttle window while the old map is kept.
        lastTradePairRequestTime = System.currentTimeMillis()
        if (obj.list.isNotEmpty()) {
            tradePairMap.clear()
            for (pair in obj.list) {
                // For example, base "btc" and quote "usdt" give the key "BTC_USDT", which
                // updateByStreamData later matches against stream symbols.
                val symbol = "${pair.baseAsset.uppercase()}_${pair.quoteAsset.uppercase()}"
                tradePairMap.put(symbol, pair)
                // The first pair of type 2 or 3 triggers a one-time subscription to all mini tickers
                if ((pair.type == 2 || pair.type == 3) && !hasNewToken) {
                    hasNewToken = true
                    // The two subscriptions differ only in their second argument.
                    StreamService.subscribeAllMiniTicker("stream_lifecycleowner_cloud", false, true, scheduler = "scheduler_io")
                    StreamService.subscribeAllMiniTicker("stream_lifecycleowner_cloud", true, true, scheduler = "scheduler_io")
                }
            }
            // Posted once after the whole list is stored, not once per pair.
            postMarketEvent()
        }
    }

    private fun postMarketEvent() {
        if (!tradePairMap.isNullOrEmpty()) {
            DataCenterEvent.getMarketEvent().post(value = tradePairMap)
        }
    }

    /**
     * The lock covers the counter reset and the job swap. The launched body runs after the lock is
     * released.
     */
    @Synchronized
    fun startPreRequest(
        requestScope: CoroutineScope? = null,
        isForceRestart: Boolean = false,
        isNeedShowError: Boolean = false,
        requestListener: MarketRequestListener? = null
    ) {
        if (isForceRestart) {
            maxRequestRetryCount = MAX_REQUEST_RETRY_COUNT
        } else {
            if (fiatRateMap.isNotEmpty() && quoteAssets.isNotEmpty() && tradePairMap.isNotEmpty()) {
                maxRequestRetryCount = MAX_REQUEST_RETRY_COUNT
                return
            }
        }

        // Only one pre-request pass runs at a time. When this is reached from the retry at the end
        // of the job, it cancels the calling job, which has no work left after that call.
        preRequestJob?.cancel()
        preRequestJob = (requestScope ?: dataScope).launch(Dispatchers.IO) {
            // The counter is still full only on the first pass, so retries do not report a new
            // start.
            if (maxRequestRetryCount == MAX_REQUEST_RETRY_COUNT) {
                requestListener?.onStartLoading()
            }

            isNeedRequestRetry = false

            // Only missing datasets are requested. A dataset loaded in an earlier pass is not
            // fetched again on retry.
            val fiatRateJob = if (fiatRateMap.isEmpty()) async(block = MarketServiceStartPreRequestFiatRateRequestClosure1x1(this@MarketService)) else null
            val quoteAssetJob = if (quoteAssets.isEmpty()) async(block = MarketServiceStartPreRequestQuoteAssetRequestClosure1x1(this@MarketService)) else null
            val tradePairJob = if (tradePairMap.isEmpty()) async(block = MarketServiceStartPreRequestTradePairListRequestClosure1x1(this@MarketService)) else null

            fiatRateJob?.await()?.let {
                onHandleFiatRateList(it, isNeedShowError)
            }

            quoteAssetJob?.await()?.let {
                onHandleQuoteAssetList(it, isNeedShowError)
            }

            tradePairJob?.await()?.let {
                onHandleTradePairList(it, isNeedShowError)
            }

            if (!isNeedRequestRetry) {
                maxRequestRetryCount = MAX_REQUEST_RETRY_COUNT
                requestListener?.onFinishLoading()
                return@launch
            }

            // With a maximum of 3, failing passes take the counter to 2, 1, then 0. That allows
            // three passes in all, one second apart, before giving up.
            maxRequestRetryCount--
            if (maxRequestRetryCount < 1) {
                requestListener?.onFinishLoading()
                return@launch
            }

            LogUtils.d(TAG, "Retry pre-request, the rest count is $maxRequestRetryCount")
            delay(requestRetryInterval)
            // isForceRestart is false so the counter carries over. If all three datasets arrived
            // meanwhile, the call returns early and resets the counter.
            startPreRequest(requestScope, false, isNeedShowError, requestListener)
        }
    }

    /**
     * The cached map is returned unless ignoreExistedData is set. Even then it is returned within
     * 60 s of the last response unless ignoreLastRequestTime is also set. An empty map always
     * triggers a fetch. Success wraps the live map, not a copy.
     */
    suspend fun startTradePairRequest(
        ignoreExistedData: Boolean = false,
        ignoreLastRequestTime: Boolean = false
    ): ResponseHolder<out ConcurrentSkipListMap<String, TradePair>> {
        if (tradePairMap.isNotEmpty()) {
            if (!ignoreExistedData) {
                return ResponseHolder.Success(tradePairMap)
            }

            if (!ignoreLastRequestTime) {
                if (!canSendTradePairRequest()) {
                    return ResponseHolder.Success(tradePairMap)
                }
            }
        }

        return dataRequest.fetchTradePairList().let {
            // A success with a null body still returns the current map unchanged.
            if (it.isSuccess) {
                (it as ResponseHolder.Success<TradePairListDto>).data?.let { data ->
                    onHandleTradePairListSuccess(data)
                }
                ResponseHolder.Success(tradePairMap)
            } else if (it.isFailure) {
                val failure = it as ResponseHolder.Failure
                ResponseHolder.Failure(failure.code, failure.message)
            } else {
                // If the holder is none of the three known cases, the cast throws and a generic
                // error with errorNo -1 is returned.
                try {
                    ResponseHolder.Error((it as ResponseHolder.Error).error)
                } catch (e: Exception) {
                    ResponseHolder.Error(HttpError(errorNo = -1, errorMsg = "Unknown Error"))
                }
            }
        }
    }

    /**
     * Synchronized so two stream batches cannot write into the same TradePair objects at once.
     */
    @Synchronized
    fun updateByStreamData(list: List<TickerMiniStreamDto>) {
        if (!tradePairMap.isNullOrEmpty()) {
            if (list.isNotEmpty()) {
                try {
                    tradePairMap.forEach { entry ->
                        list.forEach { stream ->
                            val entryFilterSymbol = entry.key.replace("_", "")
                            val streamFilterSymbol = stream.symbol.uppercase().replace("_", "")
                            if (entryFilterSymbol == streamFilterSymbol) {
                                entry.value.apply {
                                    this.symbol = entry.key
                                    latestPrice = stream.latestPrice
                                    // For latest 110 and first 100, the difference 10 divided by
                                    // 100 gives 0.1000 at four places, and times 100 gives 10.00.
                                    // FLOOR rounds toward negative infinity, so falls round down
                                    // in value.
                                    priceDiffRateIn24h = NumberUtils.minus(stream.latestPrice, stream.firstPrice).toPlainString()
                                        .let { priceDiff -> NumberUtils.divide(priceDiff, stream.firstPrice, 4, RoundingMode.FLOOR).toPlainString() }
                                        .let { priceDiffRate -> NumberUtils.multiply(priceDiffRate, "100", 2, RoundingMode.FLOOR).toPlainString() }
                                    highestPriceIn24h = stream.highestPriceIn24h
                                    lowestPriceIn24h = stream.lowestPriceIn24h
                                    volume = stream.volume
                                    amount = stream.quantity
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception here stops the remaining updates, but entries already updated
                    // keep their new values.
                    e.printStackTrace()
                }

                // Posted whenever the map and list are non-empty, even if no symbol matched.
                postMarketEvent()
            }
        }
    }

    /**
     * Only dataScope is cancelled. Jobs launched in a caller-supplied requestScope keep running,
     * and later launches into the cancelled dataScope do not run.
     */
    fun cancel() {
        dataScope.cancel()
    }

    companion object {
        private const val TAG = "MarketServiceLog"

        private const val MAX_REQUEST_RETRY_COUNT = 3

        @Volatile
        private var instance: MarketService? = null

        @JvmStatic
        fun getInstance(): MarketService {
            // Double-checked locking on the volatile field, so concurrent first calls share one
            // instance.
            return instance ?: synchronized(this) {
                instance ?: MarketService().also { instance = it }
            }
        }
    }
}
