/*
 * Holds a loading flag as read-only LiveData; setLoading posts the value, so any thread may call
 * it.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LoadingState {
    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading as LiveData<Boolean>

    fun setLoading(go: Boolean) {
        _loading.postValue(go)
    }
}
