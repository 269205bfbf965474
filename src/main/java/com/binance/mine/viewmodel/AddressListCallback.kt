/*
 * Handles the address-list GET reply. It works together with CapitalConfigCallback through the
 * addressLoading and coinLoading flags on the view model. On success it stores the list and clears
 * addressLoading and doneMode. It then either shows the empty view or fills the adapter. Whether
 * logos are merged first depends on isRefresh and on whether coinLoading is already 0. Every
 * outcome ends with dismissLoading, and both error paths also show a toast.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.bean.WithdrawAddressResponse
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

/**
 * 提币地址列表回调：写入 addresses 后，doneMode 置 false；列表为空时显示 noData：
 * - isRefresh：隐藏 noData，合并币种 logo 并设置适配器数据；
 * - 否则：若币种配置已加载完成则合并 logo，否则直接设置适配器数据。 最后收尾。
 */
class AddressListCallback(
    private val viewModel: WithdrawAddressViewModel,
    private val isRefresh: Boolean,
    type: Type?
) : AppGetDataCallback("v1/withdraws/addresses", type!!) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.addressLoading = 0
        viewModel.dismissLoading()
        showToast(viewModel.activity, errorCode, resStr)
    }

    override fun onRequest(response: Any?, type: BaseHttpCallback.DataType) {
        val addresses = response as WithdrawAddressResponse
        viewModel.addressLoading = 0
        viewModel.addresses = addresses.list
        if (viewModel.addresses == null || viewModel.addresses!!.isEmpty()) {
            viewModel.binding.llNoData.visibility = View.VISIBLE
            viewModel.doneMode = false
            viewModel.coinLoading = 0
        } else {
            viewModel.doneMode = false
            if (isRefresh) {
                viewModel.binding.llNoData.visibility = View.GONE
                viewModel.mergeCoinLogos()
                viewModel.adapter.setDataList(viewModel.addresses)
                viewModel.binding.contentView.setAdapter(viewModel.adapter)
            } else {
                // coinLoading 0 means the coin-config reply has already been handled, so logos can
                // be merged now. Otherwise the plain list is shown. The merge is then left to
                // CapitalConfigCallback, which checks addressLoading == 0.
                if (viewModel.coinLoading == 0) {
                    viewModel.mergeCoinLogos()
                } else {
                    viewModel.binding.llNoData.visibility = View.GONE
                    viewModel.adapter.setDataList(viewModel.addresses)
                    viewModel.binding.contentView.setAdapter(viewModel.adapter)
                }
            }
        }
        viewModel.dismissLoading()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.addressLoading = 0
        viewModel.dismissLoading()
        showToast(viewModel.activity, errorCode, errorMsg)
    }
}
