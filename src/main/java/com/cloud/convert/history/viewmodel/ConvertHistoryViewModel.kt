/*
 * Loads one page of convert order history for a date range and publishes it through state. A
 * refresh restarts at page 1, while a load-more moves to the next page and steps back again if the
 * request fails.
 */
package com.cloud.convert.history.viewmodel

import com.cloud.convert.common.model.data.ConvertOrderRequest
import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import java.text.SimpleDateFormat

class ConvertHistoryViewModel : BaseViewModel() {

    val state: ConvertHistoryState by lazy { ConvertHistoryState() }

    private val repository: ConvertRepository by lazy { ConvertRepository() }

    fun getOrdersList(beginTime: String, endTime:String, refresh: Boolean = true) {
        // The page changes before the request and is copied into a local value. If pageNum is 3, a
        // load-more asks for page 4, and a failure sets it back to 3.
        if (refresh)
            state.pageNum = 1
        else
            state.pageNum++

        val pageNum = state.pageNum
        launchOnIO {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val start = sdf.parse(beginTime).time
            // The end date is set to 23:59:59 so the whole last day is included.
            val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$endTime 23:59:59").time
            // Each request asks for 20 orders.
            repository.getConvertOrderList(ConvertOrderRequest(pageNum, 20, "",start,end, "TURKEY")).onSuccess {
                // A null response leaves the orders as they were, and a null historyList posts an
                // empty list.
                if (it != null) state.setOrders(it.historyList ?: ArrayList())
            }.onFailure { code, msg ->
                state.setOrders(ArrayList())
                if (!refresh) state.pageNum--
            }.onCatch {
                state.setOrders(ArrayList())
                if (!refresh) state.pageNum--
            }
        }
    }

    companion object

}
