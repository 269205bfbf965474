/*
 * Listener for the quote asset pop-up: shows the picked value in tvPairRight and stores it as
 * chooseQuoteAsset. The selection must not be null.
 */
package binance.app.order.module.model

import binance.app.order.module.dialog.PopwindowUtils

class OrderListViewModelInitViewOnClickClosure6x1(val viewModel: OrderListViewModel) : PopwindowUtils.OnDataListener {

    override fun onclick(selectData: String?) {
        viewModel.mBinding.tvPairRight.text = selectData
        viewModel.chooseQuoteAsset = selectData!!
    }
}
