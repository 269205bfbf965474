/*
 * Handles the reply to the remove-whitelist POST for the addresses in ids. On success it dismisses
 * the activity's loading and shows a toast. It sets whiteStatus to 0 on each matching item in
 * place, reloads the adapter, and either leaves batch mode or redraws. Errors dismiss loading and
 * show a toast only. Unlike AddWhitelistCallback, it reports nothing to a 2FA navigator.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

class RemoveWhitelistCallback(
    params: HashMap<String, Any>,
    private val viewModel: WithdrawAddressViewModel,
    private val ids: ArrayList<Int>
) : AppPostJSONObjectCallback("v1/withdraws/addresses/remove-whitelist", params) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.activity.dismissLoading()
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(request: Any?, type: BaseHttpCallback.DataType) {
        viewModel.activity.dismissLoading()
        showToast(viewModel.activity, viewModel.activity.getString(R.string.whitelist_remove_success))
        // Items are changed in place, so setDataList receives the same list the view model holds.
        val addressList = viewModel.addresses!!
        for (item in addressList) {
            if (ids.contains(item.id)) {
                item.whiteStatus = 0
            }
        }
        viewModel.adapter.setDataList(addressList)
        if (viewModel.adapter.isBatchMode) {
            viewModel.cancelEditMode()
        } else {
            viewModel.adapter.notifyDataSetChanged()
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.activity.dismissLoading()
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
