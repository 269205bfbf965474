/*
 * Holds open-order screen state as LiveData streams fed through setters; every setter except
 * setSymbol uses postValue, so callers may run on any thread while observers receive values later
 * on the main thread, whereas the symbol is a plain field read back at once.
 */
package com.cloud.trade.spot.v2.core.openorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.trade.api.model.dto.CancelFailedOrder
import com.cloud.trade.api.model.dto.SpotOrder

class OpenOrderViewModel2 {
    /**
     * Starts empty until setSymbol runs; not observable, so changing it notifies nobody.
     */
    private var currentSymbol: String = ""

    private val mutableOrders = MutableLiveData<List<SpotOrder>>()
    /**
     * Exposed as read-only LiveData so only this class can write it.
     */
    val orders: LiveData<List<SpotOrder>> = mutableOrders

    private val mutablePolling = MutableLiveData<Boolean>()
    val polling: LiveData<Boolean> = mutablePolling

    private val mutableFinished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = mutableFinished

    private val mutableCancelFailedOrders = MutableLiveData<List<CancelFailedOrder>>()
    val cancelFailedOrders: LiveData<List<CancelFailedOrder>> = mutableCancelFailedOrders

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun setCancelFailedOrders(list: List<CancelFailedOrder>) {
        mutableCancelFailedOrders.postValue(list)
    }

    fun setFinished(isFinish: Boolean) {
        mutableFinished.postValue(isFinish)
    }

    fun getSymbol(): String = currentSymbol

    fun setLoading(value: Boolean) {
        mutableLoading.postValue(value)
    }

    fun setOrders(list: List<SpotOrder>) {
        // If several lists are posted before the main thread runs, observers see only the last
        // one.
        mutableOrders.postValue(list)
    }

    fun setPolling(doPoll: Boolean) {
        mutablePolling.postValue(doPoll)
    }

    fun setSymbol(symbol: String) {
        currentSymbol = symbol
    }
}
