/*
 * Handles the POST to v1/user/update-password made by ChangePasswordViewModel. Both error paths
 * show a toast and report REQUEST_FAILURE to the two-factor navigator looked up from the host. A
 * response reports REQUEST_SUCCESS, shows a confirmation toast and finishes the host. If no
 * navigator is found, the state goes unreported, but the toasts and finish still happen.
 */
package com.binance.login.viewmodel

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.login.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import auth.twofa.TwoFaNavigatorLocator
import callback.CallbackState

class PasswordUpdateCallback(postParams: MutableMap<String, Any>, private val viewModel: ChangePasswordViewModel) : AppPostJSONObjectCallback("v1/user/update-password", postParams) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.host.showToast(errorCode, viewModel.host.getString(resStr))
        val nav = TwoFaNavigatorLocator.findNavigator(viewModel.host)
        nav?.notifyCallbackState(CallbackState.REQUEST_FAILURE)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.host.showToast(errorCode, errorMsg)
        val nav = TwoFaNavigatorLocator.findNavigator(viewModel.host)
        nav?.notifyCallbackState(CallbackState.REQUEST_FAILURE)
    }

    /**
     * Neither the response body nor its type is inspected; any call to this method is treated as a
     * successful change.
     */
    override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {
        viewModel.host.showToast(viewModel.host.getString(R.string.password_changed))
        val nav = TwoFaNavigatorLocator.findNavigator(viewModel.host)
        nav?.notifyCallbackState(CallbackState.REQUEST_SUCCESS)
        viewModel.host.finish()
    }
}
