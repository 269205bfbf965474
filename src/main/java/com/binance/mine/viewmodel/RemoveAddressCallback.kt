/*
 * Handles the reply to the address-remove POST. Every outcome first calls the activity's
 * dismissLoading. On success it shows a toast and drops every address whose id is in ids from the
 * view model's list. It then hands the list back to the adapter and either leaves batch mode or
 * redraws. Errors only show a toast, so the list is unchanged.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.binance.mine.bean.WithdrawAddressDetailItem
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

/**
 * 删除地址回调：移除目标项（ids）并刷新列表；列表为空时显示 noData、退出批量模式。
 */
class RemoveAddressCallback(
    params: HashMap<String, Any>,
    private val viewModel: WithdrawAddressViewModel,
    private val ids: ArrayList<Int>
) : AppPostJSONObjectCallback("v1/withdraws/addresses/remove", params) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.activity.dismissLoading()
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(request: Any?, type: BaseHttpCallback.DataType) {
        viewModel.activity.dismissLoading()
        showToast(viewModel.activity, viewModel.activity.getString(R.string.address_delete_success))
        // Matches are collected first and removed in one removeAll call. Removing inside the loop
        // would change the very list the loop walks.
        val removes = ArrayList<WithdrawAddressDetailItem>()
        val addressList = viewModel.addresses!!
        for (item in addressList) {
            if (ids.contains(item.id)) {
                removes.add(item)
            }
        }
        val addresses = viewModel.addresses!!
        addresses.removeAll(removes)
        viewModel.adapter.setDataList(addresses)
        if (viewModel.adapter.isBatchMode) {
            viewModel.cancelEditMode()
        } else {
            viewModel.adapter.notifyDataSetChanged()
        }
        // For example, deleting the last 2 of 2 addresses leaves the list empty. The no-data view
        // is then shown and cancelEditMode is called, even if batch mode was already left above.
        if (viewModel.addresses == null || viewModel.addresses!!.isEmpty()) {
            viewModel.binding.llNoData.visibility = View.VISIBLE
            viewModel.cancelEditMode()
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.activity.dismissLoading()
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
