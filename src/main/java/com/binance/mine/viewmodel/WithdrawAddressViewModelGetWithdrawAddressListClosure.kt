/*
 * Handles the address-list GET and uses the coin request's progress to decide when the list is
 * shown and when logos are merged in. Failures set addressLoading to 0, close the loading dialog
 * and toast the error. On success, an empty list shows the no-data view, hides the title icon and
 * removes the pending coin callback. A non-empty list is bound at once when refresh is true. When
 * refresh is false, it is merged with coins only if the coins have already loaded.
 */
package com.binance.mine.viewmodel

import android.content.Context
import android.view.View

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.bean.WithdrawAddressResponse
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class WithdrawAddressViewModelGetWithdrawAddressListClosure(
    private val viewModel: WithdrawAddressViewModel,
    private val refresh: Boolean,
    type: Type
) : AppGetDataCallback("v1/withdraws/addresses", type) {

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.addressLoading = 0
        viewModel.closeLoadingDialog()
        (viewModel.view as Context).showToast(errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.addressLoading = 0
        viewModel.closeLoadingDialog()
        (viewModel.view as Context).showToast(errorCode, resStr)
    }

    override fun onRequest(baseResponse: Any?, type: BaseHttpCallback.DataType) {
        val response = (baseResponse as WithdrawAddressResponse)

        viewModel.addressLoading = 0
        viewModel.addressList = response.list// 地址列表

        // 判断列表数据
        if (viewModel.addressList.isNullOrEmpty()) {
            // 无地址列表
            viewModel.mBinding.llNoData.visibility = View.VISIBLE
            viewModel.mBinding.titleBar.showRightIcon(false)
            // 取消请求后面的接口
            HttpClient.getInstance().removeCallback(viewModel.getCoinCallback)
            viewModel.coinLoading = 0
        } else {
            // 有地址列表
            viewModel.mBinding.titleBar.showRightIcon(true)
            if (refresh) {
                // 加币种图标和币种名称
                viewModel.mBinding.llNoData.visibility = View.GONE

                viewModel.addLogoUrlToAddress()
                viewModel.adapter.data = viewModel.addressList
                viewModel.mBinding.contentView.adapter = viewModel.adapter
            } else {
                // While coins are still loading, the list is shown without logos for now. The coin
                // callback merges the logos later, because it sees addressLoading already at 0.
                if (viewModel.coinLoading == 0) { // 若币种列表获取完成
                    viewModel.addLogoUrlToAddress()
                } else {
                    viewModel.mBinding.llNoData.visibility = View.GONE
                    viewModel.adapter.data = viewModel.addressList
                    viewModel.mBinding.contentView.adapter = viewModel.adapter
                }
            }
        }

        viewModel.closeLoadingDialog()
    }
}
