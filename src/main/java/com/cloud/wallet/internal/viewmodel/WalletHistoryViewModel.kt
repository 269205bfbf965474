/*
 * Loads wallet history pages and runs a self-credit request for a deposit, reporting through
 * LiveData and view events. Each successful loadHistory page moves cursor, which the next loadMore
 * call reads, and historyList pairs every page with its loadMore flag. selfCreditWithOldAddress
 * posts the caller's list position once the request succeeds.
 */
package com.cloud.wallet.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.AppUtils
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.History
import kotlinx.coroutines.launch

class WalletHistoryViewModel : BaseViewModel() {

    /**
     * The Boolean repeats the request's loadMore flag; a failure still posts an empty list with
     * it.
     */
    var historyList = MutableLiveData<Pair<List<History>, Boolean>>()

    var position = MutableLiveData<Int>()

    // Paging cursor: id just below the last loaded entry.
    var cursor: String = ""

    fun loadHistory(type: Int, loadMore: Boolean = false, onCompleted: (() -> Unit)? = null) {
        viewModelScope.launch {
            val cursorString = if (loadMore) cursor else ""
            // Types 0 to 3 pick deposit, fiat deposit, withdraw or fiat withdraw history; any
            // other type, or no API, posts nothing and never calls onCompleted.
            val result = when (type) {
                0 -> WalletApiLocator.loadWalletApi(AppUtils.context)?.getDepositHistory(lastId = cursorString)
                1 -> WalletApiLocator.loadWalletApi(AppUtils.context)?.getDepositFiatHistory(lastId = cursorString)
                2 -> WalletApiLocator.loadWalletApi(AppUtils.context)?.getWithdrawHistory(lastId = cursorString)
                3 -> WalletApiLocator.loadWalletApi(AppUtils.context)?.getWithdrawFiatHistory(lastId = cursorString)
                else -> null
            }
            result?.onSuccess {
                it?.let { data ->
                    historyList.value = Pair(data.list, loadMore)
                    if (data.list.isNotEmpty()) {
                        // Example: a last id of 120 stores "119"; an empty page keeps the old
                        // cursor.
                        cursor = (data.list.last().id - 1).toString()
                    }
                }
                onCompleted?.invoke()
            }
            result?.onFailure { code, message ->
                historyList.value = Pair(arrayListOf(), loadMore)
                emitEvent(ViewEvent.ShowErrorToast(code, message ?: ""))
                onCompleted?.invoke()
            }
        }
    }


    fun selfCreditWithOldAddress(depositId: String, position: Int) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            // Without an API instance, loading is hidden and the request is skipped.
            val response = WalletApiLocator.loadWalletApi(AppUtils.context)?.selfCreditWithOldAddress(depositId) ?: kotlin.run {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnIO
            }
            response.onSuccess {
                this@WalletHistoryViewModel.position.postValue(position)
            }?.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    companion object
}
