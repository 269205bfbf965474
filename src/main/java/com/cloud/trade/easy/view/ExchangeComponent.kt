/*
 * Drives the easy-trade buy/sell panel. It covers the side tabs, an amount field fed only by a
 * custom number pad, percent and Max shortcuts, the balance line and submit. Pad keys and
 * shortcuts go through NumInputBuffer, which writes the EditText; its TextWatcher calls
 * refreshState, which recomputes the estimate, the error text and the submit state from the
 * amount, marketPrice and limitation. Balances arrive through the view model's LiveData from a
 * poll that restarts after each round; pause and release stop it, and resume starts it. initialize
 * must be called once after construction to wire the tabs, input and observers.
 */
package com.cloud.trade.easy.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard
import com.cloud.lib.uikit.keyboard.NumInputBuffer
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyLayoutExchangeBinding
import com.cloud.trade.easy.model.data.EasyTradeLimitation
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.trade.easy.viewmodel.EasyTradeExchangeViewModel
import com.cloud.wallet.api.dto.SpotAsset
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.LayoutDescriber
import com.velnenor.android.uikit2.tabs.TabConfig
import com.velnenor.android.uikit2.tabs.TabView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * ClassName: ExchangeComponent
 * Description: 简易交易下单组件
 *
 * 负责买卖切换、金额输入（自定义键盘）、余额展示与轮询、输入校验、确认弹窗和下单结果
 */
class ExchangeComponent(
    val fragment: BaseFragment,
    private val exchangeView: TradeEasyLayoutExchangeBinding,
    private val customKeyboard: NuiNumKeyboard,
) {

    /** 下单 ViewModel，作用域为所属 fragment */
    val viewModel by fragment.createViewModelLazy(
        EasyTradeExchangeViewModel::class,
        ViewModelStoreProvider(FragmentProvider(fragment))
    )

    /**
     * requireContext throws when the fragment is not attached, so every use of context needs an
     * attached fragment.
     */
    private val context: Context
        get() = fragment.requireContext()

    private var listener: BuySellListener? = null

    /** 当前交易限制 */
    var limitation = EasyTradeLimitation()
        /**
         * Replaced only through updateLimitation, which also resets the pad's allowed decimals for
         * the current side.
         */
        private set

    /** 是否买入 */
    var isBuy = true
        private set

    /** 当前价格（计价资产） */
    private var marketPrice = ""

    /** 自定义键盘的输入缓冲 */
    private val inputBuffer = NumInputBuffer()

    /** Whether the input is being set from the percent bar or Max, not typed on the pad */
    private var inputFromPercent = false

    val symbol: String
        get() = viewModel.exchangeState.selectedPair?.symbol ?: ""

    init {
        // 注入扩展
        fragment.injectExtraViewModel(viewModel)
    }

    fun initialize() {
        setupTabs()
        setupInput()
        observeViewModel()
        // Runs last, so the first clearInput and balance display happen with the observers already
        // attached.
        switchSide(true)
    }

    fun setOnExchangeListener(listener: BuySellListener?) {
        this.listener = listener
    }

    // 切换交易对
    fun setPair(pair: EasyTradePair) {
        // The input is cleared because it was entered in the previous pair's asset, and the
        // balance poll is started again for the new pair.
        viewModel.exchangeState.selectPair(pair)
        clearInput()
        showInputAsset()
        viewModel.startBalancePoll(context, true)
    }

    fun updateLimitation(limitation: EasyTradeLimitation) {
        this.limitation = limitation
        // Buying and selling can allow different decimals, so the pad's maxScale follows isBuy.
        inputBuffer.maxScale = limitation.getTradePrecision(isBuy)
        refreshState()
    }

    fun updateMarketData(marketData: String) {
        // Thousands separators are stripped so the price parses, e.g. "27,450.5" becomes
        // "27450.5".
        marketPrice = marketData.replace(",", "")
        refreshState()
    }

    fun pause() {
        viewModel.cancelPollJob()
    }

    fun resume() {
        viewModel.startBalancePoll(context)
    }

    fun release() {
        viewModel.cancelPollJob()
    }

    private fun setupTabs() {
        val sides = listOf(context.getString(R.string.buy), context.getString(R.string.sell))
        exchangeView.llTradeTabbar.adapter = object : KitTabLayout.TabAdapter() {
            override fun getLayoutDescriber() = LayoutDescriber.createScrollable()

            override fun getCount(): Int = sides.size

            override fun getTabView(context: Context, index: Int): TabView {
                // Index 0 is buy and 1 is sell; the selected colour follows the side.
                return ColorTransitionTab(
                    context, TabConfig.builder(context)
                        .setNormalColor(context.getColorRes(R.color.tabTextUnselected))
                        .setSelectedColor(context.getColorRes(if (index == 0) R.color.buy else R.color.sell))
                        .setText(sides[index]).build(),
                    true
                )
            }

            override fun onTabClick(index: Int, tab: TabView) {
                super.onTabClick(index, tab)
                switchSide(index == 0)
            }
        }
    }

    private fun setupInput() {
        // 输入只来自自定义键盘
        exchangeView.etInput.showSoftInputOnFocus = false
        // The buffer reports its text and caret position. setText fires the TextWatcher below, so
        // every buffer change ends in refreshState.
        inputBuffer.onChange = { text, position ->
            // An amount typed on the pad is no longer the checked percent of the balance
            if (!inputFromPercent) exchangeView.percentBar.empty()
            exchangeView.etInput.setText(text)
            exchangeView.etInput.setSelection(position)
        }
        inputBuffer.attachTo(customKeyboard, exchangeView.etInput)
        exchangeView.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshState()
            }
        })
        exchangeView.percentBar.setOnPercentChangedListener { percent ->
            val free = currentAsset()?.free ?: return@setOnPercentChangedListener
            // Rounding down at the side's precision keeps the computed share from exceeding the
            // free balance.
            setInput(NumberUtils.multiply(free, percent.toString(), limitation.getTradePrecision(isBuy), RoundingMode.DOWN).toPlainString())
        }
        exchangeView.tvMax.clickWithTrigger {
            val free = currentAsset()?.free ?: return@clickWithTrigger
            // The bar is marked as max before setInput, and setInput's flag stops onChange from
            // emptying it again.
            exchangeView.percentBar.setMaxCheck()
            setInput(NumberUtils.formatPrecision(free, limitation.getTradePrecision(isBuy), 0, RoundingMode.DOWN))
        }
        exchangeView.tvZeroBalance.clickWithTrigger {
            fragment.lifecycleScope.launch(block = EasyBuySellLauncherTwo(this@ExchangeComponent))
        }
        exchangeView.btnSubmit.clickWithTrigger { submit() }
    }

    private fun observeViewModel() {
        viewModel.exchangeState.apply {
            // Each stream updates the balance line only for the side that spends its asset: base
            // when selling, quote when buying.
            baseAssetData.observe(fragment, FunctionObserver { if (!isBuy) showBalance(it as SpotAsset) })
            quoteAssetData.observe(fragment, FunctionObserver { if (isBuy) showBalance(it as SpotAsset) })
            // 每次轮询结束后开始下一次
            pollingTriggerData.observe(fragment) {
                // The isAdded check stops a new round, and its requireContext call, once the
                // fragment is detached.
                if (it && fragment.isAdded) viewModel.startBalancePoll(context)
            }
            // 下单结果：清空输入，跳转结果页
            orderResultData.observe(fragment) {
                clearInput()
                fragment.lifecycleScope.launch(block = DelayedMessageCoroutine(this@ExchangeComponent, it))
            }
        }
    }

    private fun switchSide(buy: Boolean) {
        isBuy = buy
        inputBuffer.maxScale = limitation.getTradePrecision(buy)
        exchangeView.llTradeTabbar.setCurrentItem(if (buy) 0 else 1)
        listener?.onSideChanged(buy)
        clearInput()
        showInputAsset()
        val asset = if (buy) viewModel.exchangeState.quoteAssetData.value else viewModel.exchangeState.baseAssetData.value
        // Before any balance has loaded, the line shows "--".
        asset?.let { showBalance(it) } ?: run { exchangeView.tvBalance.text = "--" }
    }

    private fun showInputAsset() {
        val state = viewModel.exchangeState
        // Buying enters the quote amount and estimates the base asset; selling enters the base
        // amount and estimates the quote asset.
        exchangeView.tvInputAsset.text = if (isBuy) state.quoteAsset else state.baseAsset
        exchangeView.tvEstimateLabel.text = if (isBuy) state.baseAsset else state.quoteAsset
        exchangeView.btnSubmit.text = context.getString(
            if (isBuy) R.string.buy_asset_format else R.string.sell_asset_format, state.baseAsset
        )
    }

    private fun showBalance(asset: SpotAsset) {
        fragment.lifecycleScope.launch {
            val amount = BalanceAmountCoroutine(asset, this@ExchangeComponent).invoke(this)
            exchangeView.tvBalance.text = "$amount ${asset.asset}"
            // An empty free value counts as zero, and a zero balance shows the tvZeroBalance link.
            val empty = BigDecimal(asset.free.ifEmpty { "0" }).signum() == 0
            exchangeView.tvZeroBalance.visibility = if (empty) View.VISIBLE else View.GONE
            // A new balance changes the insufficient-balance check, so the input is validated
            // again.
            refreshState()
        }
    }

    private fun currentAsset(): SpotAsset? =
        if (isBuy) viewModel.exchangeState.quoteAssetData.value else viewModel.exchangeState.baseAssetData.value

    /**
     * Commas are stripped so formatted text parses as a number.
     */
    private fun inputText(): String = exchangeView.etInput.text?.toString()?.replace(",", "") ?: ""

    private fun setInput(text: String) {
        // The flag is raised only around setTextAndNotify, so onChange, running within that call,
        // leaves the percent bar as the shortcut set it.
        inputFromPercent = true
        inputBuffer.setTextAndNotify(text)
        inputFromPercent = false
    }

    private fun clearInput() {
        exchangeView.percentBar.empty()
        inputBuffer.clear()
    }

    /**
     * 校验输入并刷新预估数量、错误提示和按钮状态
     */
    private fun refreshState() {
        val input = inputText()
        // Unparsable input counts as zero, which shows "--" and disables submit.
        val amount = input.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val price = marketPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // 预估：买入为 金额/价格，卖出为 数量*价格
        exchangeView.tvEstimate.text = when {
            amount.signum() == 0 || price.signum() == 0 -> "--"
            // Buying 100 at price 25 estimates 4 in base precision; selling 2 at 25 estimates 50
            // in quote precision. Both round down.
            isBuy -> NumberUtils.formatINT(NumberUtils.divide(input, marketPrice, limitation.tradeBasePrecision, RoundingMode.DOWN).toPlainString(), limitation.tradeBasePrecision)
            else -> NumberUtils.formatINT(NumberUtils.multiply(input, marketPrice, limitation.tradeQuotePrecision, RoundingMode.DOWN).toPlainString(), limitation.tradeQuotePrecision)
        }
        val free = currentAsset()?.free?.toBigDecimalOrNull()
        val min = (if (isBuy) limitation.minTotal else limitation.minAmount).toBigDecimalOrNull() ?: BigDecimal.ZERO
        val minAsset = if (isBuy) viewModel.exchangeState.quoteAsset else viewModel.exchangeState.baseAsset
        val error = when {
            amount.signum() == 0 -> ""
            // The balance check needs a login and a loaded balance, so a guest is checked only
            // against the minimum. It runs before the minimum check, so an amount over the balance
            // shows the balance error.
            UserManager.getInstance().isLogin() && free != null && amount > free -> context.getString(R.string.trade_easy_insufficient_balance)
            // Buying checks minTotal in the quote asset and selling checks minAmount in the base
            // asset. Trailing zeros are stripped, so "10.00" shows as "10".
            amount < min -> context.getString(R.string.trade_easy_min_hint, "${min.stripTrailingZeros().toPlainString()} $minAsset")
            else -> ""
        }
        exchangeView.tvError.text = error
        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift when
        // an error appears.
        exchangeView.tvError.visibility = if (error.isEmpty()) View.INVISIBLE else View.VISIBLE
        exchangeView.btnSubmit.isEnabled = amount.signum() > 0 && error.isEmpty()
    }

    private fun submit() {
        if (!UserManager.getInstance().isLogin()) {
            // A guest goes to login and no order is placed.
            fragment.navigateToLogin()
            return
        }
        // KYC 未完成时先走认证
        val step = viewModel.currentKycStep
        // A null step lets the order go ahead; any step other than ALL_COMPLETED launches
        // verification instead.
        if (step != null && step != KycStep.ALL_COMPLETED) {
            fragment.lifecycleScope.launch(block = EasyBuySellLauncherOne(this))
            return
        }
        // The text is read now, so the confirm dialog places the amount that was shown when submit
        // was pressed.
        val input = inputText()
        if (viewModel.isSkipConfirm2()) {
            viewModel.placeOrder(context, input, isBuy, limitation)
            return
        }
        val dialog = ConfirmDialogProvider.invoke()
        dialog.setConfirmListener { skip ->
            if (skip) viewModel.setSkipConfirm2(true)
            viewModel.placeOrder(context, input, isBuy, limitation)
        }
        dialog.show(fragment.childFragmentManager, "easy_trade_confirm")
    }
}
