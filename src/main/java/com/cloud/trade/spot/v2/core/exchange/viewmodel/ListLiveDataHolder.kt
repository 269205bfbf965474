/*
 * Holds a list of order types that observers read as LiveData through list or getList.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.binance.cloud.trade.api.OrderType

 class ListLiveDataHolder {
    @JvmField
    val mutableList = MutableLiveData<List<OrderType>>()
    @JvmField
    val list: LiveData<List<OrderType>> = mutableList

    fun updateList(list: List<OrderType>) {
        // postValue works from any thread, and observers receive the list later on the main
        // thread.
        mutableList.postValue(list)
    }

    fun getList(): LiveData<List<OrderType>> = list
}
