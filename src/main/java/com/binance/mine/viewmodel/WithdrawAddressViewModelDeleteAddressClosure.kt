/*
 * Handles the response of the remove-addresses POST for the ids in selectedIds. Failures hide the
 * progress dialog and toast the error. On success it shows a confirmation and drops every loaded
 * address whose id is selected. It then refreshes the adapter, or calls doneClick in batch edit,
 * and shows the empty placeholder when no address is left.
 */
package com.binance.mine.viewmodel

import android.content.Context
import android.view.View

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.binance.mine.bean.WithdrawAddressDetailItem
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.util.ArrayList

class WithdrawAddressViewModelDeleteAddressClosure(
    map: HashMap<String, Any>,
    private val viewModel: WithdrawAddressViewModel,
    private val selectedIds: ArrayList<Int>
) : AppPostJSONObjectCallback(
    "v1/withdraws/addresses/remove",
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
        (viewModel.view as Context).showToast(viewModel.view.getString(R.string.mine_withdraw_address_delete_ok))

        // Matches are collected first and removed afterwards, because removing from addressList
        // while forEach iterates over it would throw ConcurrentModificationException.
        val deleteList = ArrayList<WithdrawAddressDetailItem>()
        viewModel.addressList!!.forEach {
            if (selectedIds.contains(it.id)) {
                deleteList.add(it)
            }
        }

        viewModel.addressList!!.removeAll(deleteList)

        viewModel.adapter.data = viewModel.addressList
        if (viewModel.adapter.batchEdit) {
            viewModel.doneClick()
        } else {
            viewModel.adapter.notifyDataSetChanged()
        }

        // When the last address is deleted, the no-data view appears and the title bar's right
        // icon is hidden, the same as when the list load returns nothing.
        if (viewModel.addressList.isNullOrEmpty()) {
            viewModel.mBinding.llNoData.visibility = View.VISIBLE
            viewModel.mBinding.titleBar.showRightIcon(false)
        }
    }
}
