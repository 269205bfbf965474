/*
 * Shows a confirmation dialog before an order adjustment is submitted. newInstance stores the
 * order and a callback on the instance. onCreateCustomView inflates the binding, and onViewCreated
 * fills the pair, price and amount, applies buy or sell styling and wires the clicks. Submitting
 * dismisses the dialog and passes the order, plus the state of the do-not-show-again toggle, to
 * the callback.
 */
package com.cloud.trade.spot.v2.core.adjustorder.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.ext.applyBuyStyle
import com.cloud.lib.uikit.ext.applySellStyle
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2DialogAdjustOrderConfirmBinding
import com.cloud.trade.spot.v2.core.adjustorder.model.AdjustOrder
import order.OrderSide2
import util.DecimalUtils

class AdjustOrderConfirmDialogFragment : NuiBaseDialogFragment2() {
    private lateinit var binding: TradeSpotV2DialogAdjustOrderConfirmBinding

    /**
     * These are held in plain fields set by newInstance, not in arguments. When they are null,
     * setupViews leaves the views unfilled and submit invokes no callback.
     */
    private var adjustOrder: AdjustOrder? = null
    private var confirmClick: ((AdjustOrder, Boolean) -> Unit)? = null

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = TradeSpotV2DialogAdjustOrderConfirmBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        val order = this.adjustOrder ?: return
        binding.tvPair.text = order.tradePair
        // Price and amount are each formatted with the scale reported for their own value rather
        // than a shared precision.
        val priceScale = DecimalUtils.scaleOf(order.price)
        val amountScale = DecimalUtils.scaleOf(order.amount)
        binding.tvPrice.text = DecimalUtils.format(order.price, 16, priceScale) + " " + order.quoteAsset
        binding.tvAmount.text = DecimalUtils.format(order.amount, 16, amountScale) + " " + order.baseAsset
        // Any side value other than BUY's, unknown ones included, gets the sell title and sell
        // button style.
        if (order.side == OrderSide2.BUY.value) {
            binding.tvTitle.text = getString(R.string.adjust_order_confirm_buy)
            binding.btnSubmit.applyBuyStyle()
            binding.btnSubmit.text = getString(R.string.adjust_order_confirm_buy)
        } else {
            binding.tvTitle.text = getString(R.string.adjust_order_confirm_sell)
            binding.btnSubmit.applySellStyle()
            binding.btnSubmit.text = getString(R.string.adjust_order_confirm_sell)
        }
        // The toggle starts unselected each time, so skipping later confirmations needs an
        // explicit tap.
        binding.ivNotShowAgain.isSelected = false
    }

    private fun setupListeners() {
        binding.ivNotShowAgain.clickWithTrigger {
            binding.ivNotShowAgain.isSelected = !binding.ivNotShowAgain.isSelected
        }
        binding.btnSubmit.clickWithTrigger {
            this@AdjustOrderConfirmDialogFragment.dismissDialog()
            // The second argument is the toggle's selected state; when true, the presenter sets
            // the view model's skip flag.
            adjustOrder?.let { order ->
                confirmClick?.invoke(order, binding.ivNotShowAgain.isSelected)
            }
        }
    }

    companion object ConfirmDialogFactory {
        fun newInstance(
            order: AdjustOrder, confirmClick: ((AdjustOrder, Boolean) -> Unit)
        ): AdjustOrderConfirmDialogFragment {
            return AdjustOrderConfirmDialogFragment().apply {
                this.adjustOrder = order
                this.confirmClick = confirmClick
            }
        }
    }
}
