/*
 * Presents a centered buy/sell dialog whose pager holds a buy page and a sell page. Each page
 * reports the user's amounts and assets through the buyClick or sellClick lambda, which records
 * them, fills the confirm labels and requests a quotation. Quotation requests go through the
 * repository inside a coroutine, with the countdown callback detached first and a non-cancelable
 * loading dialog shown meanwhile. The confirm buttons then either fetch a fresh quotation or place
 * an order with the stored quotation's quoteId, depending on isNeedRefreshPrice. Both lambdas must
 * be assigned in initUI before the pager adapter is built, because the adapter hands them to the
 * pages.
 */
package binance.app.ocbs.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.binance.common.library.base.simple.BaseSimpleDialogFragment
import com.binance.common.library.extensions.await
import com.binance.home.R
import com.binance.home.TradPairInfo
import com.binance.home.databinding.OcbsDialogTradeBinding
import com.binance.home.ocbs.OcbsRepository
import com.binance.home.ocbs.data.OcbsFiat
import com.binance.home.ocbs.data.OcbsQuoteItem
import com.binance.home.ocbs.fragment.OcbsBuyFragment
import com.binance.home.ocbs.fragment.OcbsSellFragment
import com.x.library.dialog.XProgressDialog
import com.x.library.extensions.singleClick
import com.x.library.utils.CountdownUtils
import com.x.library.utils.DigitUtils

import java.math.RoundingMode

import kotlinx.coroutines.launch

/**
 * tradeInfo is passed unchanged to both pages when the adapter is created.
 */
class OcbsTradeDialog(private var tradeInfo: TradPairInfo) :
        BaseSimpleDialogFragment<OcbsDialogTradeBinding>() {
    private val repository: OcbsRepository by lazy(OcbsTradeDialogRepositoryClosure2)

    /**
     * Amounts from the last page callback, "0" until a page reports; fromAmount is the amount sent
     * with each quotation request.
     */
    private var fromAmount: String = "0"
    private var toAmount: String = "0"
    /**
     * Null until a page callback runs; generateQuotation dereferences both with !!, so requesting
     * a quotation before any callback throws.
     */
    internal var fromAsset: OcbsFiat? = null
    internal var toAsset: OcbsFiat? = null
    /**
     * Assigned in initUI; reading either before then throws UninitializedPropertyAccessException.
     */
    private lateinit var buyClick: (String, String, OcbsFiat, OcbsFiat, String) -> Unit
    private lateinit var sellClick: (String, String, OcbsFiat, OcbsFiat) -> Unit
    /**
     * Set by whichever page reported last: true for buy, false for sell.
     */
    internal var isBuy: Boolean = true

    /**
     * While true, either confirm button requests a new quotation instead of placing an order.
     */
    internal var isNeedRefreshPrice = false
    /**
     * Starts as null through an observable delegate; placeOrder does nothing while it is null.
     */
    internal var quotation: OcbsQuoteItem? by OcbsTradeDialogSpecialInlinedObservableClosure(null, this)
    /**
     * This same instance is removed from CountdownUtils before each quotation request and again in
     * onDestroy.
     */
    internal var countdownCallback = OcbsTradeDialogCountdownCallbackClosure(this)

    /**
     * Created on first use; it cannot be dismissed by back press or outside touch, so only code
     * closes it.
     */
    internal val loadingDialog: XProgressDialog by lazy {
        XProgressDialog(context).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.ocbs_dialog_trade

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gravity = Gravity.CENTER
        // The same x988 width is halved for the tab indicator in initUI.
        width = context!!.resources.getDimension(R.dimen.x988).toInt()
        initUI()
        addListener()
    }

    private fun initUI() {
        /** 设置可访问性 */
        ViewCompat.setImportantForAccessibility(binding.tvConfirmBuy, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        ViewCompat.setImportantForAccessibility(binding.tvConfirmSell, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // Buy callback: stores the reported values and shows toAsset's name and fromAmount,
        // formatted with formatToIN and FLOOR rounding and followed by fromAsset's name. toAmount
        // is stored but not displayed, and paymethod is not kept.
        buyClick = { fromAmount, toAmount, fromAsset, toAsset, paymethod ->
            isBuy = true
            this.fromAmount = fromAmount
            this.toAmount = toAmount
            this.fromAsset = fromAsset
            this.toAsset = toAsset
            binding.tvBuyAssetNum.text = toAsset.asset
            binding.tvBuyTotal.text = DigitUtils.formatToIN(
                    fromAmount, 16, 0, RoundingMode.FLOOR
            ) + " " + fromAsset.asset
            generateQuotation()
        }

        // Mirrors the buy callback but writes to the sell labels and also sets the settle label to
        // the balance string; the sell page supplies no payment method.
        sellClick = { fromAmount, toAmount, fromAsset, toAsset ->
            isBuy = false
            this.fromAmount = fromAmount
            this.toAmount = toAmount
            this.fromAsset = fromAsset
            this.toAsset = toAsset
            binding.tvSellAssetName.text = toAsset.asset
            binding.tvSellSettle.text = context!!.getString(R.string.ocbs_dialog_balance)
            binding.tvSellTotal.text = DigitUtils.formatToIN(
                    fromAmount, 16, 0, RoundingMode.FLOOR
            ) + " " + fromAsset.asset
            generateQuotation()
        }

        // Half the dialog width, so the indicator spans one of the two tabs.
        val layoutParams = binding.viewIndex.layoutParams
        layoutParams.width =
                context!!.resources.getDimension(R.dimen.x988).toInt() / 2
        binding.viewIndex.layoutParams = layoutParams
        binding.vpContent.setIndex(binding.viewIndex)
        // Building the adapter reads buyClick and sellClick, so it must follow their assignments
        // above.
        binding.vpContent.adapter = MyPagerAdapter(childFragmentManager)
        // The dialog opens on the buy/sell pages with the confirm panel hidden.
        binding.llBuySell.visibility = View.VISIBLE
        binding.llConfirm.visibility = View.GONE
    }

    private fun addListener() {
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Position 0 highlights the buy tab and 1 the sell tab; any other position leaves the
            // colors unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvBuy.setTextColor(
                                context!!.resources.getColor(R.color.ocbs_F0B90B_F0B90B)
                        )
                        binding.tvSell.setTextColor(
                                context!!.resources.getColor(R.color.ocbs_848E9C_828282)
                        )
                    }
                    1 -> {
                        binding.tvBuy.setTextColor(
                                context!!.resources.getColor(R.color.ocbs_848E9C_828282)
                        )
                        binding.tvSell.setTextColor(
                                context!!.resources.getColor(R.color.ocbs_F0B90B_F0B90B)
                        )
                    }
                }
            }

        })

        // Tab taps only switch pages; onPageSelected then recolors the tabs.
        binding.tvBuy.singleClick { binding.vpContent.setCurrentItem(0) }
        binding.tvSell.singleClick { binding.vpContent.setCurrentItem(1) }
        // Back returns to the pages without clearing the stored amounts, assets or quotation.
        binding.ivBack.singleClick {
            binding.llConfirm.visibility = View.GONE
            binding.llBuySell.visibility = View.VISIBLE
        }

        // Both confirm buttons share this logic; isBuy is not consulted here.
        binding.tvConfirmBuy.singleClick {
            if (isNeedRefreshPrice) {
                generateQuotation()
            } else {
                placeOrder()
            }
        }
        binding.tvConfirmSell.singleClick {
            if (isNeedRefreshPrice) {
                generateQuotation()
            } else {
                placeOrder()
            }
        }
    }

    /**
     * 获取报价
     */
    private fun generateQuotation() {
        launch {
            // The countdown callback is detached before the request, whatever the request's
            // outcome.
            CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
            loadingDialog.show()
            // Success, error and server-error handlers are registered on the awaited result before
            // proceed; the dismissal below runs once proceed returns.
            repository
                    .generateQuotation(fromAsset!!.asset, toAsset!!.asset, fromAmount)
                    .await()
                    .doSccuess(OcbsTradeDialogGenerateQuotationClosure1x1(this@OcbsTradeDialog))
                    .doError(OcbsTradeDialogGenerateQuotationClosure1x2(this@OcbsTradeDialog))
                    .doServerError(OcbsTradeDialogGenerateQuotationClosure1x3(this@OcbsTradeDialog))
                    .proceed()
            loadingDialog.dismiss()
        }
    }

    /**
     * 下单
     */
    private fun placeOrder() {
        // With no quotation there is no quoteId to send, so the tap does nothing.
        if (quotation == null) return

        launch {
            loadingDialog.show()
            // Only the quoteId is sent; the amounts and assets were fixed when the quotation was
            // requested.
            repository.placeOrder(quotation!!.quoteId).await()
                    .doSccuess(OcbsTradeDialogPlaceOrderClosure1x1(this@OcbsTradeDialog))
                    .doError(OcbsTradeDialogPlaceOrderClosure1x2(this@OcbsTradeDialog))
                    .doServerError(OcbsTradeDialogPlaceOrderClosure1x3(this@OcbsTradeDialog))
                    .proceed()
        }
    }

    /**
     * Builds a timeout tip whose confirm action calls placeOrder again with the current quotation,
     * and shows it on the parent fragment manager.
     */
    private fun showTimeoutDialog() {
        val dialog = TipDialog()
        dialog.setTitle(context!!.getString(R.string.ocbs_dialog_timeout))
        dialog.setIcon(R.mipmap.timeout)
        dialog.setInfo(context!!.getString(R.string.ocbs_dialog_timeout_info))
        dialog.setConfirmClick { placeOrder() }
        dialog.showIfNotShowing(parentFragmentManager)
    }

    /**
     * Both pages are created once in init and kept for the adapter's life, so getItem always
     * returns the same instances.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm) {
        private var list: MutableList<Fragment> = mutableListOf()

        init {
            list.add(OcbsBuyFragment(tradeInfo, buyClick))
            list.add(OcbsSellFragment(tradeInfo, sellClick))
        }

        override fun getCount(): Int = list.size

        /**
         * Positions outside 0..1 throw IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment = list[position]
    }

    /**
     * Reading isShowing creates the lazy loading dialog if it was never used; the countdown
     * callback is detached before the base teardown runs.
     */
    override fun onDestroy() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
        super.onDestroy()
    }
}
