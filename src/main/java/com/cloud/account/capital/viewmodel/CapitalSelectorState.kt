/*
 * Holds the capital selector's three lists (configs, search results and history) as private
 * MutableLiveData. Each list is exposed only as read-only LiveData, and each has a setter that
 * posts a new value.
 */
package com.cloud.account.capital.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.account.api.dto.CapitalDetail

class CapitalSelectorState {
    private val capitalsData = MutableLiveData<List<CapitalDetail>>()
    val capitals: LiveData<List<CapitalDetail>> = capitalsData

    private val searchResultsData = MutableLiveData<List<CapitalDetail>>()
    val searchResults: LiveData<List<CapitalDetail>> = searchResultsData

    private val historyData = MutableLiveData<List<CapitalDetail>>()
    val history: LiveData<List<CapitalDetail>> = historyData

    /**
     * postValue may be called from any thread. Observers get the value later on the main thread,
     * and if several posts arrive before then, only the last is delivered.
     */
    fun setCapitals(result: List<CapitalDetail>) {
        capitalsData.postValue(result)
    }

    fun setHistory(result: List<CapitalDetail>) {
        historyData.postValue(result)
    }

    fun setSearchResults(result: List<CapitalDetail>) {
        searchResultsData.postValue(result)
    }
}
