/*
 * Runs a screen where the user picks an asset, switches between buy and sell, types an amount on a
 * custom number keyboard and submits an order through EasyTradeViewModel. Each key press goes
 * through formatInput, which strips thousands separators, applies the precision from
 * viewModel.tradeRule and writes the grouped text back into inputAsset. The input listener then
 * calls judgeSubmitable, which turns the submit button on only for a non-zero amount covered by
 * the free balance of the current side, with the check icon selected. The view model's tradeSide,
 * selectedAsset and spot balance values are shared state read by nearly every method, and
 * switchTab is what keeps the input, colours, labels and tradeSide consistent after a side or
 * asset change.
 */
package com.binance.cloud.trade.easy.ui

import android.view.View
import com.binance.cloud.trade.api.TradeSide
import com.binance.cloud.trade.easy.R
import com.binance.cloud.trade.easy.databinding.TradeEasyFragmentTradeBinding
import com.binance.cloud.trade.easy.dialog.AboutEasyTradeDialog
import com.binance.cloud.trade.easy.dialog.SelectAssetDialogFragment
import com.binance.cloud.trade.easy.viewmodel.EasyTradeViewModel
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.utils.NumberUtils
import com.velnenor.android.uikit.ext.showAllowStateLoss
import com.velnenor.android.uikit.keyboard.KitNumKeyboard
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.utils.Parse
import com.x.library.utils.glide.GlideLoader

class EasyTradeFragment : BaseSimpleFragment<TradeEasyFragmentTradeBinding, EasyTradeViewModel>() {

    /**
     * Fallback precision used whenever tradeRule or its precision is null, and the maximum number
     * of fraction digits shown for balances.
     */
    private val UNLIMITED_PRECISION = 16

    private val assetDialog: SelectAssetDialogFragment by lazy(EasyTradeFragmentAssetDialogClosure2)

    private val aboutDialog: AboutEasyTradeDialog by lazy {
        AboutEasyTradeDialog(requireContext())
    }

    override fun getLayout(): Int {
        return R.layout.trade_easy_fragment_trade
    }

    override fun createViewModel(): EasyTradeViewModel {
        return EasyTradeViewModel(this)
    }

    /**
     * initUI seeds viewModel.selectedAsset before any observer is registered, so the selectedAsset
     * observer receives that value once it is active; viewModel.init runs last, after all
     * observers exist.
     */
    override fun initialize() {
        initUI()
        addListenser()
        addObserver()
        viewModel.init()
    }

    private fun initUI() {
        val selectedAsset = assetDialog.getSelectedItem()
        mBinding?.selectionAsset?.setText(selectedAsset.baseAsset)
        mBinding?.tvAvailable?.text = "-- ${viewModel.DEF_FIAT}"
        // Direct typing is blocked, so the text changes only through setContent calls made from
        // formatInput, switchTab and the order result observer.
        mBinding?.inputAsset?.contentView?.isEnabled = false
        mBinding?.inputAsset?.setAsset(selectedAsset.quoteAsset)
        viewModel.selectedAsset.value = selectedAsset
        switchTab(TradeSide.BUY)
    }

    private fun addListenser() {
        mBinding?.titlebar?.setRightIconClick {
            Router.build("/order/list/main").navigation(requireActivity())
        }
        mBinding?.selectionAsset?.singleClick {
            assetDialog.showAllowStateLoss(childFragmentManager, "assetDialog")
        }
        mBinding?.icTab?.tvBuy?.singleClick { switchTab(TradeSide.BUY) }
        mBinding?.icTab?.tvSell?.singleClick { switchTab(TradeSide.SELL) }
        mBinding?.inputAsset?.setInputListener {
            judgeSubmitable()
        }
        // Uses !!, so this throws if the binding is null, unlike the ?. calls around it.
        mBinding!!.keyboard.setClickCallback {
            formatInput(it)
        }
        mBinding?.ivCheck?.singleClick {
            // Flips the check icon; judgeSubmitable requires it to be selected before submit is
            // enabled.
            val pre = mBinding?.ivCheck?.isSelected == true
            mBinding?.ivCheck?.isSelected = !pre
            judgeSubmitable()
        }
        mBinding?.llAbout?.singleClick {
            aboutDialog.showDialog()
        }
        mBinding!!.btnSubmit.singleClick {
            // An empty string means no problem was found, and it is also returned when tradeRule
            // is null, so in that case placeOrder runs without the minimum and maximum checks.
            val tips = checkSubmitContent()
            if (tips.isNotEmpty()) {
                showToast(tips)
            } else {
                val quote = mBinding?.inputAsset?.content ?: "0"
                // Commas are the grouping separators added during formatting and are removed
                // before sending, e.g. "1,234.5" is sent as "1234.5".
                val finalQuote = quote.replace(",", "")
                viewModel.placeOrder(finalQuote)
            }
        }

        assetDialog.setSelectListener {
            // Pushes the asset only when its base asset differs, because each new value makes the
            // selectedAsset observer reset the tab, clear the input and call loopSpotAssets(true).
            if (it.baseAsset != viewModel.selectedAsset.value?.baseAsset) {
                viewModel.selectedAsset.value = it
            }
        }
    }

    private fun addObserver() {
        viewModel.supportAssetList.observeNonNull(this) {
            assetDialog.setAssetList(it)
            // Every new list makes its first element the dialog's selected item; the !! throws if
            // that element is null.
            if (it.isNotEmpty()){
                val first = it[0]!!
                assetDialog.setSelectedItem(first)
            }
        }

        viewModel.spotBaseAsset.observeNonNull(this) {
            formatBalance()
        }
        viewModel.spotQuoteAsset.observeNonNull(this) {
            formatBalance()
        }
        viewModel.selectedAsset.observeNonNull(this) {
            // Refreshes the dialog only when it shows a different base asset, so a selection made
            // in the dialog is not written back to it.
            if (assetDialog.getSelectedItem().baseAsset != (it.baseAsset)) {
                assetDialog.refreshSelectedItem(it)
            }
            mBinding?.selectionAsset?.apply {
                GlideLoader.loadImage(
                    requireContext(),
                    iconView,
                    it.baseAssetLogoUrl, RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.common_ic_placeholder_token)
                        .placeholder(R.drawable.common_ic_placeholder_token)
                )
                setText(it.baseAsset)
            }
            // Re-applies the current side so the input's asset label and the button text follow
            // the new asset; this also clears the typed amount.
            switchTab(viewModel.tradeSide)
            viewModel.loopSpotAssets(true)
        }
        viewModel.loopAssetNotice.observeNonNull(this) {
            // The selectedAsset observer calls loopSpotAssets with true, while this notice calls
            // it with false.
            viewModel.loopSpotAssets(false)
        }
        viewModel.orderResult.observeNonNull(this) {
            mBinding?.inputAsset?.setContent("")
            // The first element is the order id, or "-1" on failure, and the second is the failure
            // reason; both are read by index without a size check. Both branches open the same
            // result route.
            if (it[0] == "-1") {
                Router.build("/tradeeasy/result")
                    .withString("trade_easy_orderId", "-1")
                    .withString("trade_easy_failed_reason", it[1])
                    .navigation(requireActivity())
            } else {
                Router.build("/tradeeasy/result")
                    .withString("trade_easy_orderId", it[0])
                    .withString("trade_easy_failed_reason", it[1])
                    .navigation(requireActivity())
            }
        }
    }

    private fun judgeSubmitable() {
        val canAfford = isBalanceSufficient()
        val inputStr = mBinding?.inputAsset?.content ?: ""
        // Parsing after removing commas makes inputs such as "0." or "0.00" count as zero, so the
        // button stays disabled for them.
        if (inputStr.isNotEmpty() && Parse.getInstance().parseDouble(inputStr.replace(",", "")) != 0.0 && canAfford && mBinding?.ivCheck?.isSelected == true) {
            mBinding?.btnSubmit?.isEnabled = true
        } else {
            mBinding?.btnSubmit?.isEnabled = false
        }
    }

    /**
     * Besides returning the result, this recolours the available label and value: red when the
     * amount exceeds the balance, normal otherwise. Empty input counts as sufficient. A missing
     * balance counts as insufficient and leaves the colours unchanged. For example, free "10" with
     * input "12" gives 10 − 12 = −2, so both turn red and it returns false.
     */
    private fun isBalanceSufficient(): Boolean {
        val inputStr = mBinding?.inputAsset?.content ?: ""
        val finalStr = inputStr.replace(",", "")
        if (finalStr.isEmpty()) {
            mBinding?.tvLabelAvailable?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
            mBinding?.tvAvailable?.setTextColor(resources.getColor(R.color.Color_PrimaryText))
            return true
        }
        // A buy amount is spent in the quote asset and a sell amount in the base asset, so the
        // matching balance is compared.
        val balance = if (viewModel.tradeSide == TradeSide.BUY) {
            viewModel.spotQuoteAsset.value
        } else {
            viewModel.spotBaseAsset.value
        }
        balance?.let {
            if (NumberUtils.minus(it.free, finalStr).toDouble() < 0) {
                mBinding?.tvLabelAvailable?.setTextColor(resources.getColor(R.color.Color_Error))
                mBinding?.tvAvailable?.setTextColor(resources.getColor(R.color.Color_Error))
                return false
            } else {
                mBinding?.tvLabelAvailable?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
                mBinding?.tvAvailable?.setTextColor(resources.getColor(R.color.Color_PrimaryText))
                return true
            }
        } ?: kotlin.run {
            return false
        }
    }

    private fun formatInput(e: KitNumKeyboard.KitKeyEvent) {
        // The !! throws if the binding or its content is null. Commas are removed so that deleting
        // and precision counting work on the raw number.
        var oldInput = mBinding?.inputAsset?.content?.replace(",", "")!!
        val tradeRule = viewModel.tradeRule
        if (e == KitNumKeyboard.KitKeyEvent.KitKeyEvent_DEL) {
            if (oldInput.isNotEmpty()) {
                // DEL drops the last character and also a decimal point left at the end, e.g.
                // "12.5" becomes "12." and then "12". The rest is reformatted with its own count
                // of decimals as the minimum precision.
                oldInput = oldInput.substring(0, oldInput.length - 1)
                if (oldInput.endsWith(".")) {
                    oldInput = oldInput.substring(0, oldInput.length - 1)
                }
                val finalInput = handleInternationalNumber(oldInput, NumberUtils.getDecimalPrecision(oldInput))
                mBinding!!.inputAsset.setContent(finalInput)
            }
        } else {
            val eventValue = e.showValue
            // Buy amounts use the quote asset's precision and sell amounts the base asset's,
            // matching the balance each side checks.
            if (viewModel.tradeSide == TradeSide.BUY) {
                if (eventValue == KitNumKeyboard.KitKeyEvent.KitKeyEvent_SEP.showValue) {
                    val quoteAsset = viewModel.selectedAsset.value?.quoteAsset ?: viewModel.DEF_FIAT
                    handleDot(quoteAsset, oldInput, tradeRule?.quotePrecision?: UNLIMITED_PRECISION)
                } else {
                    handleNumber(oldInput, eventValue, tradeRule?.quotePrecision?: UNLIMITED_PRECISION)
                }
            } else {
                if (eventValue == KitNumKeyboard.KitKeyEvent.KitKeyEvent_SEP.showValue) {
                    val baseAsset = viewModel.selectedAsset.value?.baseAsset ?: ""
                    handleDot(baseAsset, oldInput, tradeRule?.basePrecision?: UNLIMITED_PRECISION)
                } else {
                    handleNumber(oldInput, eventValue, tradeRule?.basePrecision?: UNLIMITED_PRECISION)
                }
            }
        }
    }

    private fun handleDot(
        asset: String,
        oldInput: String,
        maxPrecision: Int = UNLIMITED_PRECISION
    ) {
        val point = KitNumKeyboard.KitKeyEvent.KitKeyEvent_SEP.showValue
        // A point is added only when none is present and the precision allows decimals, so with
        // precision 0 the key does nothing. Empty input becomes "0.".
        if (!oldInput.contains(point) && maxPrecision > 0) {
            if (oldInput.isEmpty()) {
                mBinding?.inputAsset?.setContent("0.")
            } else {
                mBinding?.inputAsset?.setContent("${handleInternationalNumber(oldInput)}.")
            }
        }
    }

    private fun handleNumber(
        oldInput: String,
        newChar: String,
        maxPrecision: Int = UNLIMITED_PRECISION
    ) {
        val finalInput = "$oldInput$newChar"
        // With precision 0 the grown number is formatted with no decimals. Otherwise a key that
        // would exceed the precision is ignored and the input stays as it was. For example, with
        // precision 2, "1.25" plus "3" gives three decimals and is dropped.
        if (maxPrecision == 0) {
            val format = handleInternationalNumber(finalInput, 0, maxPrecision)
            mBinding?.inputAsset?.setContent(format)
        } else {
            if (NumberUtils.getDecimalPrecision(finalInput) <= maxPrecision) {
                val format = handleInternationalNumber(
                    finalInput,
                    NumberUtils.getDecimalPrecision(finalInput),
                    maxPrecision
                )
                mBinding?.inputAsset?.setContent(format)
            }
        }
    }

    private fun handleInternationalNumber(
        finalInput: String,
        minPrecision: Int = 0,
        maxPrecision: Int = UNLIMITED_PRECISION
    ): String {
        // A trailing point is split off, the number before it is formatted, and the point is put
        // back, so a decimal point the user just typed survives reformatting.
        if (finalInput.isEmpty()) return ""
        val suffix = if (finalInput.endsWith(".")) {
            val pureNumber = finalInput.substring(0, finalInput.length - 1)
            val format = NumberUtils.formatINT(pureNumber, maxPrecision, minPrecision)
            "$format."
        } else {
            NumberUtils.formatINT(finalInput, maxPrecision, minPrecision)
        }
        return suffix
    }

    /**
     * Shows the free balance of the asset for the current side. When that value is null, the
     * previous text, such as the "--" placeholder set in initUI, stays.
     */
    private fun formatBalance() {
        val rule = viewModel.tradeRule
        if (viewModel.tradeSide == TradeSide.BUY) {
            viewModel.spotQuoteAsset.value?.let {
                mBinding?.tvAvailable?.text =
                    "${NumberUtils.formatINT(it.free, UNLIMITED_PRECISION, 0)} ${it.asset}"
            }
        } else {
            viewModel.spotBaseAsset.value?.let {
                mBinding?.tvAvailable?.text =
                    "${NumberUtils.formatINT(it.free, UNLIMITED_PRECISION, 0)} ${it.asset}"
            }
        }
    }

    /**
     * Returns the first failing message, in this order: balance, then minimum, then for sells the
     * maximum. Buys check minOrderValue in the quote asset. Sells check minTradeAmount and
     * maxMarketOrderQty in the base asset. Empty input and a missing balance both become "0", so
     * with no balance loaded any positive amount fails the balance check.
     */
    private fun checkSubmitContent(): String {
        val tradeRule = viewModel.tradeRule ?: return ""
        val inputValue = mBinding?.inputAsset?.content.let { if (it.isNullOrEmpty()) "0" else it }
            .replace(",", "")
        if (viewModel.tradeSide == TradeSide.BUY) {
            val assetFree = viewModel.spotQuoteAsset.value?.free ?: "0"
            if (NumberUtils.minus(assetFree, inputValue).toDouble() < 0) {
                return resources.getString(R.string.trade_easy_insufficient_balance)
            }
            if (NumberUtils.minus(inputValue, tradeRule.minOrderValue).toDouble() < 0) {
                return String.format(
                    resources.getString(R.string.trade_easy_min_hint),
                    "${tradeRule.minOrderValue} ${tradeRule.quoteAsset}"
                )
            }
        } else {
            val assetFree = viewModel.spotBaseAsset.value?.free ?: "0"
            if (NumberUtils.minus(assetFree, inputValue).toDouble() < 0) {
                return resources.getString(R.string.trade_easy_insufficient_balance)
            }
            if (NumberUtils.minus(inputValue, tradeRule.minTradeAmount).toDouble() < 0) {
                return String.format(
                    resources.getString(R.string.trade_easy_min_hint),
                    "${tradeRule.minTradeAmount}  ${tradeRule.baseAsset}"
                )
            }
            if (NumberUtils.minus(inputValue, tradeRule.maxMarketOrderQty).toDouble() > 0) {
                return String.format(
                    resources.getString(R.string.trade_easy_max_hint),
                    "${tradeRule.maxMarketOrderQty} ${tradeRule.baseAsset}"
                )
            }
        }
        return ""
    }

    /**
     * Runs on every tab click and asset change, even when the side has not changed. It clears the
     * amount so a value typed in one asset is never reused for the other.
     */
    private fun switchTab(tabType: TradeSide) {
        if (tabType == TradeSide.BUY) {
            mBinding?.icTab?.tvBuy?.setTextColor(resources.getColor(R.color.Color_PrimaryText))
            mBinding?.icTab?.tvSell?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
            mBinding?.icTab?.viewLineBuy?.visibility = View.VISIBLE
            mBinding?.icTab?.viewLineSell?.visibility = View.INVISIBLE
            mBinding?.inputAsset?.setAsset(viewModel.selectedAsset.value?.quoteAsset ?: "")
            mBinding?.btnSubmit?.text =
                String.format(
                    getString(R.string.common_buy_token),
                    viewModel.selectedAsset.value?.baseAsset
                )
        } else {
            mBinding?.icTab?.tvBuy?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
            mBinding?.icTab?.tvSell?.setTextColor(resources.getColor(R.color.Color_PrimaryText))
            mBinding?.icTab?.viewLineBuy?.visibility = View.INVISIBLE
            mBinding?.icTab?.viewLineSell?.visibility = View.VISIBLE
            mBinding?.inputAsset?.setAsset(viewModel.selectedAsset.value?.baseAsset ?: "")
            mBinding?.btnSubmit?.text =
                String.format(
                    getString(R.string.common_sell_token),
                    viewModel.selectedAsset.value?.baseAsset
                )
        }
        mBinding?.inputAsset?.setContent("")
        // Resets the colours that isBalanceSufficient may have turned red, since the input is now
        // empty.
        mBinding?.tvLabelAvailable?.setTextColor(resources.getColor(R.color.Color_SecondaryText))
        mBinding?.tvAvailable?.setTextColor(resources.getColor(R.color.Color_PrimaryText))
        // Stored before formatBalance, which reads tradeSide to choose which balance to display.
        viewModel.tradeSide = tabType
        formatBalance()
    }
}
