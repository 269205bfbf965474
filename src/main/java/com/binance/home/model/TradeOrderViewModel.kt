/*
 * Keeps a live order book for one trading pair. It loads a depth snapshot over HTTP, applies
 * queued websocket depth events to it, and shows the merged price levels in a RecyclerView.
 * Construction sets up the list and the precision dialog, requests symbol info, fetches the
 * snapshot and subscribes to the stream. Subscription callbacks push events into a blocking queue,
 * and one coroutine job drains that queue only after a snapshot succeeds. The snapshot fetch, each
 * merge and each render all run under one mutex. A gap in update ids or a crossed book clears the
 * state and fetches a new snapshot.
 */
package com.binance.home.model

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.adapter.TradeEmptyAdapter
import com.binance.home.databinding.FragmentTraderorderBinding
import com.binance.home.entity.TradeEmptyItem
import com.binance.home.entity.TradeEmptyItemGroup
import com.binance.home.widget.KlineOrderbookPrecisionDialog
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.stream.dto.DepthStreamDto
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.orderbook.model.data.DepthModel
import com.cloud.trade.api.orderbook.model.dto.DepthAscendingMap
import com.cloud.trade.api.orderbook.model.dto.DepthDescendingMap
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import app.orderbook.OrderBookMapper
import decimal.DecimalParser
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TradeOrderViewModel(
    val view: BaseAppFragment<*>,
    val mBinding: FragmentTraderorderBinding,
    val symbol: String,//交易对
    private var type: Int,//1: futures, otherwise spot
    private var handler: Handler?,
) : BaseAppViewModel() {

    companion object {
        const val WSS_UPDATE_GAP_MIN = 2000
    }

    /**
     * Both assets come from splitting symbol on "_", so "BTC_USDT" gives "BTC" and "USDT". A
     * symbol without an underscore throws when arr[1] is read during construction.
     */
    val baseAsset: String
    val quoteAsset: String
    lateinit var adapter: TradeEmptyAdapter
    private var isSelectedNum: Boolean = false
    var precisionDialog: KlineOrderbookPrecisionDialog? = null
    /**
     * Caps the levels requested per side from the mapper and also the number of rows sent to the
     * adapter.
     */
    private val MAX_ITEM_COUNT = 30
    private var isFragmentHide: Boolean = false

    //过滤数据
    var filterPairs = mutableListOf<Pair<String, Int>>()
    /**
     * Stays -1 until the precision dialog reports a choice, and is passed unchanged to the mapper
     * as mergePrecision.
     */
    var currentValidDecimalNumber = -1//需要提供给filter的当前精度

    //http接口获取深度快照
    private var depthRawData: DepthModel? = null
    /**
     * Kept so that the next symbol info request can unregister the previous callback before adding
     * a new one.
     */
    private var getTradeSymbolnfoCallback: AppGetDataCallback? = null//精度过滤器回调

    //websocket推送深度 Queue
    private val depthStreamQueue = LinkedBlockingQueue<DepthStreamDto>()

    private val repository: SpotTradeRepository by lazy { SpotTradeRepository() }

    private val depthMerger: OrderBookMapper by lazy { OrderBookMapper() }

    //互斥锁
    private val mutex = Mutex()

    /**
     * Holds the single queue-draining job so it can be cancelled. It is null until the first
     * snapshot succeeds.
     */
    private var mergeStreamJob: Job? = null

    /**
     * The assets must be set before setViewData, because setViewData calls getTradeSymbolnfo,
     * which builds its request URL from baseAsset and quoteAsset.
     */
    init {
        val arr = symbol.split("_")
        baseAsset = arr[0]
        quoteAsset = arr[1]
        setViewData()
        initEvent()
    }

    /**
     * Holds the mutex for the whole request, so merges and renders wait until the snapshot has
     * arrived. Futures strip underscores and pass isFromCloud = false. On failure nothing else
     * happens here, so no drain job is started.
     */
    private fun getDepthInfo() {//futures的symbol中会多一个下划线，需要去掉
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                val holder =
                    repository.getTradeDepth(
                        if (type == 1) symbol.replace("_", "") else symbol,
                        isFromCloud = type != 1
                    )

                holder.onSuccess { depthData ->
                    updateDepthData(DepthModel(depthData?.lastUpdateId, depthData?.asks, depthData?.bids))
                    // Called while the lock is still held. It only launches a new coroutine, so
                    // the first merge takes the lock after this block releases it.
                    takeStreamDataFromQueue()
                }
            }
        }
    }

    private fun interruptMerge() {
        try {
            mergeStreamJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks that an event continues the snapshot without a gap. With a snapshot id of 100, an
     * event with U=101 passes, U=95/u=105 passes because it covers 100, and U=103 fails. A null id
     * counts as 0.
     */
    private fun isDataEffective(streamData: DepthStreamDto, lastUpdateEventId: Long): Boolean {
        // First update ID is 1 plus the last update id of last event
        val startLimit = 1 + lastUpdateEventId

        val firstUpdateId = streamData.firstUpdateId ?: 0L
        val lastUpdateId = streamData.lastUpdateId ?: 0L

        // Accept the event if it directly follows the snapshot or its id range covers the snapshot's last update id
        return when {
            firstUpdateId == startLimit -> true
            firstUpdateId <= lastUpdateEventId && lastUpdateEventId <= lastUpdateId -> true
            else -> false
        }
    }

    /**
     * A null u is treated as Long.MAX_VALUE, so such an event is never dropped here. With a
     * snapshot id of 100, u=99 is dropped and u=100 is kept.
     */
    private fun isNeedToDrop(streamData: DepthStreamDto, lastUpdateEventId: Long): Boolean {
        return if ((streamData.lastUpdateId ?: Long.MAX_VALUE) < lastUpdateEventId) {
            true
        } else {
            false
        }
    }

    /**
     * Assumes ask keys iterate lowest price first and bid keys highest first. An ask of 10.5 and a
     * bid of 10.5 count as crossed, because the test is >=.
     */
    fun isPriceCrossed(depthData: DepthModel): Boolean {
        // Get asks and bids from the event
        val asks = depthData.asks ?: DepthAscendingMap()
        val bids = depthData.bids ?: DepthDescendingMap()

        if (asks.isNotEmpty() && bids.isNotEmpty()) {
            // Check the ask and bid prices
            val lowestAskPrice = asks.keys.first()
            val highestBidPrice = bids.keys.first()

            if (lowestAskPrice == "--" || highestBidPrice == "--") {
                // If either the lowest ask price or highest bid price is '--', ignore the crossing check
                return false
            }

            // Convert the prices to Double values
            val lowestAsk = DecimalParser.parse(lowestAskPrice)
            val highestBid = DecimalParser.parse(highestBidPrice)

            // Check if the lowest ask price is less than or equal to the highest bid price (crossed order book)
            return highestBid >= lowestAsk
        }

        // If either asks or bids is empty, return false
        return false
    }

    /**
     * Returns quietly when there is no snapshot, which is the case during a reload. After an event
     * is applied, the snapshot id becomes that event's u, so events must chain. For example, after
     * snapshot 100 the event U=95/u=110 is accepted, and the next one needs U=111 or a range that
     * covers 110.
     */
    private fun mergeStreamAndHttpData(streamData: DepthStreamDto) {
        val depthData = depthRawData ?: return

        val lastUpdateId = depthData.lastUpdateId ?: 0L
        // Ignore all updates where u < lastUpdateId
        if (isNeedToDrop(streamData, lastUpdateId)) {
            return
        }

        val lastUpdateEventId = depthData.lastUpdateId ?: 0L
        //    2、 Drop any event where u is < lastUpdateId in the snapshot.
        //    3、 The first processed event should have U <= lastUpdateId AND u >= lastUpdateId
        if (isDataEffective(streamData, lastUpdateEventId)) {

            // Get asks and bids from depth
            val asks = depthData.asks ?: DepthAscendingMap()
            val bids = depthData.bids ?: DepthDescendingMap()

            // Update asks
            streamData.asks?.forEach {
                if (it != null) {
                    val price = it[0]
                    val quantity = it[1]

                    // A zero quantity deletes a level that exists. A zero for an unknown price, or
                    // a negative quantity, changes nothing. Any positive quantity adds the level
                    // or overwrites it.
                    if (asks.containsKey(price) && DecimalParser.parse(quantity) == 0.0) {
                        asks.remove(price)
                        LogUtils.d("OrderBookRemove", "Ask: price=$price; amount=$quantity")
                    } else if (DecimalParser.parse(quantity) > 0.0) {
                        asks.put(price!!, quantity!!)
                    }
                }
            }

            // Update bids
            streamData.bids?.forEach {
                if (it != null) {
                    val price = it[0]
                    val quantity = it[1]

                    // Bids follow the same rules as asks: zero removes an existing level, positive
                    // inserts or overwrites.
                    if (bids.containsKey(price) && DecimalParser.parse(quantity) == 0.0) {
                        bids.remove(price)
                        LogUtils.d("OrderBookRemove", "Bid: price=$price; amount=$quantity")
                    } else if (DecimalParser.parse(quantity) > 0.0) {
                        bids.put(price!!, quantity!!)
                    }
                }
            }

            // Update depths
            depthData.lastUpdateId = streamData.lastUpdateId
            // These are written back because asks or bids may be freshly created empty maps when
            // the snapshot had null sides.
            depthData.asks = asks
            depthData.bids = bids

            // Check if the order book is crossed
            if (isPriceCrossed(depthData)) {//指令合并后，价格出现交叉需要重新取数
                // This runs inside the drain job while it holds the mutex. reloadData cancels that
                // job, so the loop ends at its next isActive check. The new snapshot fetch waits
                // until this merge releases the lock.
                reloadData()
            } else {
                updateDepthData(depthData)
            }
        } else {
            // 数据不连续
            reloadData()
        }
    }

    private fun onDepthSubscribed() {
        getDepthInfo()
    }

    /**
     * Stops draining and drops pending events but keeps the current snapshot.
     */
    private fun onDepthUnsubscribed() {
        interruptMerge()
        depthStreamQueue.clear()
    }

    /**
     * Renders the current snapshot at the chosen precision on IO and hands the list to the adapter
     * on Main. Returning early through return@launch still releases the lock, because withLock
     * unlocks in a finally block.
     */
    fun processDepthWithPricePrecision() {
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                //深度快照处理成Adapter实体类
                val depthData = depthRawData ?: return@launch
                val asks = depthData.asks ?: DepthAscendingMap()
                val bids = depthData.bids ?: DepthDescendingMap()

                val orderBook = depthMerger.buildOrderBook(
                    asks = asks,
                    bids = bids,
                    asksVisibleCount = MAX_ITEM_COUNT,
                    bidsVisibleCount = MAX_ITEM_COUNT,
                    mergePrecision = currentValidDecimalNumber,
                    amountPrecision = 8
                )

                val newAsks = ArrayList<TradeEmptyItem>()

                // zip stops at the shorter side, so 30 asks and 12 bids give 12 rows, and an empty
                // side gives an empty list. The ask entry fills each row's bid group, and the bid
                // entry fills its ask group.
                orderBook.asks.zip(orderBook.bids).forEach {
                    val bid = it.first
                    val ask = it.second
                    if (newAsks.size < MAX_ITEM_COUNT) {
                        newAsks.add(TradeEmptyItem(
                            bid = TradeEmptyItemGroup(
                                price = ask.price,
                                num = NumberUtils.formatINT(ask.amount, 5, 0),
                                progress = ask.progress.toFloat(),
                                originPrice = ask.price
                            ),
                            ask = TradeEmptyItemGroup(
                                price = bid.price,
                                num = NumberUtils.formatINT(bid.amount, 5, 0),
                                progress = bid.progress.toFloat(),
                                originPrice = bid.price
                            )
                        ))
                    }
                }
                // The adapter is updated while the mutex is still held, so a merge cannot replace
                // the snapshot mid-render.
                withContext(Dispatchers.Main) {
                    adapter.setList(newAsks)
                }
            }
        }
    }

    private fun putStreamDataInQueue(data: DepthStreamDto) {
        // The queue is unbounded, so put does not block. Events that arrive before a snapshot wait
        // here and are checked against it once draining starts.
        depthStreamQueue.put(data)
    }

    /**
     * Clearing the snapshot first makes any merge that is already running return early. Cancelling
     * and clearing the queue come before the fetch, so stale events are never checked against the
     * new snapshot.
     */
    fun reloadData() {
        depthRawData = null
        interruptMerge()
        depthStreamQueue.clear()
        getDepthInfo()
    }

    /**
     * The stream symbol drops underscores and is lowercased, so "BTC_USDT" becomes "btcusdt".
     * Errors are ignored, and events that arrive while the fragment is hidden are discarded.
     */
    private fun subscribeDepthInternal(fragment: Fragment, isSubscribe: Boolean) {
        repository.subscribeDepth(
            owner = fragment,
            isSubscribe = isSubscribe,
            isNewToken = type != 1,
            symbol = symbol.replace("_","").lowercase(),
            onSubscribed = {
                onDepthSubscribed()
            },
            onUnSubscribed = {
                onDepthUnsubscribed()
            },
            onError = { _, _ -> },
            onSuccess = { streamDto ->
                if (!isFragmentHide) {
                    putStreamDataInQueue(streamDto.data)
                }
            }
        )
    }

    /**
     * Cancels any earlier drain job first, so only one consumer takes from the queue at a time.
     */
    fun takeStreamDataFromQueue() {
        interruptMerge()
        mergeStreamJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                try {
                    // Waits on the IO thread until an event arrives; cancellation interrupts the wait.
                    // An exception ends the loop, and draining resumes only on the next successful snapshot.
                    val streamData = runInterruptible { depthStreamQueue.take() }
                    // Each merge takes the lock, so it cannot run while a render or a snapshot
                    // fetch holds it.
                    mutex.withLock {
                        mergeStreamAndHttpData(streamData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
    }

    fun updateDepthData(depthData: DepthModel) {
        this.depthRawData = depthData
        processDepthWithPricePrecision()
    }

    fun initEvent() {
        mBinding.llNum.setOnClickListener {
            if (checkClick()) {
                // A second click while the dialog is already attached is ignored.
                if (precisionDialog != null && precisionDialog!!.isAdded) {
                    return@setOnClickListener
                }
                if (precisionDialog != null) {
                    precisionDialog!!.showDialog(
                        view.childFragmentManager,
                        "KlineOrderbookPrecisionDialog"
                    )
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(view)
    }

    /**
     * Refreshes only the symbol info. The depth snapshot and the stream are left as they are.
     */
    fun onRefresh() {
        getTradeSymbolnfo()
    }

    fun setFragmentHide(hide: Boolean) {
        this.isFragmentHide = hide
    }

    fun setViewData() {
        adapter = TradeEmptyAdapter()
        mBinding.contentView.layoutManager = object : LinearLayoutManager(view.requireContext()) {}.apply {
            orientation = RecyclerView.VERTICAL
        }
        // With no animator, setList replacing every row is not animated.
        mBinding.contentView.itemAnimator = null
        mBinding.contentView.improve()
        mBinding.contentView.adapter = adapter
        // A new precision only re-renders the current snapshot. Nothing is fetched again.
        precisionDialog =
            KlineOrderbookPrecisionDialog { pair: Pair<String, Int> ->
                mBinding.tvNum.text = pair.first
                currentValidDecimalNumber = pair.second
                isSelectedNum = true
                processDepthWithPricePrecision()
            }
        getTradeSymbolnfo()
        // The snapshot is requested before subscribing. Stream events received in the meantime are
        // queued rather than lost.
        getDepthInfo()
        subscribe(view)
    }

    fun subscribe(fragment: Fragment) {
        if(symbol.isNotEmpty()) {
            subscribeDepthInternal(fragment, isSubscribe = true)
        }
    }

    /**
     * Besides unsubscribing, it drops the snapshot and the queued events, so a later subscribe
     * starts from a fresh snapshot.
     */
    fun unsubscribe(fragment: Fragment) {
        if(symbol.isNotEmpty()) {
            subscribeDepthInternal(fragment, isSubscribe = false)
        }
        interruptMerge()
        depthRawData = null
        depthStreamQueue.clear()
    }

    private fun getTradeSymbolnfo() {
        // Unregisters the previous callback before building and adding a new one, so at most one
        // such callback stays registered.
        getTradeSymbolnfoCallback?.let { f ->
            HttpClient.getInstance().removeCallback(f)
        }
        getTradeSymbolnfoCallback =
            TradeSymbolInfoCallback(this@TradeOrderViewModel, "v1/common/symbols?baseAsset=${baseAsset}&quoteAsset=${quoteAsset}", object : TypeToken<ResponseHolder<Map<String, BalanceBean>>>() {}.type)

        HttpClient.getInstance().addGetDataCallback(getTradeSymbolnfoCallback!!)
    }
}
