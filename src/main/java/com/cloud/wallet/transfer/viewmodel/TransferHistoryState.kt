/*
 * Publishes transfer history screen state through LiveData: the loaded list, whether another page
 * may exist, and the current loading mode.
 */
package com.cloud.wallet.transfer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.wallet.transfer.model.dto.TransferHistory

class TransferHistoryState {
    /**
     * TransferHistoryViewModel posts 0 for a refresh, 1 for loading more, and -1 once a request
     * has finished.
     */
    private val _loadingMode = MutableLiveData<Int>()
    val loadingModeView = _loadingMode as LiveData<Int>

    private val _hasMoreData = MutableLiveData<Boolean>()
    val hasMoreDataView = _hasMoreData as LiveData<Boolean>

    private val _historyList = MutableLiveData<List<TransferHistory>>()
    val historyListView = _historyList as LiveData<List<TransferHistory>>

    fun setHistoryList(list: List<TransferHistory>) {
        _historyList.postValue(list)
    }

    fun setLoadingMode(mode: Int) {
        _loadingMode.postValue(mode)
    }

    fun setHasMoreData(hasMore: Boolean) {
        _hasMoreData.postValue(hasMore)
    }
}
