/*
 * Handles the response of the POST that turns off the withdrawal whitelist, sent with the given
 * string map. Each of the three handlers hides the progress dialog first, and the failure handlers
 * then toast the error code with a message or a resource. Success shows the turn-off confirmation
 * toast and unchecks the whitelist switch, so the switch matches the server.
 */
package com.binance.mine.viewmodel

import android.content.Context

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

class WithdrawAddressViewModelCloseWhitelistClosure3(
    map: HashMap<String, String>,
    private val viewModel: WithdrawAddressViewModel
) : AppPostJSONObjectCallback(
    "v1/withdraws/addresses/close-withdraw-whitelist",
    map
) {

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.view.hideProgressDialog()
        (viewModel.view as Context).showToast(errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.view.hideProgressDialog()
        (viewModel.view as Context).showToast(errorCode, resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.view.hideProgressDialog()
        (viewModel.view as Context).showToast(viewModel.view.getString(R.string.mine_turn_off_whitelist_ok))
        viewModel.mBinding.xSwitchView.setCheck(false)
    }
}
