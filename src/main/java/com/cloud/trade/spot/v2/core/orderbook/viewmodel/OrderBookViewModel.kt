/*
 * Keeps a local copy of the spot order book for one symbol and turns it into display rows.
 * getDepthList fetches a snapshot, stores it in depthData and starts a merge loop. The loop takes
 * stream deltas from streamQueue and applies them in update-id order. A gap in the ids or a
 * crossed book discards everything and fetches again. Each accepted change passes through
 * processDepthWithPricePrecision, which builds rows for the chosen side, count and precision and
 * posts them to OrderBookState's LiveData. The subscription callbacks drive the cycle: a confirmed
 * subscribe starts the fetch, and an unsubscribe stops the merge loop and clears the queue.
 */
package com.cloud.trade.spot.v2.core.orderbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.orderbook.OrderBookMapper
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.widget.orderbook.OrderBookItem
import com.cloud.lib.datacenter.stream.dto.DepthStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto
import com.cloud.trade.api.orderbook.model.data.AsksBidsListModel
import com.cloud.trade.api.orderbook.model.data.DepthModel
import com.cloud.trade.api.orderbook.model.dto.DepthAscendingMap
import com.cloud.trade.api.orderbook.model.dto.DepthDescendingMap
import com.cloud.trade.spot.repository.SpotTradeRepository
import decimal.toDoubleSafely
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible
import order.OrderSide
import orderbook.PrecisionOptions

class OrderBookViewModel : BaseViewModel() {
    private val orderBookState by lazy { OrderBookState() }
    /**
     * When true, the symbol goes to getTradeDepth unchanged and is sent as isNewToken; when false,
     * underscores are stripped for the fetch.
     */
    internal var pairFromCloud = false

    fun getState(): OrderBookState = orderBookState

    /**
     * A change of side, count or precision rebuilds rows from the stored depthData on an IO
     * coroutine. With no snapshot yet, processDepthWithPricePrecision returns without posting
     * anything.
     */
    fun switchOrderBookSide(side: OrderSide) {
        getState().side = side
        launchOnIO {
            processDepthWithPricePrecision()
        }
    }

    fun switchOrderType(itemCount: Int) {
        getState().count = itemCount
        // With no snapshot, empty placeholder rows are posted so the list still shows the new
        // count.
        if (depthData == null) {
            buildEmptyDepthLists()
        } else {
            launchOnIO {
                processDepthWithPricePrecision()
            }
        }
    }

    fun switchPricePrecision(precision: Pair<String, Int>) {
        getState().precision = precision
        launchOnIO {
            processDepthWithPricePrecision()
        }
    }

    /**
     * Unsubscribes, cancels the fetch and merge jobs, then drops the snapshot and the queued
     * deltas, so a later subscribe starts from a fresh fetch.
     */
    fun stopDepthSubscription(fragment: BaseFragment) {
        if (getState().symbol.isNotEmpty()) {
            subscribeDepthStream(fragment, false)
        }
        depthJob?.cancel()
        interruptMerge()
        depthData = null
        streamQueue.clear()
    }

    internal var mergeJob: Job? = null
    var depthJob: Job? = null
    var depthData: DepthModel? = null
    internal val TAG: String = "OrderBookViewModel"
    internal val repository: SpotTradeRepository by lazy(SpotTradeRepositoryFactory)
    val depthMerger: OrderBookMapper by lazy { OrderBookMapper() }
    internal val streamQueue = LinkedBlockingQueue<DepthStreamDto>()

    fun interruptMerge() {
        try {
            mergeJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A delta is accepted when it continues right after the snapshot (first id equals last id plus
     * 1) or when its range [firstUpdateId, lastUpdateId] covers the snapshot id. For example, with
     * snapshot 100: a delta of 101..105 passes, a delta of 98..103 passes, and a delta of 102..106
     * is a gap. A missing id counts as 0.
     */
    fun isDataEffective(streamData: DepthStreamDto, lastUpdateEventId: Long): Boolean {
        val lastFirstUpdateEventId = streamData.firstUpdateId ?: 0
        val lastSecondUpdateEventId = streamData.lastUpdateId ?: 0
        if (lastFirstUpdateEventId == lastUpdateEventId + 1) return true
        if (lastFirstUpdateEventId <= lastUpdateEventId && lastUpdateEventId <= lastSecondUpdateEventId) return true

        LogUtils.d(TAG, "isDataEffective false, need to refresh")
        return false
    }

    /**
     * A delta that ends before the snapshot id is already contained in the snapshot and is
     * ignored. For example, with snapshot 100, a delta ending at 99 is dropped. A missing
     * lastUpdateId becomes Long.MAX_VALUE, so that delta is never dropped here.
     */
    fun isNeedToDrop(streamData: DepthStreamDto, lastUpdateEventId: Long): Boolean {
        val lastSecondUpdateEventId = streamData.lastUpdateId ?: Long.MAX_VALUE
        return lastSecondUpdateEventId < lastUpdateEventId
    }

    /**
     * The first key of each map is taken as the best price. A "--" placeholder on either side
     * counts as not crossed, and so does an empty side.
     */
    internal fun isPriceCrossed(depthData: DepthModel): Boolean {
        val asks = depthData.asks ?: DepthAscendingMap()
        val bids = depthData.bids ?: DepthDescendingMap()
        if (asks.size > 0 && bids.size > 0) {
            val bestAsk = asks.keys.first()
            val bestBid = bids.keys.first()

            if (bestAsk == "--" || bestBid == "--") return false
            // price crossed if the best bid is equal to or higher than the best ask
            return bestBid.toDoubleSafely() >= bestAsk.toDoubleSafely()
        }
        return false
    }

    /**
     * It shares a lock with processDepthWithPricePrecision, so rows are never built from the maps
     * while this method is editing them.
     */
    @Synchronized
    internal fun mergeStreamAndHttpData(streamData: DepthStreamDto) {
        // Deltas that arrive before any snapshot exists are discarded.
        val lastDepthData = depthData ?: return
        if (isNeedToDrop(streamData, lastDepthData.lastUpdateId ?: 0)) return

        // Make sure the new depth data is effective
        if (isDataEffective(streamData, lastDepthData.lastUpdateId ?: 0)) {
            // These are the snapshot's own maps, edited in place; a new map is created only when
            // the side is null.
            val mergedAsks = lastDepthData.asks ?: DepthAscendingMap()
            val mergedBids = lastDepthData.bids ?: DepthDescendingMap()
            // update asks data
            streamData.asks?.forEach { entry ->
                val price = entry?.get(0)
                val amount = entry?.get(1)
                if (price != null && amount != null) {
                    // A zero amount removes a known price. A zero for an unknown price is skipped,
                    // as is any amount not above 0. A positive amount inserts or replaces the
                    // level.
                    if (mergedAsks.containsKey(price) && amount.toDoubleSafely() == .0) {
                        // Delete empty price
                        mergedAsks.remove(price)
                        LogUtils.d("OrderBookRemove", "Ask: price=$price; amount=$amount")
                    } else {
                        if (amount.toDoubleSafely() > .0) {
                            mergedAsks.put(price, amount)
                        }
                    }
                }
            }

            // update bids data
            streamData.bids?.forEach { entry ->
                val price = entry?.get(0)
                val amount = entry?.get(1)
                if (price != null && amount != null) {
                    if (mergedBids.containsKey(price) && amount.toDoubleSafely() == .0) {
                        // Delete empty price
                        mergedBids.remove(price)
                        LogUtils.d("OrderBookRemove", "Bid: price=$price; amount=$amount")
                    } else if (amount.toDoubleSafely() > .0) {
                        mergedBids.put(price, amount)
                    }
                }
            }

            // lastUpdateId moves to the delta's end so the next delta is checked against it. A
            // book that is crossed after the merge is refetched and never shown.
            lastDepthData.also { model ->
                model.lastUpdateId = streamData.lastUpdateId
                model.asks = mergedAsks
                model.bids = mergedBids

                if (isPriceCrossed(model)) {
                    reloadData()
                    return
                }

                updateDepthData(model)
            }
        } else {
            // A gap in update ids means deltas were missed, so the whole book is fetched again.
            reloadData()
        }
    }

    /**
     * The snapshot is fetched only once the stream is confirmed. Deltas that arrive meanwhile wait
     * in streamQueue until the merge loop starts after the fetch.
     */
    internal fun onDepthSubscribed() {
        LogUtils.d(TAG, "SubscribeDepth: [subscribed] ${getState().symbol}")
        getDepthList()
    }

    internal fun onDepthUnsubscribed() {
        LogUtils.d(TAG, "SubscribeDepth: [unsubscribed] ${getState().symbol}")
        interruptMerge()
        streamQueue.clear()
    }

    @Synchronized
    internal fun processDepthWithPricePrecision() {
        val depthModel = depthData ?: return
        val asksMap = depthModel.asks ?: DepthAscendingMap()
        val bidsMap = depthModel.bids ?: DepthDescendingMap()

        // The row limits per side, precision.second and digits all go to buildOrderBook. The flag
        // is posted true after each rebuild.
        val (asksCount, bidsCount) = calcDepthLimits()
        val asksBids = depthMerger.buildOrderBook(
            asksMap, bidsMap, asksCount, bidsCount,
            getState().precision.second, getState().digits
        )
        getState().setAsksBids(asksBids)
        getState().postFlag(true)
    }

    fun putStreamDataInQueue(data: DepthStreamDto) {
        streamQueue.put(data)
    }

    fun resetDepthSubscription(fragment: BaseFragment) {
        stopDepthSubscription(fragment)
        getState().symbol = ""
    }

    fun buildEmptyDepthLists() {
        val asks = mutableListOf<OrderBookItem>()
        val bids = mutableListOf<OrderBookItem>()
        // The placeholder count per side follows the same limits as real rows.
        val (asksCount, bidsCount) = calcDepthLimits()
        for (index in 0 until asksCount) {
            asks.add(OrderBookItem())
        }
        for (index in 0 until bidsCount) {
            bids.add(OrderBookItem())
        }
        getState().setAsksBids(AsksBidsListModel(asks, bids))
    }

    /**
     * Queued deltas belong to the discarded sequence, so they are cleared together with the
     * snapshot before the fetch. getDepthList starts a new merge loop on success.
     */
    internal fun reloadData() {
        depthData = null
        interruptMerge()
        streamQueue.clear()
        getDepthList()
    }

    /**
     * Returns (ask rows, bid rows). With count 5: SELL gives (10, 0), BUY gives (0, 10), and
     * DEFAULT or any other side gives (5, 5).
     */
    fun calcDepthLimits(): Pair<Int, Int> {
        val itemCount = getState().count
        val sellItemCount = when (getState().side) {
            OrderSide.SELL -> {
                itemCount * 2
            }

            OrderSide.BUY -> {
                0
            }

            OrderSide.DEFAULT -> {
                itemCount
            }

            else -> {
                itemCount
            }
        }
        val buyItemCount = when (getState().side) {
            OrderSide.SELL -> {
                0
            }

            OrderSide.BUY -> {
                itemCount * 2
            }

            OrderSide.DEFAULT -> {
                itemCount
            }

            else -> {
                itemCount
            }
        }

        return Pair(sellItemCount, buyItemCount)
    }

    /**
     * Only one merge loop runs at a time, because the previous job is cancelled first.
     */
    internal fun takeStreamDataFromQueue() {
        interruptMerge()
        mergeJob = launchOnIO {
            while (currentCoroutineContext().isActive) {
                try {
                    // take() blocks the IO thread while the queue is empty. Cancelling the job
                    // interrupts the wait, so the loop exits without waiting for the next frame.
                    val data = runInterruptible { streamQueue.take() }
                    mergeStreamAndHttpData(data)
                } catch (e: Exception) {
                    LogUtils.e(TAG, "mergeStreamAndHttpData Failed: ${e.message}")
                    break
                }
            }
        }
    }

    fun getDepthList() {
        try {
            // Cancelling the earlier fetch means only the latest response is applied.
            depthJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        depthJob = launchOnIO {
            val pair =
                if (pairFromCloud) getState().symbol else getState().symbol.replace("_", "")
            // Only success is handled. On failure or a null body the book stays as it was and no
            // merge loop starts.
            repository.getTradeDepth(pair, isFromCloud = pairFromCloud).onSuccess { data ->
                LogUtils.d(TAG, "getDepthList Successfully")

                data?.let { depth ->
                    DepthModel(
                        depth.lastUpdateId,
                        depth.asks,
                        depth.bids
                    ).also { newDepthData ->
                        if (!isPriceCrossed(newDepthData)) {
                            updateDepthData(newDepthData)
                            takeStreamDataFromQueue()
                        } else {
                            reloadData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every accepted snapshot and every merged delta passes through here, so rows are rebuilt
     * after each change.
     */
    internal fun updateDepthData(depthData: DepthModel) {
        this.depthData = depthData
        processDepthWithPricePrecision()
    }

    fun startDepthSubscription(fragment: BaseFragment, isPairFromCloud: Boolean) {
        // A non-empty symbol means a subscription may already exist, so it is torn down before the
        // new one.
        if (getState().symbol.isNotEmpty()) {
            stopDepthSubscription(fragment)
        }
        pairFromCloud = isPairFromCloud
        subscribeIfEnabled(fragment)
    }

    internal fun logSubscribeError(t: Throwable, o: Any?) {
        LogUtils.e(TAG, "SubscribeDepth: [failed] ${t.message ?: "Unknow Error"}")
    }

    internal fun onDepthStreamReceived(fragment: BaseFragment, data: StreamDto<DepthStreamDto>) {
        LogUtils.d(TAG, "SubscribeDepth: depth stream symbol = ${data.data.symbol}")
        // Deltas are queued only while the fragment is visible. A skipped delta later shows up as
        // an id gap and forces a refetch.
        if (!fragment.isVisibleToUser()) return

        putStreamDataInQueue(data.data)
    }

    fun subscribeIfEnabled(fragment: BaseFragment) {
        if (getState().symbol.isNotEmpty() && getState().enabled) {
            subscribeDepthStream(fragment, true)
        }
    }

    fun subscribeDepthStream(fragment: BaseFragment, isSubscribe: Boolean) {
        // The stream symbol is always lowercased with underscores stripped, whatever pairFromCloud
        // is.
        val pair = getState().symbol.replace("_", "").lowercase()
        repository.subscribeDepth(
            fragment, isSubscribe, isNewToken = pairFromCloud,
            symbol = pair,
            onSubscribed = { onDepthSubscribed() },
            onUnSubscribed = { onDepthUnsubscribed() },
            onError = { t, o -> t?.let { logSubscribeError(it, o) } }
        ) { data ->
            onDepthStreamReceived(fragment, data)
        }
    }
}

/**
 * The order book's state: the pair, the rows shown per side, the price precision, and the rows
 * (asksBidsLiveData) that the view draws.
 */
class OrderBookState {

    // 状态
    var symbol: String = ""
    /**
     * The setter is private and the class never assigns it, so subscribeIfEnabled sees true.
     */
    var enabled: Boolean = true
        private set
    /**
     * Rows per side in the two-sided view; calcDepthLimits doubles it when only one side is shown.
     */
    var count: Int = 5
    /**
     * first is the label compared in the selector; second is passed to buildOrderBook.
     */
    var precision = PrecisionOptions.options()[0]
    /**
     * Passed to buildOrderBook together with precision.second.
     */
    var digits: Int = 8

    var side: OrderSide = OrderSide.DEFAULT

    fun setAsksBids(data: AsksBidsListModel) {
        // postValue lets the IO coroutines call this; only the last value posted before the main
        // thread runs is delivered.
        asksBidsData.postValue(data)
    }
    private val asksBidsData = MutableLiveData<AsksBidsListModel>()
    val asksBidsLiveData: LiveData<AsksBidsListModel>
        get() = asksBidsData

    fun postFlag(flag: Boolean) {
        // Posted true after each rebuild from depthData, but not for placeholder rows.
        flagData.postValue(flag)
    }
    private val flagData = MutableLiveData<Boolean>()
    val flagLiveData: LiveData<Boolean>
        get() = flagData

}
