/*
 * Holds the history list as read-only LiveData for observers, plus the page number that the view
 * model changes.
 */
package com.cloud.convert.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.convert.common.model.response.ConvertOrder

class ConvertHistoryState {
    private val mutableOrders = MutableLiveData<List<ConvertOrder>>()
    val orders: LiveData<List<ConvertOrder>> = mutableOrders

    var pageNum: Int = 1

    fun setOrders(list: List<ConvertOrder>) {
        // postValue can be called from the IO coroutine, and the value is delivered on the main
        // thread.
        mutableOrders.postValue(list)
    }

}
