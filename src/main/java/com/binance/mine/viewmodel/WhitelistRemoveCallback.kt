/*
 * Handles the reply to the request that removes addresses from the whitelist. On success it shows
 * a toast, marks the affected addresses as not whitelisted and refreshes the adapter. On a server
 * or network error it hides the progress dialog and shows the error as a toast.
 */
package com.binance.mine.viewmodel

import android.content.Context
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

class WhitelistRemoveCallback(
        paramMap: HashMap<String, Any?>,
        private val viewModel: WithdrawAddressViewModel,
        private val ids: ArrayList<Int>
) : AppPostJSONObjectCallback("v1/withdraws/addresses/remove-whitelist", paramMap) {
    override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
        viewModel.view.hideProgressDialog()
        (viewModel.view as Context).showToast(viewModel.view.getString(R.string.mine_withdraw_address_remove_ok))
        //移出白名单后设置状态并更新adapter
        viewModel.addressList!!.forEach {
            // Only entries whose id was sent in ids are changed, and each is set to 0; all other
            // entries keep their status.
            if (ids.contains(it.id)) {
                it.whiteStatus = 0
            }

        }
        viewModel.adapter.data = viewModel.addressList
        // In batch-edit mode doneClick is called instead of notifyDataSetChanged.
        if (viewModel.adapter.batchEdit)
            viewModel.doneClick()
        else
            viewModel.adapter.notifyDataSetChanged()

    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.view.hideProgressDialog()
        (viewModel.view as Context).showToast(errorCode, errorMsg)
    }

    override fun onError(code: Int, messageId: Int) {
        viewModel.view.hideProgressDialog()
        (viewModel.view as Context).showToast(code, messageId)
    }
}
