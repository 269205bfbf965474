/*
 * Handles the GET that reads whether the withdrawal whitelist is on, and shows the result in the
 * switch. Each path sets whitelistStatusLoading to 0 and calls closeLoadingDialog, so the shared
 * loading dialog can close. A status of exactly 1 checks the switch, and any other value,
 * including 0, unchecks it.
 */
package com.binance.mine.viewmodel

import android.content.Context

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.bean.WithdrawWhitelistStatusResponse
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class WithdrawAddressViewModelGetWhitelistStatusClosure(
    private val viewModel: WithdrawAddressViewModel,
    type: Type
) : AppGetDataCallback("v1/withdraws/addresses/whitelist-status", type) {

    /**
     * Unlike the other callbacks here, a server error toasts only the message, without the code.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.whitelistStatusLoading = 0
        viewModel.closeLoadingDialog()
        (viewModel.view as Context).showToast(errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.whitelistStatusLoading = 0
        viewModel.closeLoadingDialog()
        (viewModel.view as Context).showToast(errorCode, resStr)
    }

    override fun onRequest(baseResponse: Any?, type: BaseHttpCallback.DataType) {
        val response = (baseResponse as WithdrawWhitelistStatusResponse)
        if (response.status == 1) {
            viewModel.mBinding.xSwitchView.setCheck(true)
        } else {
            viewModel.mBinding.xSwitchView.setCheck(false)
        }
        viewModel.whitelistStatusLoading = 0
        viewModel.closeLoadingDialog()
    }
}
