/*
 * Drives the single market-order input, whose number means either an amount in the base asset or a
 * total in the quote asset. Which one depends on the order side and on the view state's priceMode
 * for buys or orderMode for sells. A percentage slider fills the field from the free balance of
 * the asset being spent, and the input's number listener stores typed values in viewState.quantity
 * and resets a non-zero slider. Picking the other asset in the selector dialog switches the mode,
 * relabels the field in configureInputMode and converts the current value in recalcOppositeField.
 * The skipSliderUpdate flag lets one programmatic setText pass without resetting the slider.
 */
package com.cloud.trade.spot.v2.core.exchange.view.viewhandler

import android.view.View
import app.trade.limitation.TradeMath
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.uikit.ext.resetProgress
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutExchangeBinding
import com.cloud.trade.spot.v2.core.exchange.view.dialog.MarketAssetSelectorDialogFragment
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel
import com.cloud.wallet.api.dto.SpotAsset
import order.OrderSide2
import java.math.BigDecimal

internal class MarketViewHandler(
    private val fragment: BaseFragment,
    private val binding: TradeSpotV2LayoutExchangeBinding,
    private val viewModel: ExchangeViewModel,
) {

    // Set before a programmatic text change so the following slider sync is skipped once.
    private var skipSliderUpdate = false
    /**
     * Created on first use in showAssetSelector and reused afterwards; its callback stays bound to
     * onAssetSelected.
     */
    private var assetSelectorDialog: MarketAssetSelectorDialogFragment? = null

    /**
     * Resolved once from the fragment's resources at construction, before init attaches the
     * listeners.
     */
    private val amountPlaceholder = fragment.getString(R.string.trade_spot_amount)
    private val totalPlaceholder = fragment.getString(R.string.trade_spot_total)
    /**
     * Marks a value derived from the slider as approximate. The number listener clears any text
     * carrying this marker instead of storing it.
     */
    private val approxSymbol = "≈"
    private val approxFormat = "≈%s"

    init {
        setupListeners()
    }

    /**
     * Buying spends the quote asset and selling spends the base asset, so the percentage is taken
     * of that balance. If that balance is not loaded, nothing changes.
     */
    fun applyPercent(percent: Float) {
        val vs = viewModel.viewState
        if (vs.sideData.value == OrderSide2.BUY) {
            vs.quoteAssetData.value?.let { applyPercentOfBalance(it, percent, true) }
        } else {
            vs.baseAssetData.value?.let { applyPercentOfBalance(it, percent, false) }
        }
    }

    private fun applyPercentOfBalance(balance: SpotAsset, progress: Float, isBuy: Boolean) {
        val freeVal = NumberInputUtils.toBigDecimalOrDefault(balance.free)
        // A zero free balance returns before the progress check, so even a slider moved back to 0
        // leaves the field as it is.
        if (freeVal.compareTo(BigDecimal.ZERO) == 0) return
        if (progress == 0f) {
            clearMarketInput()
            return
        }
        // calcAmountByProgress turns the slider position into a value, which is stored as the
        // quantity even when the field only displays an approximation of it.
        val calculated = viewModel.calcAmountByProgress(progress, balance.free, isBuy)
        viewModel.viewState.quantity = calculated
        if (isBuy) {
            // Buying in defaultMode shows the value only as an approximation formatted at
            // amountPrecision. The other mode sets it as a real entry and raises skipSliderUpdate,
            // so the next onSliderChanged returns early instead of resetting the slider.
            if (viewModel.viewState.priceMode == viewModel.viewState.defaultMode) {
                val formatted = formatWithUnit(calculated, viewModel.viewState.tradeLimitation.amountPrecision)
                binding.layoutMarket.inputMarket.setTextOnly(approxFormat.format(formatted))
            } else {
                skipSliderUpdate = true
                binding.layoutMarket.inputMarket.setText(calculated)
            }
        } else {
            // Selling in defaultMode sets the value directly with the skip flag raised. The other
            // mode shows it only as an approximation at totalPrecision.
            if (viewModel.viewState.orderMode == viewModel.viewState.defaultMode) {
                skipSliderUpdate = true
                binding.layoutMarket.inputMarket.setText(calculated)
            } else {
                val formatted = formatWithUnit(calculated, viewModel.viewState.tradeLimitation.totalPrecision)
                binding.layoutMarket.inputMarket.setTextOnly(approxFormat.format(formatted))
            }
        }
    }

    /**
     * Rewrites the market field after its unit changes. With the slider at 0, the typed value is
     * converted at the market price: dividing gives an amount at amountPrecision and multiplying
     * gives a total at totalPrecision. For example, 100 at a price of 20000 becomes 0.005. With
     * the slider set, the value is rebuilt from the free balance instead.
     */
    fun recalcOppositeField() {
        val inputStr = binding.layoutMarket.inputMarket.getText().toString()
        val vs = viewModel.viewState
        val value = binding.layoutMarket.inputMarket.cleanNum
        if (inputStr.isNotEmpty()) {
            if (isSliderAtZero()) {
                if (vs.sideData.value == OrderSide2.BUY) {
                    if (vs.priceMode == vs.defaultMode) {
                        val quantity = TradeMath.divideDecimal(value, vs.marketData.marketPrice, vs.tradeLimitation.amountPrecision).toPlainString()
                        binding.layoutMarket.inputMarket.setText(quantity)
                    } else {
                        val totalValue = TradeMath.multiplyDecimal(value, vs.marketData.marketPrice, vs.tradeLimitation.totalPrecision).toPlainString()
                        binding.layoutMarket.inputMarket.setText(totalValue)
                    }
                } else {
                    if (vs.orderMode == vs.defaultMode) {
                        val quantity = TradeMath.divideDecimal(value.toString(), vs.marketData.marketPrice, vs.tradeLimitation.amountPrecision).toPlainString()
                        binding.layoutMarket.inputMarket.setText(quantity)
                    } else {
                        val totalValue = TradeMath.multiplyDecimal(value, vs.marketData.marketPrice, vs.tradeLimitation.totalPrecision).toPlainString()
                        binding.layoutMarket.inputMarket.setText(totalValue)
                    }
                }
            } else {
                // Slider progress runs from 0 to 100 and becomes a fraction with two decimals, so
                // 25 becomes 0.25.
                val percent = TradeMath.divideDecimal(binding.progressSlider.progressFloat.toString(), "100", 2)
                if (vs.sideData.value == OrderSide2.BUY) {
                    vs.quoteAssetData.value?.let {
                        // Buy: the total is the quote balance times the fraction, so 200 free at
                        // 0.25 gives 50. In defaultMode that total is divided by the market price
                        // (50 at 10000 gives 0.005) and shown as an approximation, while
                        // vs.quantity holds the unformatted result.
                        val totalValue = TradeMath.multiplyDecimal(it.free, percent.toString(), vs.tradeLimitation.totalPrecision).toPlainString()
                        if (vs.priceMode == vs.defaultMode) {
                            val quantity = TradeMath.divideDecimal(totalValue, vs.marketData.marketPrice, vs.tradeLimitation.amountPrecision).toPlainString()
                            val formatted = formatWithUnit(quantity, vs.tradeLimitation.amountPrecision)
                            vs.quantity = quantity
                            binding.layoutMarket.inputMarket.setTextOnly(approxFormat.format(formatted))
                        } else {
                            skipSliderUpdate = true
                            binding.layoutMarket.inputMarket.setText(totalValue)
                        }
                    }
                } else {
                    vs.baseAssetData.value?.let {
                        // Sell: the base amount is the base balance times the fraction. In the
                        // non-default mode it is multiplied by the market price and shown
                        // approximately, and vs.quantity then holds that total rather than the
                        // base amount.
                        val quantity = TradeMath.multiplyDecimal(it.free, percent.toString(), vs.tradeLimitation.amountPrecision).toPlainString()
                        if (vs.orderMode == vs.defaultMode) {
                            skipSliderUpdate = true
                            binding.layoutMarket.inputMarket.setText(quantity)
                        } else {
                            val totalValue = TradeMath.multiplyDecimal(quantity, vs.marketData.marketPrice, vs.tradeLimitation.totalPrecision).toPlainString()
                            val formatted = formatWithUnit(totalValue, vs.tradeLimitation.totalPrecision)
                            vs.quantity = totalValue
                            binding.layoutMarket.inputMarket.setTextOnly(approxFormat.format(formatted))
                        }
                    }
                }
            }
        } else {
            binding.layoutMarket.inputMarket.setText("")
        }
    }

    fun clearMarketInput() {
        binding.layoutMarket.inputMarket.setText("")
    }

    /**
     * Consumes a pending skipSliderUpdate and returns. Otherwise a non-zero slider is reset with
     * resetProgress, and a slider already at 0 is left alone.
     */
    fun onSliderChanged() {
        if (skipSliderUpdate) {
            skipSliderUpdate = false
            return
        }
        if (!isSliderAtZero()) {
            val progressSlider = binding.progressSlider
            progressSlider.resetProgress()
        }
    }

    /**
     * With no separator configured, the value passes through unchanged. Otherwise
     * NumberInputUtils.truncateScale limits it to maxDecimals using that separator.
     */
    private fun formatWithUnit(value: String, maxDecimals: Int): String {
        if (viewModel.viewState.separator.isEmpty()) return value
        return NumberInputUtils.truncateScale(value, viewModel.viewState.separator, maxDecimals)
    }

    private fun isSliderAtZero(): Boolean = binding.progressSlider.progressFloat == 0f

    fun showMarketLayout() {
        binding.apply {
            inputLimitPrice.visibility = View.GONE
            inputAmount.visibility = View.GONE
            inputTotal.visibility = View.GONE
            inputStopPrice.visibility = View.GONE
            inputStopLimitPrice.visibility = View.GONE
            spaceAboveLimitLabel.visibility = View.VISIBLE
            tvLimitLabel.visibility = View.GONE
            spaceAboveStopLimitLabel.visibility = View.GONE
            tvStopLimitLabel.visibility = View.GONE
            layoutMarket.root.visibility = View.VISIBLE
        }
        // The field is first reconfigured for the current side and mode. Then onSliderChanged
        // either consumes a pending skip flag or resets a non-zero slider, and finally input focus
        // is dropped.
        configureInputMode()
        onSliderChanged()
        binding.layoutMarket.inputMarket.clearInputFocus()
    }

    /**
     * For pairs without isPairFromCloud, a stored mode equal to defaultIndex gives a quote-asset
     * total at totalPrecision, and any other mode gives a base-asset amount at amountPrecision.
     * isPairFromCloud pairs ignore the stored mode: buys write defaultIndex to priceMode and get
     * the total layout, while sells write defaultMode to orderMode and get the amount layout.
     */
    private fun configureInputMode() {
        val vs = viewModel.viewState
        if (vs.tradeLimitation.isPairFromCloud) {
            if (vs.sideData.value == OrderSide2.BUY) {
                vs.priceMode = vs.defaultIndex
                with(binding.layoutMarket.inputMarket) {
                    maxScale = vs.tradeLimitation.totalPrecision
                    placeholder = totalPlaceholder
                    selectorText = vs.quoteAsset
                }
            } else {
                vs.orderMode = vs.defaultMode
                with(binding.layoutMarket.inputMarket) {
                    maxScale = vs.tradeLimitation.amountPrecision
                    placeholder = amountPlaceholder
                    selectorText = vs.baseAsset
                }
                binding.layoutMarket.inputMarket.placeholder = amountPlaceholder
            }
        } else if (vs.sideData.value == OrderSide2.BUY) {
            if (vs.priceMode == vs.defaultIndex) {
                with(binding.layoutMarket.inputMarket) {
                    maxScale = vs.tradeLimitation.totalPrecision
                    placeholder = totalPlaceholder
                    selectorText = vs.quoteAsset
                }
            } else {
                with(binding.layoutMarket.inputMarket) {
                    maxScale = vs.tradeLimitation.amountPrecision
                    placeholder = amountPlaceholder
                    selectorText = vs.baseAsset
                }
            }
        } else {
            if (vs.orderMode == vs.defaultIndex) {
                with(binding.layoutMarket.inputMarket) {
                    maxScale = vs.tradeLimitation.totalPrecision
                    placeholder = totalPlaceholder
                    selectorText = vs.quoteAsset
                }
            } else {
                with(binding.layoutMarket.inputMarket) {
                    maxScale = vs.tradeLimitation.amountPrecision
                    placeholder = amountPlaceholder
                    selectorText = vs.baseAsset
                }
            }
        }
    }

    private fun setupListeners() {
        binding.layoutMarket.inputMarket.setOnNumChangedListener { text, value ->
            if (text.contains(approxSymbol)) {
                binding.layoutMarket.inputMarket.setText("")
            } else {
                viewModel.viewState.quantity = value
                onSliderChanged()
            }
        }
        binding.layoutMarket.inputMarket.setOnSelectorListener {
            showAssetSelector()
        }
    }

    private fun showAssetSelector() {
        val vs = viewModel.viewState
        // The dialog is built only once; later calls update its pair and selection and show it
        // again.
        if (assetSelectorDialog == null) {
            assetSelectorDialog = MarketAssetSelectorDialogFragment.newInstance { asset ->
                onAssetSelected(asset)
            }
        }
        var selectedAsset = binding.layoutMarket.inputMarket.selectorText
        // An empty selector, or one showing "--", falls back to the base asset as the preselected
        // choice.
        if (selectedAsset.isEmpty() || selectedAsset == "--") {
            selectedAsset = vs.baseAsset
        }
        assetSelectorDialog?.setTradePair(Pair(vs.baseAsset, vs.quoteAsset), selectedAsset)
        assetSelectorDialog?.showDialog(fragment.childFragmentManager, "MarketAssetSelectorDialog")
    }

    /**
     * Choosing the base asset sets the current side's mode to defaultMode, and choosing the quote
     * asset sets it to defaultIndex. configureInputMode then relabels the field, and for
     * isPairFromCloud pairs it overwrites the mode chosen here. Finally recalcOppositeField
     * converts the existing value into the new unit.
     */
    private fun onAssetSelected(asset: String) {
        binding.layoutMarket.inputMarket.selectorText = asset
        val vs = viewModel.viewState
        if (vs.sideData.value == OrderSide2.BUY) {
            if (asset == vs.baseAsset) {
                vs.priceMode = vs.defaultMode
            } else {
                vs.priceMode = vs.defaultIndex
            }
        } else {
            if (asset == vs.baseAsset) {
                vs.orderMode = vs.defaultMode
            } else {
                vs.orderMode = vs.defaultIndex
            }
        }
        configureInputMode()
        recalcOppositeField()
    }
}
