/*
 * Handles the whitelist-status GET reply by mirroring it on the switch: status 1 checks the
 * switch, and any other value, such as 0, unchecks it. Every outcome clears whitelistLoading and
 * calls dismissLoading. Errors also show a toast and leave the switch as it was.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.bean.WithdrawWhitelistStatusResponse
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

/**
 * 白名单开关状态回调：按 status==1 设开关；并把 whitelistLoading 归零收尾。
 */
class WhitelistStatusCallback(
    private val viewModel: WithdrawAddressViewModel,
    type: Type?
) : AppGetDataCallback("v1/withdraws/addresses/whitelist-status", type!!) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.whitelistLoading = 0
        viewModel.dismissLoading()
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(response: Any?, type: BaseHttpCallback.DataType) {
        val whitelistStatus = response as WithdrawWhitelistStatusResponse
        if (whitelistStatus.status == 1) {
            viewModel.binding.xSwitchView.setCheck(true)
        } else {
            viewModel.binding.xSwitchView.setCheck(false)
        }
        viewModel.whitelistLoading = 0
        viewModel.dismissLoading()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.whitelistLoading = 0
        viewModel.dismissLoading()
        // Unlike the other callbacks' server-error paths, only errorMsg is passed to showToast
        // here, without the error code.
        showToast(viewModel.activity, errorMsg)
    }
}
