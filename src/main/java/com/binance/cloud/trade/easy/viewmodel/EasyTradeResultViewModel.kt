/*
 * Loads one order's detail, for the order id given at construction, into LiveData for observers to
 * watch. During the request it shows a cancellable loading indicator, and it shows a toast when
 * the request fails or an error is caught.
 */
package com.binance.cloud.trade.easy.viewmodel

import androidx.lifecycle.MutableLiveData

import com.binance.cloud.trade.api.dto.OrderDetailDto
import com.binance.cloud.trade.easy.repo.EasyTradeRepo
import com.binance.common.library.base.simple.BaseSimpleViewModel

class EasyTradeResultViewModel(private val orderId: String) : BaseSimpleViewModel() {
    val orderDetail = MutableLiveData<OrderDetailDto>()
    private val repo by lazy { EasyTradeRepo() }

    fun getOrderDetail() {
        launchOnUI {
            showLoadingUI(isShow = true, canCancel = true)
            repo.getOrderDetail(orderId).onSuccess {
                // A successful response with a null body leaves orderDetail unchanged, so
                // observers get no update.
                if (it != null) {
                    orderDetail.value = it
                }
            }.onFailure { code, msg ->
                showToastForHttp(code, msg)
            }.onCatch {
                showToastForHttp(it.errorCode, it.errorMsg)
            }
            showLoadingUI(isShow = false)
        }
    }
}
