/*
 * Holds the current spot order as read-only LiveData. setOrder posts from any thread, so rapid
 * successive posts may deliver only the latest.
 */
package com.cloud.trade.easy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.trade.api.model.dto.SpotOrder

class SpotOrderHolder {

    private val mutableOrder = MutableLiveData<SpotOrder>()
    val order: LiveData<SpotOrder> = mutableOrder

    fun setOrder(order: SpotOrder) {
        mutableOrder.postValue(order)
    }
}
