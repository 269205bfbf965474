/*
 * Holds the list screen's state as pairs of LiveData fields. Each mutable field is written from
 * inside the class, and its partner exposes that same object as read-only LiveData. The setters
 * post values from any thread, so observers receive them later on the main thread.
 */
package com.cloud.wallet.capital.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.wallet.capital.model.data.CapitalDisplay

/**
 * ViewModel Data for List
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class CapitalListViewModel {
    val itemLimit = 10
    val mutableLetters = MutableLiveData<ArrayList<String>>()
    val letters: LiveData<ArrayList<String>> = mutableLetters

    val mutableFiats = MutableLiveData<List<CapitalDisplay>>()
    val fiats: LiveData<List<CapitalDisplay>> = mutableFiats

    val mutableRecentFiats = MutableLiveData<List<CapitalDisplay>>()
    val recentFiats: LiveData<List<CapitalDisplay>> = mutableRecentFiats

    val mutableFilteredFiats = MutableLiveData<List<CapitalDisplay>>()
    val filteredFiats: LiveData<List<CapitalDisplay>> = mutableFilteredFiats

    /**
     * postValue delays delivery, so if two lists are posted before the main thread runs, observers
     * get only the last one.
     */
    fun setLetters(data: ArrayList<String>) {
        mutableLetters.postValue(data)
    }

    fun setRecentFiats(data: List<CapitalDisplay>) {
        mutableRecentFiats.postValue(data)
    }

    fun setFilteredFiats(data: List<CapitalDisplay>) {
        mutableFilteredFiats.postValue(data)
    }

    /**
     * This is a plain field, so changing it notifies no observer.
     */
    var selectedFiat: CapitalDisplay? = null
}
