/*
 * Handles the reply to the add-whitelist POST. On success it marks each address whose id is in ids
 * as whitelisted, directly in the view model's list. It hands that list back to the adapter, then
 * either leaves batch mode or redraws. Last, it reports success to the 2FA navigator found for the
 * activity. Both error paths report failure to that navigator and show a toast, leaving the list
 * untouched.
 */
package com.binance.mine.viewmodel

import callback.CallbackState
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import auth.twofa.TwoFaNavigatorLocator

/**
 * 批量加入白名单回调：成功后本地把目标项的 whiteStatus 置 1 并刷新列表；
 * 若处于批量编辑模式则退出（[WithdrawAddressViewModel.cancelEditMode]）。
 */
class AddWhitelistCallback(
    params: Map<String, Any>,
    private val viewModel: WithdrawAddressViewModel,
    private val ids: ArrayList<Int>
) : AppPostJSONObjectCallback("v1/withdraws/addresses/add-whitelist", params) {
    override fun onError(errorCode: Int, resStr: Int) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_FAILURE)
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(request: Any?, type: BaseHttpCallback.DataType) {
        // addresses is force-unwrapped, so the address list must already be loaded when this reply
        // arrives.
        val addressList = viewModel.addresses!!
        for (item in addressList) {
            if (ids.contains(item.id)) {
                item.whiteStatus = 1
            }
        }
        viewModel.adapter.setDataList(addressList)
        // Outside batch mode the adapter is redrawn here directly; in batch mode cancelEditMode is
        // called instead.
        if (viewModel.adapter.isBatchMode) {
            viewModel.cancelEditMode()
        } else {
            viewModel.adapter.notifyDataSetChanged()
        }
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_SUCCESS)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        navigator?.onRequestResult(CallbackState.REQUEST_FAILURE)
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
