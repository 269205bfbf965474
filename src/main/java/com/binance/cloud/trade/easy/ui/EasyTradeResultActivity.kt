/*
 * Shows the outcome of an easy trade order, reached through the route "/tradeeasy/result" with an
 * order id and an optional failure reason. The id decides the first layout. A missing id becomes
 * "-1" and gives the failed state; otherwise the successful state is shown and the order detail is
 * requested from the view model. Each order detail the view model publishes then fills the price
 * and amount rows, and switches to the failed state for status 5 or 6. Button clicks either close
 * the screen or open the order list.
 */
package com.binance.cloud.trade.easy.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.trade.api.TradeSide
import com.binance.cloud.trade.easy.R
import com.binance.cloud.trade.easy.databinding.TradeEasyActivityResultBinding
import com.binance.cloud.trade.easy.viewmodel.EasyTradeResultViewModel
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick

@Route(path = "/tradeeasy/result")
class EasyTradeResultActivity : BaseSimpleActivity<TradeEasyActivityResultBinding, EasyTradeResultViewModel>() {

    // Filled from the intent extra "trade_easy_orderId"
    @JvmField
    @Autowired(name = "trade_easy_orderId")
    var orderId: String? = null

    // Filled from the intent extra "trade_easy_failed_reason"
    @JvmField
    @Autowired(name = "trade_easy_failed_reason")
    var failedReason: String? = null

    /**
     * Precision passed to every NumberUtils.formatINT call here; 1 shl 4 evaluates to 16.
     */
    private val UNLIMITED_PRECISION = 1 shl 4

    /**
     * Arguments for switchTradeStatusUI. Each value picks one branch there, and any other value
     * changes nothing.
     */
    private val STATUS_PROCESSING = 0
    private val STATUS_SUCCESSFUL = 1
    private val STATUS_FAILED = 2

    override fun getLayoutId(): Int = R.layout.trade_easy_activity_result

    /**
     * Injection runs here so that orderId is read from the intent before the view model is built
     * with it. A missing id is stored as "-1", which initContent and initUI then compare against.
     */
    override fun createViewModel(): EasyTradeResultViewModel {
        ARouter.getInstance().inject(this)
        orderId = orderId ?: "-1"
        return EasyTradeResultViewModel(orderId ?: "-1")
    }

    override fun initContent() {
        initUI()
        addListener()
        addObserver()
        // The detail request is made only after addObserver has registered, and is skipped for the
        // "-1" id, which leaves the failed layout in place.
        if (orderId != "-1") {
            viewModel.getOrderDetail()
        }
    }

    private fun initUI() {
        // A real id shows the successful layout right away; only a later order detail with status
        // 5 or 6 can move it to failed.
        if (orderId == "-1") {
            switchTradeStatusUI(STATUS_FAILED)
        } else {
            switchTradeStatusUI(STATUS_SUCCESSFUL)
        }
    }

    private fun addListener() {
        getBinding()?.titlebar?.setLeftClick {
            finish()
        }
        getBinding()?.tvViewHistory?.singleClick {
            Router.build("/order/list/main").navigation(this)
        }
        getBinding()?.btnBack?.singleClick {
            finish()
        }
        getBinding()?.btnHistory?.singleClick {
            // Opens the order list and closes this screen, so going back from the list does not
            // return to this result page.
            Router.build("/order/list/main").navigation(this)
            finish()
        }
        getBinding()?.btnTry?.singleClick {
            finish()
        }
    }

    private fun addObserver() {
        viewModel.orderDetail.observeNonNull(this) {
            // Status 5 and 6 switch to the failed layout. Any other status keeps the current
            // layout, so this observer never switches back to successful.
            if (it.status == 5 || it.status == 6) {
                switchTradeStatusUI(STATUS_FAILED)
            }

            // The symbol is split on underscores into base and quote asset: "BTC_USDT" gives asset
            // "BTC" and payAsset "USDT". A symbol with no underscore leaves the price and amount
            // views unchanged.
            val coins = it.symbol.split("_")
            if (coins.size > 1) {
                val asset = coins[0]
                val payAsset = coins[1]

                // Set exchange rate
                val price = NumberUtils.formatINT(it.executedPrice,
                    UNLIMITED_PRECISION, 0)
                // If formatINT returns "30000", this reads "1 BTC ≈ 30000 USDT".
                val exchange = "1 $asset ≈ $price $payAsset"
                getBinding()?.tvPrice?.text = exchange

                // Set trade amount
                if (it.side == TradeSide.BUY.value) { // Buy
                    val amount = NumberUtils.formatINT(it.executedQty, UNLIMITED_PRECISION,
                        0)
                    getBinding()?.tvAmount?.text = amount
                    getBinding()?.tvAsset?.text = asset

                    val payAmount = NumberUtils.formatINT(it.executedQuoteQty,
                        UNLIMITED_PRECISION, 0)
                    getBinding()?.tvPay?.text = "$payAmount $payAsset"
                } else { // Sell
                    val amount = NumberUtils.formatINT(it.executedQuoteQty,
                        UNLIMITED_PRECISION, 0)
                    getBinding()?.tvAmount?.text = amount
                    getBinding()?.tvAsset?.text = payAsset

                    val payAmount = NumberUtils.formatINT(it.executedQty,
                        UNLIMITED_PRECISION, 0)
                    getBinding()?.tvPay?.text = "$payAmount $asset"
                }
            }
        }
    }

    private fun switchTradeStatusUI(status: Int) {
        if (status == STATUS_PROCESSING) {
            getBinding()?.ivStatus?.setImageResource(R.drawable.common_ic_processing)
            getBinding()?.tvStatus?.text = getString(R.string.trade_easy_trade_processing)

            getBinding()?.tvAmount?.visibility = View.VISIBLE
            getBinding()?.tvAsset?.visibility = View.VISIBLE
            getBinding()?.clInfo?.visibility = View.VISIBLE
            getBinding()?.tvViewHistory?.visibility = View.GONE
            getBinding()?.tvHint?.visibility = View.VISIBLE
            getBinding()?.tvHint?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
            getBinding()?.tvHint?.text = getString(R.string.trade_easy_trade_processing_hint)

            getBinding()?.llSuccessBottom?.visibility = View.VISIBLE
            getBinding()?.llFailureBottom?.visibility = View.GONE
        } else if (status == STATUS_SUCCESSFUL) {
            getBinding()?.ivStatus?.setImageResource(R.drawable.common_ic_successful)
            getBinding()?.tvStatus?.text = getString(R.string.trade_easy_trade_successful)

            getBinding()?.tvAmount?.visibility = View.VISIBLE
            getBinding()?.tvAsset?.visibility = View.VISIBLE
            getBinding()?.clInfo?.visibility = View.VISIBLE
            getBinding()?.tvViewHistory?.visibility = View.VISIBLE
            getBinding()?.tvHint?.visibility = View.GONE

            getBinding()?.llSuccessBottom?.visibility = View.VISIBLE
            getBinding()?.llFailureBottom?.visibility = View.GONE
        } else if (status == STATUS_FAILED) {
            // Only the failed state moves the status icon down by the x288 dimension. The cast
            // requires ivStatus to sit inside a LinearLayout.
            getBinding()?.ivStatus?.let {
                val params =
                    it.layoutParams as LinearLayout.LayoutParams
                params.topMargin = resources.getDimension(R.dimen.x288).toInt()
                it.layoutParams = params

                it.setImageResource(R.drawable.common_ic_failed)
            }
            getBinding()?.tvStatus?.text = getString(R.string.trade_easy_trade_failed)

            getBinding()?.tvAmount?.visibility = View.GONE
            getBinding()?.tvAsset?.visibility = View.GONE
            getBinding()?.clInfo?.visibility = View.GONE
            getBinding()?.tvViewHistory?.visibility = View.GONE
            getBinding()?.tvHint?.visibility = View.VISIBLE
            getBinding()?.tvHint?.setTextColor(resources.getColor(R.color.Color_Error))
            // Shows the failure reason from the intent; when none was passed, the hint is empty.
            getBinding()?.tvHint?.text = failedReason
            getBinding()?.llSuccessBottom?.visibility = View.GONE
            getBinding()?.llFailureBottom?.visibility = View.VISIBLE
        }
    }

    /**
     * Left empty, because intent data is taken by the ARouter injection in createViewModel
     * instead.
     */
    override fun initData(bundle: Bundle?) {

    }

    override fun onViewReady() {}
}
