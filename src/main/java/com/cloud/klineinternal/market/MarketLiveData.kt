/*
 * Keeps one shared market snapshot as LiveData and refills it from the repository's spot products.
 * Each fetch turns the pairs into lookup maps, quote assets and market names and posts the result;
 * a failed fetch posts the held data again. isFetching and the fetch job keep one request live,
 * and refreshMarketData clears both first.
 */
package com.cloud.klineinternal.market

import androidx.lifecycle.MutableLiveData
import com.cloud.klineinternal.model.MarketData
import com.cloud.klineinternal.model.MarketPair
import com.cloud.klineinternal.model.MarketPairList
import com.cloud.klineinternal.repo.IInfoRepo
import com.cloud.klineinternal.repo.InfoRepoImpl
import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.bignumber.NumberParser
import com.cloud.lib.http.response.ResponseHolder
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MarketLiveData : MutableLiveData<MarketData>() {
    companion object {
        private var instance: MarketLiveData? = null
        /**
         * Created on the first call, then the same object is returned every time.
         */
        fun getInstance(): MarketLiveData {
            if (instance == null) {
                instance = MarketLiveData()
            }
            return instance!!
        }
    }
    /**
     * Stops a second fetchMarketData while one is pending; a cancelled request returns before
     * clearing it, so refreshMarketData resets it itself.
     */
    @Volatile
    private var isFetching = false

    /** The request in flight, which a page's look cancels for a new one (refreshMarketData). */
    private var fetch: Job? = null
    private val tag = "MarketViewModel"

    private val repo: IInfoRepo = InfoRepoImpl()

    /**
     * SupervisorJob keeps the scope usable after a failed or cancelled child, and results are
     * posted from the main thread.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + MarketExceptionHandler(CoroutineExceptionHandler))

    fun fetchMarketData() {
        if (isFetching) return
        isFetching = true

        fetch = scope.launch {
            val result = fetchMarketPairList()
            // a request that gave way to a newer one hands out nothing
            if (!isActive) return@launch
            isFetching = false
            // An empty list still counts as success: buildMarketData leaves the held snapshot as
            // it is, and that is posted again.
            result.onSuccess { pairs ->
                val marketData = buildMarketData(pairs)
                this@MarketLiveData.postValue(marketData)
            }
            result.onFailure {
                postCurrentValue()
            }
        }
    }

    /**
     * A page's look: the request in flight (one that may never answer, too) gives way to a new one, so the page gets
     * the market as it is now; the held data is handed out until the answer comes.
     */
    fun refreshMarketData() {
        fetch?.cancel()
        isFetching = false
        fetchMarketData()
    }

    /**
     * A response that is not Success becomes an empty list, not a failure; only a thrown error,
     * including the cancellation from refreshMarketData, gives failure.
     */
    private suspend fun fetchMarketPairList(): Result<List<MarketPair>> {
        return try {
            val res = repo.fetchAllSpotProducts(tag)
            val data =
                (res as? ResponseHolder.Success)?.data as List<MarketPair>?
                    ?: emptyList()
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun isPairsEmpty(): Boolean {
        return (value?.pairs?.size ?: 0) == 0
    }

    /**
     * Posting the same object still notifies active observers, so screens waiting on a fetch hear
     * back; with no pairs held, nothing is sent.
     */
    fun postCurrentValue() {
        // 加载失败时重新分发已有数据
        if (!isPairsEmpty()) value?.let { value ->
            postValue(value)
        }
    }

    private fun buildMarketData(response: List<MarketPair>): MarketData {
        // Fills the held snapshot object in place, so observers get the same instance back; an
        // empty response leaves every old field unchanged.
        val marketData = getInstance().value ?: MarketData()
        if (!response.isNullOrEmpty()) {
            val allQuoteAssets = mutableListOf<String>()
            val usdtPairs = MarketPairList()
            val allParis = MarketPairList()
            val markets = mutableSetOf<String>()

            for (pair in response) {
                allParis.put(pair.symbol, pair)
                if (!pair.quoteAsset.isNullOrEmpty()) {
                    // Stored once each in first-seen order, so USDT and usdt count as one.
                    val low = pair.quoteAsset.lowercase(Locale.getDefault())
                    if (!allQuoteAssets.contains(low)) allQuoteAssets.add(pair.quoteAsset.lowercase(Locale.getDefault()))
                }
                pair.lastPrice = pair.close
                val newClose = NumberParser.parseDouble(pair.close)
                val newOpen = NumberParser.parseDouble(pair.open)
                // Open 100 and close 105 give (105 - 100) / 100 * 100 = 5 before formatting to two
                // places.
                var changePercent = FormatUtils.formatHightPerformanceHP((newClose - newOpen) / newOpen * 100, 2)
                // A comma decimal separator from the formatter is turned into a dot.
                if (changePercent.contains(",")) changePercent = changePercent.replace(",", ".")
                pair.changePercent = changePercent
                // USDT on either side also puts a new MarketPair object into usdtPairs, separate
                // from the one in allParis.
                if ("USDT".equals(pair.quoteAsset, ignoreCase = true) || "USDT".equals(
                        pair.baseAsset,
                        ignoreCase = true
                    )
                ) {
                    val tempPairs = MarketPair()
                    tempPairs.copyProperties(pair)
                    usdtPairs.put(tempPairs.symbol, tempPairs)
                }
                markets.add(pair.parentMarket)
            }
            marketData.allQuoteAssets = allQuoteAssets
            marketData.usdtPairs = usdtPairs
            marketData.pairs = allParis
            marketData.markets = markets.toList()
        }
        return marketData
    }

    // 全部交易对或 USDT 交易对为空时返回 true
    fun hasLoadedPairs(): Boolean {
        return (value?.pairs?.size ?: 0) == 0 || (value?.usdtPairs?.size ?: 0) == 0
    }
}
