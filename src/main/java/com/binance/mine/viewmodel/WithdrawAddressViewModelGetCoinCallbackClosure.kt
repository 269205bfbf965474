/*
 * Handles the coin-config GET, whose progress the address-list callback also checks. Every path
 * sets coinLoading to 0 and calls closeLoadingDialog, so the shared loading state can finish even
 * on failure. On success it stores the coin list. It calls addLogoUrlToAddress only if the address
 * list has already arrived (addressLoading 0); otherwise the address callback does that merge.
 */
package com.binance.mine.viewmodel

import android.content.Context

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.bean.TotalCoinResponse
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class WithdrawAddressViewModelGetCoinCallbackClosure(
    private val viewModel: WithdrawAddressViewModel,
    type: Type
) : AppGetDataCallback("v1/capital/configs", type) {

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.coinLoading = 0
        viewModel.closeLoadingDialog()
        (viewModel.view as Context).showToast(errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.coinLoading = 0
        viewModel.closeLoadingDialog()
        (viewModel.view as Context).showToast(errorCode, resStr)
    }

    override fun onRequest(baseResponse: Any?, type: BaseHttpCallback.DataType) {
        val response = (baseResponse as TotalCoinResponse)
        viewModel.coinList = response.list
        viewModel.coinLoading = 0
        if (viewModel.addressLoading == 0) {
            viewModel.addLogoUrlToAddress()
        }
        viewModel.closeLoadingDialog()
    }

}
