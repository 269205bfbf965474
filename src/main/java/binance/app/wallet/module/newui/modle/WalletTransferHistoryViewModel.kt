/*
 * Loads transfer history records for a time window from a remote endpoint, 20 per request, and
 * publishes them through LiveData. refresh and loadMore both launch getHistoryList on the UI
 * scope. A refresh replaces the list, while loadMore sends lastId as a cursor and appends the
 * page. isRefreshing is set true before each request and false after it.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.MutableLiveData
import binance.app.wallet.module.entity.TransferHistory
import binance.app.wallet.module.entity.TransferHistoryList
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class WalletTransferHistoryViewModel: BaseSimpleViewModel(){

    // Cursor for the next page: one below the id of the last loaded record
    var lastId = 0

    val isRefreshing = MutableLiveData<Boolean>()

    val historyList: MutableLiveData<ArrayList<TransferHistory>> = MutableLiveData()

    fun loadMore(beginTime: Long, endTime: Long) {

        launchOnUI {
            getHistoryList(beginTime, endTime,false)
        }
    }

    fun refresh(beginTime: Long, endTime: Long) {

        launchOnUI {
            getHistoryList(beginTime, endTime)
        }
    }

    /**
     * isRefresh defaults to true, so refresh leaves out the cursor. loadMore passes false, which
     * adds fromId and direct built from lastId.
     */
    suspend fun getHistoryList(beginTime: Long, endTime: Long, isRefresh: Boolean = true) {
        isRefreshing.value = true

        val param = hashMapOf(
            "startTime" to beginTime.toString(),
            "endTime" to endTime.toString(),
            "limit" to "20")

        if (!isRefresh) {
            param["fromId"] = lastId.toString()
            param["direct"] = "next"
        }

        CloudHttp.instance.get<TransferHistoryList>(
            "v1/binance/transfer/orders",params= param, type = object : TypeToken<InfoResponse<TransferHistoryList>>() {}.type)
            .onSuccess { info ->
                info?.run {
                    val list = info.list
                    // An empty page leaves lastId unchanged, so the next loadMore repeats the same
                    // cursor. If the last record's id is 105, lastId becomes 104.
                    if (info.list.isNotEmpty()){
                        lastId = list[list.size - 1].id -1
                    }

                    if (isRefresh){
                        // A refresh replaces the list with the first page, which drops any pages
                        // appended earlier.
                        historyList.value = list
                    }else{
                        if (historyList.value != null){
                            historyList.value!!.addAll(list)
                            // addAll changes the list in place, and LiveData does not notify
                            // observers for that. Setting the same instance again makes them
                            // receive the grown list.
                            historyList.value = historyList.value
                        }else{
                            historyList.value = list
                        }
                    }
                }

            }.onFailure { code, msg ->
                showToastForHttp(code, msg)
            }.onCatch { error ->
                showToastForHttp(error.errorCode,error.errorMsg)
            }
        isRefreshing.value = false
    }
}
