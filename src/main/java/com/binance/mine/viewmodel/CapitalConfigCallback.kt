/*
 * Handles the coin-config GET reply, the counterpart of AddressListCallback in the two-request
 * load. It stores coinDetails and clears coinLoading. It merges logos into the address list only
 * once addressLoading is 0. Otherwise the merge is left to AddressListCallback, which checks
 * coinLoading. Every outcome clears coinLoading and calls dismissLoading; errors also show a
 * toast.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.bean.TotalCoinResponse
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

/**
 * 币种配置（logo）回调：写入 [WithdrawAddressViewModel.coinDetails]，地址列表已加载完成时 mergeCoinLogos 给地址列表填 logo；
 * coinLoading 归零并收尾。
 */
class CapitalConfigCallback(
    private val viewModel: WithdrawAddressViewModel,
    type: Type?
) : AppGetDataCallback("v1/capital/configs", type!!) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.coinLoading = 0
        viewModel.dismissLoading()
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(response: Any?, type: BaseHttpCallback.DataType) {
        val coinList = response as TotalCoinResponse
        viewModel.coinDetails = coinList.list
        viewModel.coinLoading = 0
        if (viewModel.addressLoading == 0) {
            viewModel.mergeCoinLogos()
        }
        viewModel.dismissLoading()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.coinLoading = 0
        viewModel.dismissLoading()
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
