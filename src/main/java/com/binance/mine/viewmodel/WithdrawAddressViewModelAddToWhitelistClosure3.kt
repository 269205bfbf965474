/*
 * Handles the response of the add-whitelist POST for the address ids in selectedId. Both failure
 * handlers hide the progress dialog and toast the error. On success, every loaded address whose id
 * is in selectedId gets whiteStatus 1. The list is then handed back to the adapter, and the
 * progress dialog is hidden last.
 */
package com.binance.mine.viewmodel

import android.content.Context

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.util.ArrayList

class WithdrawAddressViewModelAddToWhitelistClosure3(
    map: MutableMap<String, Any>,
    private val viewModel: WithdrawAddressViewModel,
    private val selectedId: ArrayList<Int>
) : AppPostJSONObjectCallback(
    "v1/withdraws/addresses/add-whitelist",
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
        // addressList is force-unwrapped, so it must already be loaded when this succeeds.
        viewModel.addressList!!.forEach {
            if (selectedId.contains(it.id)) {
                it.whiteStatus = 1
            }
        }

        viewModel.adapter.data = viewModel.addressList
        // In batch edit the view model's doneClick handles the update; otherwise the adapter is
        // only told its data changed.
        if (viewModel.adapter.batchEdit) {
            viewModel.doneClick()
        } else {
            viewModel.adapter.notifyDataSetChanged()
        }

        viewModel.view.hideProgressDialog()
    }
}
