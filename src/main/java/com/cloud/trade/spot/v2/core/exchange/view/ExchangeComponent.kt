/*
 * Runs a spot trading order form: it maps the side and order-type state held in the view model's
 * viewState onto the bound price, amount and total inputs, the slider, the balance line and the
 * submit button. Construction loads strings, wires input listeners and then registers observers,
 * so most UI changes arrive through LiveData, with side going to applySide, order type to
 * applyOrderType and balances to updateBalanceText. Field layout per order type is delegated to
 * four handlers that share this binding and view model, while the ExchangeView methods push in
 * symbol, market data, limits and KYC features. Two one-shot flags keep programmatic writes to
 * inputs from triggering the side effects meant for user edits.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.uikit.ext.onProgressChanged
import com.cloud.lib.uikit.ext.resetProgress
import com.cloud.lib.uikit.ext.setBuyStyle
import com.cloud.lib.uikit.ext.setSellStyle
import com.cloud.lib.uikit.ext.toSafeBigDecimal
import com.cloud.lib.uikit.input.NuiTradeInput
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TradeLimitation
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutExchangeBinding
import com.cloud.trade.spot.v2.core.exchange.view.dialog.DepositGuideDialogFragment
import com.cloud.trade.spot.v2.core.exchange.view.dialog.OrderTypeDescHelper
import com.cloud.trade.spot.v2.core.exchange.view.dialog.OrderTypeSelectorDialogFragment
import com.cloud.trade.spot.v2.core.exchange.view.viewhandler.LimitOrderViewHelper
import com.cloud.trade.spot.v2.core.exchange.view.viewhandler.LimitViewHandler
import com.cloud.trade.spot.v2.core.exchange.view.viewhandler.MarketViewHandler
import com.cloud.trade.spot.v2.core.exchange.view.viewhandler.StopLimitOrderViewHelper
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel
import com.cloud.trade.spot.v2.core.exchange.viewmodel.OrderTypeSelectorViewModel
import com.cloud.trade.spot.v2.core.exchange.viewmodel.PlaceOrderInputArgs
import com.cloud.trade.spot.v2.core.exchange.viewmodel.SmallAmountConvertViewModel
import com.cloud.wallet.api.dto.SpotAsset
import kyc.AccountAuthHelper
import kyc.KycChannel
import display.OrderTypeFormatter
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType
import app.trade.limitation.TradeMath
import java.math.BigDecimal

/**
 * Implements ExchangeView for one fragment and one inflated exchange layout, and owns no views of
 * its own beyond that binding.
 */
class ExchangeComponent(
    internal val fragment: BaseFragment,
    private val binding: TradeSpotV2LayoutExchangeBinding
) : ExchangeView {

    /**
     * All three view models are scoped to the fragment, so the handlers below and any other users
     * of the same fragment share these instances.
     */
    private val tradeViewModel: ExchangeViewModel by fragment.viewModels()
    private val orderTypeViewModel: OrderTypeSelectorViewModel by fragment.viewModels()
    private val depositViewModel: SmallAmountConvertViewModel by fragment.viewModels()

    /**
     * Property initializers run before the init block, so every handler exists before
     * bindInputListeners and observeViewModels can call into it.
     */
    internal val limitOrderHandler = LimitViewHandler(binding, tradeViewModel)
    internal val stopLimitHandler = StopLimitOrderViewHelper(binding, tradeViewModel)
    internal val ocoHandler = LimitOrderViewHelper(binding, tradeViewModel)
    private val marketHandler = MarketViewHandler(fragment, binding, tradeViewModel)

    /**
     * The seven strings below hold format patterns loaded in initViews and stay empty until then,
     * so nothing may format with them before initViews runs.
     */
    private var limitPlaceholder: String = ""
    private var stopPlaceholder: String = ""
    private var stopLimitPlaceholder: String = ""
    private var amountPlaceholder: String = ""
    private var totalPlaceholder: String = ""
    private var buyButtonFormat: String = ""
    private var sellButtonFormat: String = ""

    // Set when a price is filled in programmatically, so the next change skips refreshing the tip
    private var skipNextChange: Boolean = false
    // Set when the slider fills an input, so the resulting change does not reset the slider
    private var suppressSliderReset: Boolean = false

    /**
     * Created on first use in showOrderTypeSelectorDialog and reused afterwards, so its selection
     * callback is registered only once.
     */
    private var orderTypeDialog: OrderTypeSelectorDialogFragment? = null
    private var listener: ExchangeFunctionListener? = null
    /**
     * Stays null until showKycFeatures is called, and is passed as is to the KYC checks.
     */
    private var kycFeatures: NewUserKycFeaturesDto? = null

    init {
        // The extra view models are registered first, then formats and defaults are loaded, then
        // listeners and finally observers, so observer callbacks that format button text find the
        // format strings already set.
        fragment.injectExtraViewModels(listOf<BaseViewModel>(tradeViewModel, orderTypeViewModel, depositViewModel))
        initViews()
        bindInputListeners()
        observeViewModels()
    }

    /**
     * Called from onDataLoaded to stop the view model's balance polling.
     */
    private fun resetTradeState() {
        tradeViewModel.cancelBalancePoll()
    }

    /**
     * Empties every price, amount, total and market input and the stored quantity, then resets the
     * slider through resetProgressSlider, so a pending suppressSliderReset flag is consumed here
     * instead of resetting the slider.
     */
    private fun clearInputs() {
        binding.inputLimitPrice.setTextOnly("")
        binding.inputLimitPrice.clearFocusState()
        binding.inputLimitPrice.dismissTip()
        binding.inputStopPrice.setTextOnly("")
        binding.inputStopPrice.clearFocusState()
        binding.inputStopPrice.dismissTip()
        binding.inputStopLimitPrice.setTextOnly("")
        binding.inputStopLimitPrice.clearFocusState()
        binding.inputStopLimitPrice.dismissTip()
        binding.inputAmount.setTextOnly("")
        binding.inputAmount.clearFocusState()
        binding.inputTotal.setTextOnly("")
        binding.inputTotal.clearFocusState()
        binding.layoutMarket.inputMarket.setTextOnly("")
        binding.layoutMarket.inputMarket.clearInputFocus()
        tradeViewModel.viewState.quantity = ""
        resetProgressSlider()
    }

    /**
     * Posts a poll request to viewState; the doPollData observer in observeViewModels answers it
     * with a new balance poll.
     */
    private fun resetSubmitState() {
        tradeViewModel.viewState.postDoPoll(true)
    }

    /**
     * The flag is one-shot: the first call after fillAmountByRate sets it only clears it and
     * leaves the slider where the user dragged it, and later calls reset normally.
     */
    internal fun resetProgressSlider() {
        if (suppressSliderReset) {
            suppressSliderReset = false
            return
        }
        binding.progressSlider.resetProgress()
    }

    /**
     * Picks the button label in three tiers: logged out shows the login text; logged in and still
     * needing KYC shows the KYC service's label when it returns a non-empty one; otherwise the buy
     * or sell format is filled with the base asset as its only argument.
     */
    private fun updateSubmitButtonText() {
        val baseAsset = tradeViewModel.viewState.baseAsset
        if (UserManager.getInstance().isLogin()) {
            if (KycService.getInstance().isNeedToVerifyKyc(kycFeatures)) {
                val kycButtonText =
                    AccountAuthHelper.getKycApiService(fragment.requireContext())
                        ?.getKycVerifyBtnText(fragment.requireContext(), kycFeatures!!)
                // A missing KYC service or an empty label falls back to the normal side-specific
                // label.
                if (kycButtonText.isNullOrEmpty()) {
                    val text =
                        if (tradeViewModel.viewState.sideData.value == OrderSide2.BUY) {
                            String.format(buyButtonFormat, baseAsset)
                        } else {
                            String.format(sellButtonFormat, baseAsset)
                        }
                    binding.btnSubmit.setText(text)
                } else {
                    binding.btnSubmit.setText(kycButtonText)
                }
            } else {
                val text = if (tradeViewModel.viewState.sideData.value == OrderSide2.BUY) {
                    String.format(buyButtonFormat, baseAsset)
                } else {
                    String.format(sellButtonFormat, baseAsset)
                }
                binding.btnSubmit.setText(text)
            }
        } else {
            binding.btnSubmit.setText(fragment.getString(R.string.log_in))
        }
    }

    /**
     * Converts a slider fraction into an input value: the free balance times the rate, written as
     * a plain decimal string. For example, a free balance of 200 and a rate of 0.25 gives 200 ×
     * 0.25 = 50, which goes into total on the buy side and into amount on the sell side.
     */
    private fun fillAmountByRate(balance: SpotAsset, rate: Float, isBuy: Boolean) {
        // A zero balance leaves the inputs untouched, so the slider moves without filling
        // anything.
        if (balance.free.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0) return
        val totalJe = TradeMath.multiplyDecimal(balance.free, rate.toString()).toPlainString()
        // Set before setText so the change handlers that follow do not snap the slider back to
        // zero.
        suppressSliderReset = true
        if (isBuy) {
            binding.inputTotal.setText(totalJe)
        } else {
            binding.inputAmount.setText(totalJe)
        }
    }

    /**
     * Shows the spendable asset for the current side: the quote asset when buying, the base asset
     * when selling. Balance data counts only when its asset matches the current symbol's asset, so
     * data left over from a previous symbol is never shown.
     */
    private fun updateBalanceText() {
        val state = tradeViewModel.viewState
        if (state.sideData.value == OrderSide2.BUY) {
            val data = state.quoteAssetData.value
            if (data != null && data.asset == state.quoteAsset) {
                // The deposit shortcut appears only for a logged-in buyer whose quote balance is
                // exactly zero; the visibility is rewritten only when it actually differs.
                val isZero =
                    UserManager.getInstance().isLogin() &&
                            data.free.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0
                val ivVisible = binding.ivDeposit.visibility == View.VISIBLE
                if (ivVisible != isZero) {
                    binding.ivDeposit.visibility = if (isZero) View.VISIBLE else View.GONE
                }
                listener?.onBalanceChanged(data)
                binding.tvBalance.text = TradeMath.formatNumber(data.free) + " " + state.quoteAsset
            } else {
                binding.ivDeposit.visibility = View.GONE
                binding.tvBalance.text = if (UserManager.getInstance().isLogin()) {
                    "-- " + state.quoteAsset
                } else {
                    "0 " + state.quoteAsset
                }
            }
        } else {
            // The deposit shortcut is used only on the buy side, so it is hidden whenever selling.
            binding.ivDeposit.visibility = View.GONE
            val data = state.baseAssetData.value
            binding.tvBalance.text = if (data != null && data.asset == state.baseAsset) {
                TradeMath.formatNumber(data.free) + " " + state.baseAsset
            } else {
                if (UserManager.getInstance().isLogin()) {
                    "-- " + state.baseAsset
                } else {
                    "0 " + state.baseAsset
                }
            }
        }
    }

    /**
     * Market orders hand the percentage to the market handler; limit-style orders fill total from
     * the quote balance when buying or amount from the base balance when selling, and do nothing
     * while that balance is still null.
     */
    private fun handleSliderProgress(progress: Float) {
        val state = tradeViewModel.viewState
        if (state.orderTypeData.value == OrderType.MARKET) {
            marketHandler.applyPercent(progress)
        } else if (state.sideData.value == OrderSide2.BUY) {
            state.quoteAssetData.value?.let { fillAmountByRate(it, progress, true) }
        } else {
            state.baseAssetData.value?.let { fillAmountByRate(it, progress, false) }
        }
    }

    /**
     * The info icon is shown only for STOP_LIMIT and OCO, the two types with a description dialog
     * in use. Inputs are cleared before the handler shows its layout, and any type not listed
     * falls back to the limit layout.
     */
    private fun applyOrderType(orderType: OrderType) {
        binding.ivOrderTypeTip.visibility =
            if (orderType == OrderType.STOP_LIMIT || orderType == OrderType.OCO) View.VISIBLE else View.GONE
        binding.tvOrderType.text = OrderTypeFormatter.format(fragment.requireContext(), orderType.type)
        clearInputs()
        when (orderType) {
            OrderType.LIMIT -> limitOrderHandler.showLimitOrderFields()
            OrderType.STOP_LIMIT -> stopLimitHandler.showStopLimitMode()
            OrderType.OCO -> ocoHandler.showLimitMode()
            OrderType.MARKET -> marketHandler.showMarketLayout()
            else -> limitOrderHandler.showLimitOrderFields()
        }
        if (tradeViewModel.isCurrentSymbolEffective()) {
            setPrice(tradeViewModel.viewState.marketData.marketPrice, false)
        }
        listener?.onOrderTypeChanged(orderType)
    }

    /**
     * Clears only amount, total and slider; the entered prices survive a side switch except for
     * market orders, which get a full clear and a freshly shown market layout.
     */
    private fun applySide(side: OrderSide2) {
        binding.inputAmount.setTextOnly("")
        binding.inputAmount.clearFocusState()
        binding.inputTotal.setTextOnly("")
        binding.inputTotal.clearFocusState()
        binding.progressSlider.resetProgress()
        binding.layoutMarket.inputMarket.clearInputFocus()
        if (side == OrderSide2.BUY) {
            binding.btnSubmit.setBuyStyle()
        } else {
            binding.btnSubmit.setSellStyle()
        }
        if (tradeViewModel.viewState.orderTypeData.value == OrderType.MARKET) {
            clearInputs()
            marketHandler.showMarketLayout()
        }
        updateBalanceText()
        updateSubmitButtonText()
        if (tradeViewModel.isCurrentSymbolEffective()) {
            setPrice(tradeViewModel.viewState.marketData.marketPrice, false)
        }
        listener?.onTradeSideChanged(side)
    }

    /**
     * The same NuiTradeInput setup serves price and amount fields: amount fields take
     * amountPrecision and amountStepSize, price fields take pricePrecision and priceStepSize.
     */
    private fun applyPriceLimits(
        limitation: TradeLimitation,
        inputView: NuiTradeInput,
        isAmountInput: Boolean
    ) {
        val scale = if (isAmountInput) limitation.amountPrecision else limitation.pricePrecision
        val step = if (isAmountInput) limitation.amountStepSize else limitation.priceStepSize
        inputView.setMaxScaleAndRefresh(scale)
        inputView.stepSize = step
    }

    /**
     * Total inputs use their own totalPrecision and totalStepSize, separate from price and amount.
     */
    private fun applyTotalLimits(limitation: TradeLimitation, inputView: NuiTradeInput) {
        val scale = limitation.totalPrecision
        val step = limitation.totalStepSize
        inputView.setMaxScaleAndRefresh(scale)
        inputView.stepSize = step
    }

    /**
     * The market data is stored on every call, while the price push is reserved for limit orders
     * on a valid symbol when the data came from the API.
     */
    override fun setMarketData(data: MarketData) {
        val state = tradeViewModel.viewState
        state.marketData = data
        if (state.orderTypeData.value == OrderType.LIMIT &&
            tradeViewModel.isCurrentSymbolEffective() &&
            data.isFromApi
        ) {
            setPrice(data.marketPrice, false)
        }
    }

    /**
     * Splits the symbol into base and quote, stores all three on viewState and starts a balance
     * poll before the placeholders are rebuilt: price and total hints use the quote asset, the
     * amount hint uses the base asset.
     */
    override fun setSymbol(symbol: String) {
        val (baseAsset, quoteAsset) = TradeMath.splitSymbol(symbol)
        val state = tradeViewModel.viewState
        state.baseAsset = baseAsset
        state.quoteAsset = quoteAsset
        state.symbol = symbol
        tradeViewModel.doBalancePoll(fragment.requireContext())
        val currentBase = tradeViewModel.viewState.baseAsset
        val currentQuote = tradeViewModel.viewState.quoteAsset
        binding.inputLimitPrice.placeholder = String.format(limitPlaceholder, currentQuote)
        binding.inputStopPrice.placeholder = String.format(stopPlaceholder, currentQuote)
        binding.inputStopLimitPrice.placeholder = String.format(stopLimitPlaceholder, currentQuote)
        binding.inputAmount.placeholder = String.format(amountPlaceholder, currentBase)
        binding.inputTotal.placeholder = String.format(totalPlaceholder, currentQuote)
        if (tradeViewModel.viewState.orderTypeData.value == OrderType.MARKET) {
            marketHandler.showMarketLayout()
        }
        // Runs after the market layout is shown so the new symbol starts with empty inputs and a
        // reset slider.
        clearInputs()
        updateSubmitButtonText()
        updateBalanceText()
    }

    /**
     * New features can change whether KYC is needed, so the button label is recomputed at once.
     */
    override fun showKycFeatures(features: NewUserKycFeaturesDto?) {
        this.kycFeatures = features
        updateSubmitButtonText()
    }

    /**
     * Shows the description for the current order type together with the limitation's minimum
     * total and quote asset; it does nothing while no order type is set.
     */
    private fun showOrderTypeDialog() {
        val state = tradeViewModel.viewState
        val orderType = state.orderTypeData.value
        if (orderType != null) {
            OrderTypeDescHelper.showOrderTypeDesc(
                fragment.requireContext(),
                orderType,
                state.tradeLimitation.minTotal,
                state.tradeLimitation.quoteAsset
            )
        }
    }

    /**
     * Any value other than OrderSide2.BUY.value selects the sell tab.
     */
    override fun selectSide(side: Int) {
        binding.tradeTab.setTradeSide(side == OrderSide2.BUY.value)
    }

    /**
     * Returns early when no order types have loaded yet. The selection callback only writes the
     * type to viewState; the orderTypeData observer then applies the layout, and the tracker gets
     * a fixed label per type or an empty one for others.
     */
    private fun showOrderTypeSelectorDialog() {
        val availableOrderTypes = orderTypeViewModel.getViewModel().list.value
        if (availableOrderTypes.isNullOrEmpty()) return
        if (orderTypeDialog == null) {
            orderTypeDialog = OrderTypeSelectorDialogFragment.newInstance { orderType ->
                tradeViewModel.viewState.setOrderType(orderType)
                val orderTypeStr = when (orderType) {
                    OrderType.LIMIT -> "Orderlimit"
                    OrderType.MARKET -> "Market"
                    OrderType.STOP_LIMIT -> "StopLimit"
                    OrderType.OCO -> "OCO"
                    else -> ""
                }
                TrTradeTracker.trackTradeOrderTypeClick(orderTypeStr)
            }
        }
        orderTypeDialog?.setData(
            availableOrderTypes,
            tradeViewModel.viewState.orderTypeData.value ?: OrderType.LIMIT
        )
        orderTypeDialog?.showDialog(fragment.childFragmentManager, "OrderTypeSelectorDialog")
    }

    /**
     * The fiat tip appears only when a price input gains focus while it already holds text.
     */
    private fun onLimitFocusChanged(tradeInput: NuiTradeInput, hasFocus: Boolean) {
        if (hasFocus && tradeInput.getText().isNotEmpty()) {
            tradeInput.showTip(tradeViewModel.formatFiatTotal(tradeInput.cleanNum))
        }
    }

    /**
     * Formats the price with pricePrecision and strips grouping commas once limits are known,
     * otherwise it only trims trailing zeros. Only clicked prices are written: LIMIT fills the
     * limit price, STOP_LIMIT and OCO fill the stop-limit price, and other types ignore the price.
     */
    override fun setPrice(price: String, isFromClick: Boolean) {
        val state = tradeViewModel.viewState
        val formattedPrice = if (state.tradeLimitation.isInitialized) {
            TradeMath.formatNumber(price, state.tradeLimitation.pricePrecision).replace(",", "")
        } else {
            TradeMath.trimTrailingZeros(price)
        }
        when (state.orderTypeData.value) {
            OrderType.LIMIT -> if (isFromClick) {
                // Set before setText so the resulting number change skips the fiat tip for this
                // programmatic fill.
                skipNextChange = true
                binding.inputLimitPrice.setText(formattedPrice)
            }
            OrderType.STOP_LIMIT, OrderType.OCO -> if (isFromClick) {
                skipNextChange = true
                binding.inputStopLimitPrice.setText(formattedPrice)
            }
            else -> {}
        }
    }

    override fun onPageShown() {}

    /**
     * Hiding the page posts a poll request, which the doPollData observer turns into a fresh
     * balance poll.
     */
    override fun onPageHidden() {
        resetSubmitState()
    }

    /**
     * Requests a balance poll and recomputes both the button label and the balance line, since
     * login and KYC state may have changed.
     */
    override fun onRefresh() {
        resetSubmitState()
        updateSubmitButtonText()
        updateBalanceText()
    }

    override fun onDataLoaded() {
        resetTradeState()
    }

    /**
     * Only logged-in users see the button disabled for an unlisted pair; logged-out users keep it
     * active because a click then opens login.
     */
    override fun setListed(listed: Boolean) {
        if (UserManager.getInstance().isLogin()) {
            binding.btnSubmit.setInactive(!listed)
        } else {
            binding.btnSubmit.setInactive(false)
        }
    }

    override fun refreshBalance() {
        tradeViewModel.doBalancePoll(fragment.requireContext())
    }

    /**
     * Loads the symbol info for the current pair; the resulting order-type list is handled by the
     * list observer in observeViewModels.
     */
    override suspend fun loadExchange() {
        super.loadExchange()
        val state = tradeViewModel.viewState
        orderTypeViewModel.getSymbolInfoSuspend(state.baseAsset, state.quoteAsset)
    }

    /**
     * Stored on viewState first so setPrice can format with pricePrecision from now on; the three
     * price inputs share price limits, amount uses amount limits, total its own.
     */
    override fun setTradeLimitation(limitation: TradeLimitation) {
        tradeViewModel.viewState.tradeLimitation = limitation
        applyPriceLimits(limitation, binding.inputLimitPrice, false)
        applyPriceLimits(limitation, binding.inputStopPrice, false)
        applyPriceLimits(limitation, binding.inputStopLimitPrice, false)
        applyPriceLimits(limitation, binding.inputAmount, true)
        applyTotalLimits(limitation, binding.inputTotal)
        // The market input's dropdown is hidden for pairs whose limitation reports isPairFromCloud
        // and shown for all others.
        if (limitation.isPairFromCloud) {
            binding.layoutMarket.inputMarket.showDropdown(false)
        } else {
            binding.layoutMarket.inputMarket.showDropdown(true)
        }
    }

    override fun setOnExchangeFunctionListener(listener: ExchangeFunctionListener) {
        this.listener = listener
    }

    /**
     * Sets BUY and LIMIT as the starting state before any observer is registered, then caches hint
     * and button format strings for later String.format calls.
     */
    private fun initViews() {
        val state = tradeViewModel.viewState
        state.setSide(OrderSide2.BUY)
        state.setOrderType(OrderType.LIMIT)
        limitPlaceholder = fragment.getString(R.string.limit_price_hint)
        stopPlaceholder = fragment.getString(R.string.stop_price_hint)
        stopLimitPlaceholder = fragment.getString(R.string.stop_limit_price_hint)
        amountPlaceholder = fragment.getString(R.string.amount_hint)
        totalPlaceholder = fragment.getString(R.string.total_hint)
        buyButtonFormat = fragment.getString(R.string.buy_asset_format)
        sellButtonFormat = fragment.getString(R.string.sell_asset_format)
        // Only on that site profile do the five numeric inputs use a space as separator.
        if (AppProfile.isTokoSite()) {
            binding.inputLimitPrice.separator = " "
            binding.inputStopPrice.separator = " "
            binding.inputStopLimitPrice.separator = " "
            binding.inputAmount.separator = " "
            binding.inputTotal.separator = " "
        }
        // Amount and total never show the fiat tip, and total also hides its step buttons.
        binding.inputAmount.enableTip = false
        binding.inputTotal.enableTip = false
        binding.inputTotal.setButtonsVisible(false)
        binding.tvStopLimitLabel.text = fragment.getString(R.string.stop_limit_label).replace("-", " ")
    }

    private fun bindInputListeners() {
        // The tab only writes the side to viewState; applySide runs from the sideData observer.
        binding.tradeTab.setOnTradeSideChangedListener { isBuy: Boolean ->
            tradeViewModel.viewState.setSide(if (isBuy) OrderSide2.BUY else OrderSide2.SELL)
            if (isBuy) {
                TrTradeTracker.trackTradeTabBuyClick()
            } else {
                TrTradeTracker.trackTradeTabSellClick()
            }
        }
        binding.flOrderType.clickWithTrigger {
            showOrderTypeSelectorDialog()
        }
        binding.ivOrderTypeTip.clickWithTrigger {
            showOrderTypeDialog()
        }
        binding.inputLimitPrice.setOnFocusChangedListener { _, hasFocus ->
            onLimitFocusChanged(binding.inputLimitPrice, hasFocus)
        }
        // Each edit of the limit price shows its fiat tip unless a programmatic fill set
        // skipNextChange, recomputes total for LIMIT or OCO, and resets the slider directly,
        // bypassing the suppressSliderReset check.
        binding.inputLimitPrice.setOnNumChangedListener { _, cleanNum ->
            if (skipNextChange) {
                skipNextChange = false
            } else {
                binding.inputLimitPrice.showTip(tradeViewModel.formatFiatTotal(cleanNum))
            }
            val state = tradeViewModel.viewState
            when {
                state.orderTypeData.value == OrderType.LIMIT -> limitOrderHandler.updateTotalFromPrice()
                state.orderTypeData.value == OrderType.OCO -> ocoHandler.updateTotalFromLimit()
            }
            binding.progressSlider.resetProgress()
        }
        binding.inputStopPrice.setOnFocusChangedListener { _, hasFocus ->
            onLimitFocusChanged(binding.inputStopPrice, hasFocus)
        }
        // The stop price feeds no total, so a change here only updates the tip.
        binding.inputStopPrice.setOnNumChangedListener { _, cleanNum ->
            if (skipNextChange) {
                skipNextChange = false
            } else {
                binding.inputStopPrice.showTip(tradeViewModel.formatFiatTotal(cleanNum))
            }
        }
        binding.inputStopLimitPrice.setOnFocusChangedListener { _, hasFocus ->
            onLimitFocusChanged(binding.inputStopLimitPrice, hasFocus)
        }
        // Changing the stop-limit price recomputes total for STOP_LIMIT and OCO orders, then
        // resets the slider.
        binding.inputStopLimitPrice.setOnNumChangedListener { _, cleanNum ->
            if (skipNextChange) {
                skipNextChange = false
            } else {
                binding.inputStopLimitPrice.showTip(tradeViewModel.formatFiatTotal(cleanNum))
            }
            val state = tradeViewModel.viewState
            when {
                state.orderTypeData.value == OrderType.STOP_LIMIT -> stopLimitHandler.refreshTotalFromInputs()
                state.orderTypeData.value == OrderType.OCO -> ocoHandler.updateTotalFromStopLimit()
            }
            binding.progressSlider.resetProgress()
        }
        // Amount and total changes are handled by separate handler objects that receive this
        // component, which lets them call resetProgressSlider.
        binding.inputAmount.setOnNumChangedListener(LimitOrderSubmitHandler(tradeViewModel, this))
        binding.inputTotal.setOnNumChangedListener(
            InputTotalHandler(
                binding,
                this,
                tradeViewModel
            )
        )
        binding.progressSlider.onProgressChanged { progress -> handleSliderProgress(progress.toFloat()) }
        binding.btnSubmit.clickWithTrigger {
            // Only an explicit false from the KYC check blocks the order; a missing KYC service
            // gives null and the order goes through.
            if (UserManager.getInstance().isLogin()){
                val kycComplete = AccountAuthHelper.getKycApiService(fragment.requireContext())
                    ?.checkKycCompletion(
                        fragment.childFragmentManager,
                        kycFeatures,
                        false,
                        KycChannel.TRADE
                    )
                if (kycComplete == false) return@clickWithTrigger
                if (tradeViewModel.viewState.sideData.value == OrderSide2.BUY) {
                    TrTradeTracker.trackTradeBuyClick()
                } else {
                    TrTradeTracker.trackTradeSellClick()
                }
                // Empty amount or total inputs are sent as empty strings instead of their cleaned
                // numbers, so the view model can tell which of the two the user filled.
                tradeViewModel.placeOrder(
                    fragment.requireContext(),
                    PlaceOrderInputArgs(
                        binding.inputLimitPrice.cleanNum,
                        binding.inputStopPrice.cleanNum,
                        binding.inputStopLimitPrice.cleanNum,
                        if (binding.inputAmount.getText().isNotEmpty()) {
                            binding.inputAmount.cleanNum
                        } else {
                            ""
                        },
                        if (binding.inputTotal.getText().isNotEmpty()) {
                            binding.inputTotal.cleanNum
                        } else {
                            ""
                        }
                    )
                )
            }else{
                fragment.navigateToLogin()
            }
        }
        // The deposit guide opens for the asset the current side spends: quote when buying, base
        // when selling.
        binding.ivDeposit.clickWithTrigger {
            TrTradeTracker.trackTrade0BalancePlusClick()
            val state = tradeViewModel.viewState
            val asset = if (state.sideData.value == OrderSide2.BUY)
                state.quoteAsset
            else
                state.baseAsset

            DepositGuideDialogFragment.newInstance(asset)
                .showDialog(
                    fragment.childFragmentManager,
                    "DepositGuideDialogFragment"
                )
        }

    }

    /**
     * Registers all LiveData observers on the fragment; sideData and orderTypeData drive the
     * layout, the asset data drives the balance line, and canTradeData, messageData and flagData
     * react to order results.
     */
    private fun observeViewModels() {
        // An empty list changes nothing. Otherwise the current type is set again when the pair
        // still offers it, or the first offered type replaces it.
        orderTypeViewModel.getViewModel().list.observe(fragment) { types ->
            if (types.isNotEmpty()) {
                val currentType = tradeViewModel.viewState.orderTypeData.value
                if (types.contains(currentType)) {
                    currentType?.let { tradeViewModel.viewState.setOrderType(it) }
                } else {
                    tradeViewModel.viewState.setOrderType(types[0])
                }
            }
        }
        // The convert dialog's loading state is handled by a TradeSideDialogHandler that receives
        // viewState and this view.
        depositViewModel.converter.loading.observe(
            fragment,
            Observer(TradeSideDialogHandler(tradeViewModel.viewState, this))
        )
        tradeViewModel.viewState.sideData.observe(fragment) { side ->
            applySide(side)
        }
        tradeViewModel.viewState.orderTypeData.observe(fragment) { orderType ->
            orderType?.let { applyOrderType(it) }
        }
        tradeViewModel.viewState.baseAssetData.observe(fragment) { updateBalanceText() }
        tradeViewModel.viewState.quoteAssetData.observe(fragment) { updateBalanceText() }
        tradeViewModel.viewState.doPollData.observe(fragment) {
            tradeViewModel.doBalancePoll(fragment.requireContext())
        }
        // After an order is placed the amount and market inputs are emptied while the prices stay,
        // then a balance poll is requested and the listener is told about the submit.
        tradeViewModel.viewState.canTradeData.observe(fragment) {
            fragment.requireContext().showToast(R.string.order_placed_toast)
            binding.inputAmount.setText("")
            binding.inputAmount.clearFocusState()
            binding.inputTotal.clearFocusState()
            binding.layoutMarket.inputMarket.setText("")
            binding.layoutMarket.inputMarket.clearInputFocus()
            resetSubmitState()
            listener?.onSubmit()
        }

        // Each message asks the deposit view model for convert info on the current side's spending
        // asset.
        tradeViewModel.viewState.messageData.observe(fragment) { message ->
            val state = tradeViewModel.viewState
            depositViewModel.getConvertInfo(
                fragment.requireContext(),
                if (state.sideData.value == OrderSide2.BUY) {
                    state.quoteAsset
                } else {
                    state.baseAsset
                }, message
            )
        }
        tradeViewModel.viewState.flagData.observe(fragment) {
            fragment.lcpEnd2()
        }
    }

}
