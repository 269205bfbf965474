/*
 * Listener for the base asset pop-up: shows the picked value in tvPairLeft and stores it as
 * chooseBaseAsset. The selection must not be null.
 */
package binance.app.order.module.model

import binance.app.order.module.dialog.PopwindowUtils

class OrderListViewModelInitViewOnClickClosure5x1(val viewModel: OrderListViewModel) : PopwindowUtils.OnDataListener {

    override fun onclick(selectData: String?) {
        viewModel.mBinding.tvPairLeft.text = selectData
        viewModel.chooseBaseAsset = selectData!!
    }
}
