/*
 * Holds staking list state: products and a stop flag as LiveData written with postValue, so any
 * thread may update them, plus range and page-size settings read directly.
 */
package com.cloud.staking.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.staking.main.model.response.Product

class StakingListState {

    private val stopStatus = MutableLiveData<Boolean>()

    val stopStatusLive: LiveData<Boolean>
        get() {
            return stopStatus;
        }

    private val productsData = MutableLiveData<List<Product>>()

    val products: LiveData<List<Product>>
        get() = productsData

    var ranges = mutableListOf<Array<Int>>()
        private set
    var pageSize = 10

    fun postProducts(list: List<Product>) {
        productsData.postValue(list)
    }

    /**
     * Clears and refills the same list instance, so anything holding ranges sees the new contents.
     */
    fun replaceRanges(list: List<Array<Int>>) {
        ranges.clear()
        ranges.addAll(list)
    }

    fun postStopStatus(isStop: Boolean) {
        stopStatus.postValue(isStop)
    }
}
