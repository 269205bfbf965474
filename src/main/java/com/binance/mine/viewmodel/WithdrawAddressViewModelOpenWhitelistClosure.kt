/*
 * Handles the response of the POST that turns on the withdrawal whitelist, sent with the given
 * string map. Each of the three handlers hides the progress dialog first, and the failure handlers
 * then toast the error. Success shows the turn-on confirmation toast and checks the whitelist
 * switch. It is the counterpart of the close-whitelist callback, which unchecks the switch.
 */
package com.binance.mine.viewmodel

import android.content.Context

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

class WithdrawAddressViewModelOpenWhitelistClosure(
    map: HashMap<String, String>,
    private val viewModel: WithdrawAddressViewModel
) : AppPostJSONObjectCallback(
    "v1/withdraws/addresses/open-withdraw-whitelist",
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
        (viewModel.view as Context).showToast(viewModel.view.getString(R.string.mine_turn_on_whitelist_ok))
        viewModel.mBinding.xSwitchView.setCheck(true)
    }
}
