/*
 * Loads one order's detail on an IO coroutine. It emits show and hide loading events around the
 * request and passes a successful order to the shared holder, which observers read.
 */
package com.cloud.trade.easy.viewmodel

import android.content.Context

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.trade.easy.repository.EasyTradeRepository

class EasyTradeDetailViewModel : BaseViewModel() {

    val orderHolder: SpotOrderHolder by lazy { SpotOrderHolder() }

    private val repository: EasyTradeRepository by lazy { EasyTradeRepository() }



    fun getOrderDetail(context: Context, orderId: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(true))
            // If the repository returns null, neither handler runs. A successful but null order
            // leaves the holder's previous value in place.
            repository.getEasyOrderDetail(context, orderId)
                ?.onSuccess { order ->
                    order?.let { orderHolder.setOrder(it) }
                }
                ?.processError()
            // Loading is hidden on every path, whether the request succeeded or not
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
