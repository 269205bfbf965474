/*
 * Handles the reply to the POST that turns the withdraw whitelist on. On success it shows the
 * open-success toast and reports success to the 2FA navigator located for the activity. It then
 * checks the switch. On either error path it reports failure and toasts the error code with its
 * message, leaving the switch unchanged.
 */
package com.binance.mine.viewmodel

import callback.CallbackState
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import auth.twofa.TwoFaNavigatorLocator

/**
 * 开启白名单回调：弹成功提示、终态化 2FA 弹窗，并把开关置 true。
 */
class OpenWhitelistCallback(
    params: HashMap<String, String>,
    private val viewModel: WithdrawAddressViewModel
) : AppPostJSONObjectCallback("v1/withdraws/addresses/open-withdraw-whitelist", params) {
    override fun onError(errorCode: Int, resStr: Int) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_FAILURE)
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(request: Any?, type: BaseHttpCallback.DataType) {
        showToast(viewModel.activity, viewModel.activity.getString(R.string.whitelist_open_success))
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        // The navigator may be null; the toast and the switch change happen either way.
        navigator?.onRequestResult(CallbackState.REQUEST_SUCCESS)
        viewModel.binding.xSwitchView.setCheck(true)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_FAILURE)
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
