/*
 * Loads transfer history pages on an IO coroutine and writes the outcome into
 * TransferHistoryState. refreshHistory and loadMoreHistory both go through loadHistory, which
 * posts the loading mode, calls the repository, then replaces or extends the list and posts -1
 * when done. _nextCursor carries the paging position from one call to the next.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.wallet.transfer.repository.TransferRepository

class TransferHistoryViewModel : BaseViewModel() {
    private val _historyState by lazy(HistoryStateFactory)

    private val _repository = TransferRepository()
    private var _nextCursor = 0

    val historyState: TransferHistoryState
        get() = _historyState

    fun loadHistory(startTime: String, endTime: String, loadingMode: Int) {
        launchOnIO {
            historyState.setLoadingMode(loadingMode)
            val result = _repository.getTransferHistory(
                startTime,
                endTime,
                if (loadingMode == 1) _nextCursor.toString() else null
            ).onSuccess {
                it?.let {
                    val list = it.list
                    if (list.isNotEmpty()) {
                        // The next page continues below the last loaded id
                        _nextCursor = list.last().id - 1
                    }
                    if (loadingMode == 0) {
                        historyState.setHistoryList(list)
                    } else if (historyState.historyListView.value != null) {
                        val items = historyState.historyListView.value?.toMutableList()
                            ?: mutableListOf()
                        items.addAll(list)
                        historyState.setHistoryList(items)
                    } else {
                        historyState.setHistoryList(list)
                    }
                    // A full page of 20 posts true, meaning another page may exist; a page of 19
                    // posts false.
                    historyState.setHasMoreData(list.size >= 20)
                }
            }
            result.processError()
            historyState.setLoadingMode(-1)
        }
    }

    fun loadMoreHistory(startTime: String, endTime: String) {
        loadHistory(startTime, endTime, 1)
    }

    fun refreshHistory(startTime: String, endTime: String) {
        loadHistory(startTime, endTime, 0)
    }
}
