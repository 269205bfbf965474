/*
 * Exposes a trade limitation as LiveData that only this holder can write.
 */
package com.cloud.trade.easy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.trade.easy.model.data.EasyTradeLimitation

class EasyTradeLimitationHolder {

    private val mutableLimitation = MutableLiveData<EasyTradeLimitation>()
    var limitation: LiveData<EasyTradeLimitation> = mutableLimitation
        private set

    fun setLimitation(limitation: EasyTradeLimitation) {
        // postValue lets callers use any thread; observers receive the value later on the main
        // thread.
        mutableLimitation.postValue(limitation)
    }
}
