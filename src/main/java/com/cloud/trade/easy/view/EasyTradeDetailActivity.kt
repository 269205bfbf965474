/*
 * Shows the result of an easy buy/sell order as a success, failed or pending layout. The routed
 * orderId sets the starting state: "-1" shows the failed state with the routed failedReason, any
 * other value shows success, and a real id asks EasyTradeDetailViewModel to fetch the order. The
 * observer in initEvent then reacts to the loaded SpotOrder. It switches to failed for statuses 5
 * or 6 and fills the price, amount and paid lines from the executed figures. Title-bar and bottom
 * buttons either close the page or open the site-specific order list.
 */
package com.cloud.trade.easy.view

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyActivityDetailBinding
import com.cloud.trade.easy.viewmodel.EasyTradeDetailViewModel
import order.OrderSide2

@Route(path = "/trade_easy/detail")
class EasyTradeDetailActivity : BaseMidActivity<TradeEasyActivityDetailBinding>() {

    @JvmField
    @Autowired(name = "trade_easy_orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "trade_easy_failed_reason")
    var failedReason: String? = null

    /**
     * Codes 0, 1 and 2 select the pending, success and failed branches of applyStatus; any other
     * value leaves the views as they are.
     */
    private var pendingStatus = 0
    private val decimalScale = 8
    private val successStatus = 1
    private val failedStatus = 2

    /**
     * The TR site opens a different order-list route from other sites, and both the title-bar icon
     * and the history button use it.
     */
    private val orderListPath = if (AppProfile.site == AppProfile.Site.TR) {
        "/order/list/main"
    } else {
        "/order/orderlist"
    }

    private val detailViewModel: EasyTradeDetailViewModel by viewModels()

    override val viewModel: EasyTradeDetailViewModel get() = detailViewModel

    /**
     * The initial status is applied before the fetch, so the page shows success or failure at once
     * and the observer may later override it.
     */
    override fun initView() {
        showInitialStatus()
        bindClickListeners()
        loadOrder()
    }

    override fun initEvent() {
        val binding = this.binding
        viewModel.orderHolder.order.observe(this) { order: SpotOrder ->
            val status = order.status
            // Statuses 5 and 6 switch the page to the failed state
            if (status == 5 || status == 6) {
                applyStatus(binding, failedStatus)
            } else {
                // Any status other than 5 or 6 counts as a success for tracking, while the layout
                // keeps its current state.
                TrEasyBuySellTracker.trackEasyBuySuccess()
            }

            // The symbol is split on underscores: "BTC_USDT" gives base BTC and quote USDT. A
            // symbol without an underscore leaves these figures unset.
            val symbols = order.symbol.split("_")
            val scale = decimalScale
            if (symbols.size > 1) {
                val baseAsset = symbols[0]
                val quoteAsset = symbols[1]
                val price = NumberUtils.formatINT(order.executedPrice, scale, 0)
                binding.tvPrice.setText("1 $baseAsset ≈ $price $quoteAsset")
                // For a buy, the received amount is executedQty in the base asset and the paid
                // amount is executedQuoteQty in the quote asset; a sell swaps both.
                if (order.side == OrderSide2.BUY.value) {
                    binding.tvAmount.setText(NumberUtils.formatINT(order.executedQty, scale, 0))
                    binding.tvAsset.setText(baseAsset)
                    binding.tvPay.setText(
                        "${NumberUtils.formatINT(order.executedQuoteQty, scale, 0)} $quoteAsset",
                    )
                } else {
                    binding.tvAmount.setText(NumberUtils.formatINT(order.executedQuoteQty, scale, 0))
                    binding.tvAsset.setText(quoteAsset)
                    binding.tvPay.setText(
                        "${NumberUtils.formatINT(order.executedQty, scale, 0)} $baseAsset",
                    )
                }
            }
        }
    }

    private fun showInitialStatus() {
        // Only the exact string "-1" means failure, so null or empty ids still show success.
        if (orderId == "-1") applyStatus(binding, failedStatus) else applyStatus(binding, successStatus)
    }

    private fun loadOrder() {
        // A real id triggers the fetch. A null or empty id records success at once because no
        // order will arrive, and "-1" does neither because applyStatus has already tracked the
        // failure.
        if (!orderId.isNullOrEmpty() && orderId != "-1") {
            viewModel.getOrderDetail(this, orderId ?: "")
        } else if (orderId != "-1") {
            TrEasyBuySellTracker.trackEasyBuySuccess()
        }
    }

    private fun applyStatus(binding: TradeEasyActivityDetailBinding, status: Int) {
        when (status) {
            successStatus -> {
                binding.ivStatus.setImageResource(R.drawable.icon_easy_trade_success)
                binding.tvStatus.text = getString(R.string.trade_easy_page_detail_tab)
                binding.lnlyAmount.visibility = View.VISIBLE
                binding.clInfo.visibility = View.VISIBLE
                binding.titlebar.rightIconView.visibility = View.VISIBLE
                binding.tvHint.visibility = View.GONE
                binding.llSuccessBottom.visibility = View.VISIBLE
                binding.btnTry.visibility = View.GONE
                // Success is tracked once the order outcome is known, not here.
            }
            failedStatus -> {
                binding.ivStatus.setImageResource(R.drawable.icon_easy_trade_fail)
                binding.tvStatus.text = getString(R.string.trade_order_history_list_tab_5)
                binding.lnlyAmount.visibility = View.GONE
                binding.clInfo.visibility = View.GONE
                binding.titlebar.rightIconView.visibility = View.GONE
                binding.tvHint.apply {
                    visibility = View.VISIBLE
                    // failedReason may be null, which leaves the hint empty.
                    text = failedReason
                }
                binding.llSuccessBottom.visibility = View.GONE
                binding.btnTry.visibility = View.VISIBLE
                // Failure tracking lives here, so each failed render records one event, whether it
                // comes from the initial "-1" check or from the observer.
                TrEasyBuySellTracker.trackEasyBuyFailed()
            }
            pendingStatus -> {
                binding.ivStatus.setImageResource(R.drawable.icon_easy_trade_ing)
                binding.tvStatus.text = getString(R.string.trade_order_history_list_tab)
                binding.lnlyAmount.visibility = View.VISIBLE
                binding.clInfo.visibility = View.VISIBLE
                binding.titlebar.rightIconView.visibility = View.GONE
                binding.tvHint.apply {
                    visibility = View.VISIBLE
                    setTextColor(getColorRes(R.color.hintText))
                    text = getString(R.string.trade_easy_detail_hint)
                }
                binding.llSuccessBottom.visibility = View.VISIBLE
                binding.btnTry.visibility = View.GONE
            }
        }
    }

    private fun bindClickListeners() {
        val binding = this.binding
        // Back, try-again and the left icon all just close the page, while history opens the order
        // list and then finishes.
        binding.titlebar.setLeftIconClick {
            finish()
        }
        binding.titlebar.setRightIconClick {
            Router.path(orderListPath).navigation(this@EasyTradeDetailActivity)
        }
        binding.btnBack.clickWithTrigger {
            finish()
        }
        binding.btnHistory.clickWithTrigger {
            Router.path(orderListPath).navigation(this@EasyTradeDetailActivity)
            finish()
        }
        binding.btnTry.clickWithTrigger { finish() }
    }
}
