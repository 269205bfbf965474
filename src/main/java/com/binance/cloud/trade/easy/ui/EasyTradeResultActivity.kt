package com.binance.cloud.trade.easy.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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

/**
 * Result screen for an easy trade. An order id of "-1" (absent extra) means the order was rejected
 * up front, so only the failure view is shown and no order detail is requested.
 */
class EasyTradeResultActivity : BaseSimpleActivity<TradeEasyActivityResultBinding, EasyTradeResultViewModel>() {

    // Filled from the intent extra "trade_easy_orderId"
    @JvmField
    var orderId: String? = null

    // Filled from the intent extra "trade_easy_failed_reason"
    @JvmField
    var failedReason: String? = null

    /**
     * Passed as the precision to NumberUtils.formatINT for every amount and price shown here; 1
     * shl 4 is 16.
     */
    private val UNLIMITED_PRECISION = 1 shl 4

    private val STATUS_PROCESSING = 0
    private val STATUS_SUCCESSFUL = 1
    private val STATUS_FAILED = 2

    override fun getLayout(): Int = R.layout.trade_easy_activity_result

    override fun createViewModel(): EasyTradeResultViewModel {
        // Injection must run before the view model is built, because the view model takes orderId
        // in its constructor.
        ARouter.getInstance().inject(this)
        // A missing order id falls back to "-1", the same marker initUI and initialize test for.
        return EasyTradeResultViewModel(orderId ?: "-1")
    }

    override fun initialize() {
        initUI()
        addListener()
        addObserver()
        // No detail request for the "-1" marker; the failure view from initUI stays as is.
        if (orderId != "-1") {
            getViewModel().getOrderDetail()
        }
    }

    private fun initUI() {
        // A real order id starts on the success view; the observer switches to failure if the
        // fetched status is 5 or 6.
        if (orderId == "-1") {
            switchTradeStatusUI(STATUS_FAILED)
        } else {
            switchTradeStatusUI(STATUS_SUCCESSFUL)
        }
    }

    private fun addListener() {
        getMBinding()?.titlebar?.setLeftClick {
            finish()
        }
        getMBinding()?.tvViewHistory?.singleClick {
            Router.build("/order/list/main").navigation(this)
        }
        getMBinding()?.btnBack?.singleClick {
            finish()
        }
        // Opens the order list and closes this screen, unlike tvViewHistory, which keeps this
        // screen on the back stack.
        getMBinding()?.btnHistory?.singleClick {
            Router.build("/order/list/main").navigation(this)
            finish()
        }
        getMBinding()?.btnTry?.singleClick {
            finish()
        }
    }

    private fun addObserver() {
        getViewModel().orderDetail.observeNonNull(this) {
            // Status 5 or 6 switches to the failure view, but the amount fields below are still
            // filled in.
            if (it.status == 5 || it.status == 6) {
                switchTradeStatusUI(STATUS_FAILED)
            }

            // Symbol is expected as "BASE_QUOTE"; with no underscore, split returns one element
            // and no price or amount text is set.
            val coins = it.symbol.split("_")
            if (coins.size > 1) {
                val asset = coins[0]
                val payAsset = coins[1]

                // Set exchange rate
                val price = NumberUtils.formatINT(it.executedPrice,
                    UNLIMITED_PRECISION, 0)
                // Example: symbol "BTC_USDT" with executedPrice 30000 gives "1 BTC ≈ 30000 USDT".
                val exchange = "1 $asset ≈ $price $payAsset"
                getMBinding()?.tvPrice?.text = exchange

                // Set trade amount
                if (it.side == TradeSide.BUY.value) { // Buy
                    val amount = NumberUtils.formatINT(it.executedQty, UNLIMITED_PRECISION,
                        0)
                    getMBinding()?.tvAmount?.text = amount
                    getMBinding()?.tvAsset?.text = asset

                    val payAmount = NumberUtils.formatINT(it.executedQuoteQty,
                        UNLIMITED_PRECISION, 0)
                    getMBinding()?.tvPay?.text = "$payAmount $payAsset"
                } else { // Sell
                    val amount = NumberUtils.formatINT(it.executedQuoteQty,
                        UNLIMITED_PRECISION, 0)
                    getMBinding()?.tvAmount?.text = amount
                    getMBinding()?.tvAsset?.text = payAsset

                    val payAmount = NumberUtils.formatINT(it.executedQty,
                        UNLIMITED_PRECISION, 0)
                    getMBinding()?.tvPay?.text = "$payAmount $asset"
                }
            }
        }
    }

    private fun switchTradeStatusUI(status: Int) {
        if (status == STATUS_PROCESSING) {
            getMBinding()?.ivStatus?.setImageResource(R.drawable.common_ic_processing)
            getMBinding()?.tvStatus?.text = getString(R.string.trade_easy_trade_processing)

            getMBinding()?.tvAmount?.visibility = View.VISIBLE
            getMBinding()?.tvAsset?.visibility = View.VISIBLE
            getMBinding()?.clInfo?.visibility = View.VISIBLE
            getMBinding()?.tvViewHistory?.visibility = View.GONE
            getMBinding()?.tvHint?.visibility = View.VISIBLE
            getMBinding()?.tvHint?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
            getMBinding()?.tvHint?.text = getString(R.string.trade_easy_trade_processing_hint)

            getMBinding()?.llSuccessBottom?.visibility = View.VISIBLE
            getMBinding()?.llFailureBottom?.visibility = View.GONE
        } else if (status == STATUS_SUCCESSFUL) {
            getMBinding()?.ivStatus?.setImageResource(R.drawable.common_ic_successful)
            getMBinding()?.tvStatus?.text = getString(R.string.trade_easy_trade_successful)

            getMBinding()?.tvAmount?.visibility = View.VISIBLE
            getMBinding()?.tvAsset?.visibility = View.VISIBLE
            getMBinding()?.clInfo?.visibility = View.VISIBLE
            getMBinding()?.tvViewHistory?.visibility = View.VISIBLE
            getMBinding()?.tvHint?.visibility = View.GONE

            getMBinding()?.llSuccessBottom?.visibility = View.VISIBLE
            getMBinding()?.llFailureBottom?.visibility = View.GONE
        } else if (status == STATUS_FAILED) {
            getMBinding()?.ivStatus?.let {
                val params =
                    it.layoutParams as LinearLayout.LayoutParams
                // Only the failure view sets this top margin, and no other branch resets it; the
                // cast requires ivStatus to sit in a LinearLayout.
                params.topMargin = resources.getDimension(R.dimen.x288).toInt()
                it.layoutParams = params

                it.setImageResource(R.drawable.common_ic_failed)
            }
            getMBinding()?.tvStatus?.text = getString(R.string.trade_easy_trade_failed)

            getMBinding()?.tvAmount?.visibility = View.GONE
            getMBinding()?.tvAsset?.visibility = View.GONE
            getMBinding()?.clInfo?.visibility = View.GONE
            getMBinding()?.tvViewHistory?.visibility = View.GONE
            getMBinding()?.tvHint?.visibility = View.VISIBLE
            getMBinding()?.tvHint?.setTextColor(resources.getColor(R.color.Color_Error))
            // Shows the intent's failure reason; this is null if the extra was not supplied.
            getMBinding()?.tvHint?.text = failedReason
            getMBinding()?.llSuccessBottom?.visibility = View.GONE
            getMBinding()?.llFailureBottom?.visibility = View.VISIBLE
        }
    }

    override fun init(bundle: Bundle?) {

    }
}
