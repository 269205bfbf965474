/*
 * Handles the reply to the POST that turns the withdraw whitelist off. On success it unchecks the
 * switch. It then reports success to the 2FA navigator, passing the close-success text as the
 * message. Failures report failure to the navigator and show a toast, leaving the switch as it
 * was.
 */
package com.binance.mine.viewmodel

import callback.CallbackState
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import auth.twofa.TwoFaNavigatorLocator

/**
 * 关闭白名单回调：开关复位到 false（WhitelistStatusCallback 收到 status 非 1 也会 setCheck(false)）， 发送成功提示并终态化
 * 2FA 弹窗。
 */
class CloseWhitelistCallback(
    params: HashMap<String, String>,
    private val viewModel: WithdrawAddressViewModel
) : AppPostJSONObjectCallback("v1/withdraws/addresses/close-withdraw-whitelist", params) {
    override fun onError(errorCode: Int, resStr: Int) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_FAILURE)
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(request: Any?, type: BaseHttpCallback.DataType) {
        // Unlike OpenWhitelistCallback, no toast is shown here; the success text is passed to the
        // navigator instead.
        viewModel.binding.xSwitchView.setCheck(false)
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(
            CallbackState.REQUEST_SUCCESS,
            success = viewModel.activity.getString(R.string.whitelist_close_success)
        )
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_FAILURE)
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
