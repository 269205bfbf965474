/*
 * Runs the order-adjust flow for a host fragment. openAdjust only hands the order to the view
 * model. When the state holder publishes a balance, the observer builds an OriginalOrder and opens
 * the adjust dialog. That dialog's result goes straight to viewModel.adjustOrder, or first through
 * the confirm dialog unless skipping was chosen. The result observable then shows a success or
 * failure toast, and only success reaches the listener.
 */
package com.cloud.trade.spot.v2.core.adjustorder.view

import androidx.fragment.app.viewModels
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.ext.showToast
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.adjustorder.model.AdjustOrder
import com.cloud.trade.spot.v2.core.adjustorder.model.OriginalOrder
import com.cloud.trade.spot.v2.core.adjustorder.view.dialog.AdjustOrderConfirmDialogFragment
import com.cloud.trade.spot.v2.core.adjustorder.view.dialog.AdjustOrderDialogFragment
import com.cloud.trade.spot.v2.core.adjustorder.viewmodel.AdjustOrderViewModel2

class AdjustOrderPresenter(
    private val fragment: BaseFragment,
    private val listener: AdjustOrderListener,
) : AdjustOrderView {
    /**
     * onSuccess runs only after the result observable reports true; a failure shows a toast and
     * nothing else.
     */
    interface AdjustOrderListener {
        fun onSuccess()
    }

    /**
     * The view model is scoped to the fragment through viewModels, and the same instance is passed
     * into the adjust dialog.
     */
    private val viewModel by fragment.viewModels<AdjustOrderViewModel2>()

    private var marketData = MarketData()

    init {
        // Touching the lazy view model here forces it to be created at construction, so the
        // presenter must be built while the fragment is attached.
        fragment.injectExtraViewModel(viewModel)
        observeData()
    }

    override fun setMarketData(marketData: MarketData) {
        this.marketData = marketData
    }

    override fun openAdjust(order: SpotOrder) {
        // No dialog opens here; the adjust dialog appears only from the moneyObservable observer
        // once a balance is published.
        viewModel.preHandle(fragment.requireContext(), order)
    }

    private fun observeData() {
        val stateHolder = viewModel.getStateHolder()

        // Builds the original order from the loaded balance, order and trade rule, then opens the adjust dialog
        stateHolder.moneyObservable.observe(fragment) { budget ->
            val originalOrder = OriginalOrder().apply {
                this.balance = budget
                // When order or tradeRule is null, those fields keep OriginalOrder's defaults and
                // the dialog still opens.
                stateHolder.order?.let {
                    this.orderId = it.bOrderId
                    this.tradeSide = it.side
                    this.symbol = it.symbol
                    this.price = it.price
                    this.amount = it.origQty
                }
                stateHolder.tradeRule?.let {
                    this.baseScale = it.getTradeBasePrecision()
                    this.quoteScale = it.getTradeQuotePrecision()
                    this.minBaseAmount = it.minTradeAmount
                    this.minQuoteAmount = it.minOrderValue
                }
            }
            showAdjustDialog(originalOrder)
        }

        stateHolder.resultObservable.observe(fragment) { success ->
            if (success) {
                fragment.requireContext().showToast(R.string.adjust_order_success_toast)
                listener.onSuccess()
            } else {
                fragment.requireContext().showToast(R.string.adjust_order_failure_toast)
            }
        }
    }

    private fun showConfirmDialog(adjustOrder: AdjustOrder) {
        AdjustOrderConfirmDialogFragment.newInstance(adjustOrder) { order, notConfirm ->
            if (notConfirm) {
                // The skip flag is set before submitting, so later adjusts bypass this dialog
                // through the isSkipConfirm check in showAdjustDialog.
                viewModel.setSkipConfirm()
            }
            viewModel.adjustOrder(order)
        }.showDialog(fragment.childFragmentManager)
    }

    private fun showAdjustDialog(originalOrder: OriginalOrder) {
        AdjustOrderDialogFragment.newInstance(
            viewModel,
            originalOrder
        ) { adjustOrder ->
            // The confirmation dialog is skipped once the user chose not to show it again
            if (viewModel.isSkipConfirm()) {
                viewModel.adjustOrder(adjustOrder)
            } else {
                showConfirmDialog(adjustOrder)
            }
        }.showDialog(fragment.childFragmentManager)
    }
}
