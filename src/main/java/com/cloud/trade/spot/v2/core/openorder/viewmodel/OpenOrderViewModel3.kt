/*
 * Tracks the user's open spot orders and feeds them to `store`. A poll fetches the list (skipped
 * when logged out), replaces the shared `orders` list and pushes either every order or only those
 * for `store.getSymbol()` into `store`. Cancelling one or all orders shows loading, calls the
 * repository and reports the cancelled orders to `TradeServices`. It then restarts the poll.
 * `startOrderPoll` cancels the running job before launching a new one, so `pollJob` refers to the
 * newest job.
 */
package com.cloud.trade.spot.v2.core.openorder.viewmodel

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.SpotOrderListDto
import com.cloud.trade.spot.R
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.trade.spot.v2.prewarm.TradeSpotPreWarmTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.trade.TradeServices

class OpenOrderViewModel3 : BaseViewModel() {
    private var hideOtherPairs: Boolean = true

    val store: OpenOrderViewModel2 by lazy { OpenOrderViewModel2() }
    private val pollIntervalMillis = 3000L
    private var pollJob: Job? = null
    private val orders = CopyOnWriteArrayList<SpotOrder>()


    private val repository: SpotTradeRepository by lazy {
        SpotTradeRepository()
    }

    /*初始化选中 */
    init {
        // This needs `repository` declared above the init block; accessing its lazy delegate
        // before that property is initialised would fail.
        hideOtherPairs = repository.isHideOtherPairs()
    }

    fun getOrderCount(): Int {
        return orders.size
    }
    /**
     * A null item cancels every order currently held in `orders`, not only the ones shown after
     * filtering.
     */
    fun cancelOrder(item: SpotOrder? = null) {
        if (item == null) {
            // 取消全部
            cancelOrders()
        } else {
            // 取消单个
            cancelOrderInternal(item)

        }
    }

    private fun cancelOrderInternal(item: SpotOrder) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            repository.cancelOrder(item.orderId)
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                .onSuccess {
                    emitEvent(ViewEvent.ShowToastRes(R.string.B0))
                    // 通知订单变化
                    TradeServices.getService().onOrderFilled(item)
                    // 触发刷新
                    startOrderPoll()
                }
                .processError()
        }
    }

    private fun cancelOrders() {
        // Takes a snapshot of the held order ids; if no poll has filled `orders` yet, the list
        // sent is empty.
        val idList = mutableListOf<String>()
        orders.forEach { item ->
            idList.add(item.orderId)
        }
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            repository.cancelOrders(idList)
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                .onSuccess { result ->
                    result?.let {
                        // On partial failure the failed orders go to `store` instead of a toast.
                        // In both branches every held order is then dispatched and the poll
                        // restarted.
                        if (result.failedOrders.isNullOrEmpty()) {
                            // 全部取消成功
                            emitEvent(ViewEvent.ShowToastRes(R.string.B0))
                        } else {
                            store.setCancelFailedOrders(result.failedOrders ?: arrayListOf())
                        }
                        // 触发刷新
                        dispatchOrderCancellations()
                        startOrderPoll()
                    }
                }
                .processError()
        }
    }



    /**
     * 停止轮询
     */
    fun stopPolling() {
        try {
            if (pollJob?.isActive == true) {
                pollJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startOrderPoll() {
        // 停止当前的轮询任务（如果存在）
        stopPolling()
        // The job fetches once, marks `store` finished and loading, waits 3000 ms and then sets
        // polling; it does not loop by itself.
        pollJob = launchOnIO {
            fetchOrderList()?.let { result ->
                handleOrderList(result)
            }
            store.setFinished(true)
            store.setLoading(true)
            delay(pollIntervalMillis)
            store.setPolling(true)
        }
    }

    private suspend fun fetchOrderList(): ResponseHolder<SpotOrderListDto>? {
        // 未登录时不轮询订单
        if (!UserManager.getInstance().isLogin()) return null
        return TradeSpotPreWarmTask.useOpenOrderList(repository)
    }
    private suspend fun handleOrderList(result: ResponseHolder<SpotOrderListDto>) {
        result.onSuccess { data ->
            data?.let {
                // Replaces the whole held list with the fetched one, then reapplies the current
                // filter so `store` matches the new data.
                orders.clear()
                orders.addAll(it.list)
                setHideOtherPairs(hideOtherPairs)
            }
        }
        // Fetch errors are surfaced only in debug builds; otherwise a failed fetch leaves the
        // previous orders in place.
        if (AppProfile.isDebug()) {
            result.processError()
        }
    }

    fun setHideOtherPairs(isHidden: Boolean) {
        // 隐藏其他交易对时只展示当前交易对的订单
        hideOtherPairs = isHidden
        if (isHidden ) {
            // Example: held orders for BTC and ETH with store symbol BTC pass only the BTC order.
            store.setOrders(orders.filter { it.symbol == store.getSymbol() })
        } else {
            // `toList` hands `store` a separate list rather than the live `CopyOnWriteArrayList`.
            store.setOrders(orders.toList())
        }
    }

    // 逐个通知订单变化
    private fun dispatchOrderCancellations() {
        // Used after a bulk cancel; it notifies the orders held before the refresh, including any
        // that failed to cancel.
        orders.forEach { item ->
            TradeServices.getService().onOrderFilled(item)
        }
    }

}
