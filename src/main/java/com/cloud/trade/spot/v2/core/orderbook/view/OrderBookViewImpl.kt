/*
 * Binds the order book layout (ask and bid lists, market and fiat price, precision label, side
 * toggle) to an OrderBookViewModel obtained through the fragment's viewModels delegate and
 * registered with the fragment. Construction styles the lists, sets the default side, wires clicks
 * and registers observers, so depth pushes flow from the view model's asksBidsLiveData straight
 * into the two lists. The host drives it through the contract: updateLimitation loads the
 * precision range, syncs symbol and digits into view model state and starts the depth
 * subscription, while updateMarketData formats and colours the market price. onRefresh and
 * onDataLoaded start and stop the subscription, and price taps reach the single registered
 * listener with commas removed.
 */
package com.cloud.trade.spot.v2.core.orderbook.view

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.widget.orderbook.OrderBookItem
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TradeLimitation
import com.cloud.trade.api.orderbook.model.data.AsksBidsListModel
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutOrderBookBinding
import com.cloud.trade.spot.v2.core.orderbook.view.dialog.PrecisionSelectorDialogFragment
import com.cloud.trade.spot.v2.core.orderbook.viewmodel.OrderBookViewModel
import order.OrderSide
import com.binance.cloud.trade.api.OrderType
import app.trade.limitation.TradeMath
import xc.OrderBookItemClickListener
import kotlin.math.abs

/**
 * 订单簿 View 实现，负责与 UI 绑定及状态管理。
 * - 管理订阅/停止、双方向委托簿渲染、精度选择、点击交互。
 */
class OrderBookViewImpl(
    private val fragment: BaseFragment,
    private val binding: TradeSpotV2LayoutOrderBookBinding
) : OrderBookViewContract {

    // 委托簿点击监听，用于把价格回传给上层
    private var itemClickListener: OrderBookItemClickListener? = null

    // 当前选中的精度配置，用于格式化价格显示
    private var selectedPrecision: Pair<String, Int>? = null

    /**
     * Resolved lazily, so every getViewModel call returns the same fragment-scoped instance whose
     * state this class reads and writes.
     */
    private val viewModelLazy = fragment.viewModels<OrderBookViewModel>()

    /**
     * The placeholder is filled with the fiat display string, or with "--" when the push belongs
     * to another symbol.
     */
    private val fiatPriceFormat = "≈ %s"

    // 精度列表，来自 TradeLimitation.pricePrecisionRange
    private val precisionList = mutableListOf<Pair<String, Int>>()
    // 记录上一次市价，计算涨跌趋势
    private var lastMarketPrice: String = ""
    // 价格精度选择弹窗，延迟初始化
    private val precisionDialogLazy = lazy {
        // Built on the first getPrecisionDialog call and reused afterwards; a pick in the dialog
        // comes back through setPrecision.
        PrecisionSelectorDialogFragment.newInstance { data ->
            setPrecision(data)
        }
    }

    /**
     * Order matters: prepareView calls updateSide, which reads view model state, and the observers
     * are registered only after the lists have colours and a typeface.
     */
    init {
        fragment.injectExtraViewModel(getViewModel())
        prepareView()
        bindClickListener()
        observeViewModel()
    }

    /**
     * 用行情数据更新市场价及法币价格显示。
     */
    override fun updateMarketData(marketData: MarketData) {
        val marketPrice = marketData.marketPrice
        // 根据当前选中的精度格式化价格（负数表示小数位）
        val price = selectedPrecision?.let {
            // A negative second value gives the number of decimals, so -2 formats with 2 decimals
            // and 0 or any positive value formats with none; with no precision selected yet, 1
            // decimal is used.
            val digit = if (it.second < 0) {
                abs(it.second)
            } else {
                0
            }
            TradeMath.formatNumber(marketPrice, digit)
        } ?: TradeMath.formatNumber(marketData.marketPrice, 1)

        // Pushes for a symbol other than the one in view model state show "--", so a late tick
        // from a previous pair is not shown as the current price.
        if (marketData.symbol == getViewModel().getState().symbol) {
            binding.tvMarketPrice.text = price
        } else {
            binding.tvMarketPrice.text = "--"
        }
        // 根据涨跌设置颜色
        val state = TradeMath.compareTrend(lastMarketPrice, marketData.marketPrice)
        // The trend is always measured against the previous call's price, even when that call or
        // this one was for another symbol.
        lastMarketPrice = marketData.marketPrice
        // compareTrend's result is used directly as a colour resource id.
        binding.tvMarketPrice.setTextColor(fragment.requireContext().getColorRes(state))
        // 展示法币价格，为空时隐藏
        marketData.marketFiatPriceDisplay.let {
            if (it.isNotEmpty()) {
                // Visibility is written only when it changes.
                if (!binding.tvMarketFiatPrice.isVisible) {
                    binding.tvMarketFiatPrice.isVisible = true
                }
                if (marketData.symbol == getViewModel().getState().symbol) {
                    binding.tvMarketFiatPrice.text = fiatPriceFormat.format(it)
                } else {
                    binding.tvMarketFiatPrice.text = fiatPriceFormat.format("--")
                }
            } else {
                if (binding.tvMarketFiatPrice.isVisible) {
                    binding.tvMarketFiatPrice.isGone = true
                }
            }
        }
    }

    /**
     * 交易限制改变，需要刷新精度、文案以及订阅的 symbol，同时启动深度订阅。
     */
    override fun updateLimitation(limitation: TradeLimitation) {
        // The list is replaced wholesale; an empty range leaves selectedPrecision as the previous
        // limitation set it.
        this.precisionList.clear()
        this.precisionList.addAll(limitation.pricePrecisionRange)
        getViewModel().also {
            val precision = precisionList.firstOrNull()
            if (precision != null) {
                // 默认使用第一档精度
                selectedPrecision = precision
                // 若 symbol 变化或精度无效，重置为默认精度
                if (it.getState().symbol != limitation.symbol || !precisionList.any { p -> p.first == it.getState().precision.first }) {
                    // State precision is reset only when the symbol changes or the saved choice is
                    // missing from the new list; otherwise the user's earlier pick stays in state.
                    // The symbol check relies on the state symbol still holding the old value,
                    // which is only overwritten below.
                    it.getState().precision = precision
                    binding.tvPricePrecision.text = precision.first
                }
            }
            // 同步 view model 状态
            it.getState().symbol = limitation.symbol
            // Amount precision from the limitation becomes the view model's digits.
            it.getState().digits = limitation.amountPrecision
            // 重新订阅深度，准备接收推送
            it.startDepthSubscription(fragment, limitation.isPairFromCloud)
            // 分割 symbol 用于 UI 文案
            val (amountSymbol,priceSymbol) = TradeMath.splitSymbol(limitation.symbol)
            // splitSymbol yields the amount part first and the price part second; each labels its
            // own column.
            binding.tvDepthPrice.text = fragment.requireContext().getString(R.string.depth_price_label).format(priceSymbol)
            binding.tvDepthAmount.text = fragment.requireContext().getString(R.string.depth_amount_label).format(amountSymbol)
        }
    }

    /**
     * 根据下单类型调整委托簿档位数量。
     */
    override fun setOrderType(type: OrderType) {
        // Example: going from a limit order (5 rows) to MARKET gives 4, which differs from the
        // state count, so switchOrderType(4) runs; choosing MARKET again does nothing.
        val count = when (type) {
            OrderType.MARKET -> 4
            OrderType.STOP_LIMIT -> 6
            OrderType.OCO -> 8
            else -> 5
        }
        getViewModel().also {
            if (it.getState().count != count) {
                it.switchOrderType(count)
            }
        }
    }

    /**
     * 全部重置，包括深度和UI。
     */
    override fun clear() {
        // Depth is reset and empty lists are built; clearing precisionList also keeps the
        // precision dialog from opening until the next updateLimitation.
        getViewModel().also {
            it.resetDepthSubscription(fragment)
            it.buildEmptyDepthLists()
        }
        precisionList.clear()
        binding.tvPricePrecision.text = "--"
        binding.tvMarketPrice.text = "--"
        binding.tvMarketFiatPrice.text = "--"
    }

    /**
     * Page visibility is ignored here; subscription follows onRefresh and onDataLoaded instead.
     */
    override fun onPageShown() {}

    override fun onPageHidden() {}

    /**
     * Fragment 生命周期：恢复时订阅深度数据。
     */
    override fun onRefresh() {
        // Whether a subscription actually starts is decided inside the view model.
        getViewModel().also { it.subscribeIfEnabled(fragment) }
    }

    /**
     * Fragment 生命周期：暂停时，停止订阅。
     */
    override fun onDataLoaded() {
        getViewModel().stopDepthSubscription(fragment)
    }

    /**
     * 应用用户选中的精度，并刷新 UI 文案显示。
     */
    fun setPrecision(precision: Pair<String, Int>) {
        // The label is updated before the view model rebuilds the lists for the new precision.
        binding.tvPricePrecision.text = precision.first
        // 调用 view model 方法触发委托簿 UI 刷新
        getViewModel().switchPricePrecision(precision)
    }

    // 获取或构建精度弹窗，用于用户选择价格小数位数
    fun getPrecisionDialog(): PrecisionSelectorDialogFragment {
        // The same dialog instance is returned on every call.
        return precisionDialogLazy.value
    }

    // 获取 Fragment 作用域的 OrderBookViewModel
    fun getViewModel(): OrderBookViewModel = viewModelLazy.value

    /**
     * 注册点击监听，用于回调价格到外层业务。
     */
    override fun setOnOrderBookItemClickListener(listener: OrderBookItemClickListener) {
        itemClickListener = listener
    }

    // 把点击的价格回传出去，去除千分符后给调用方消费
    fun handleItemClick(item: OrderBookItem) {
        item.priceDisplay.let {
            // Empty rows are ignored; "1,234.5" is sent as "1234.5".
            if (!item.isEmpty()) {
                itemClickListener?.onPriceClick(it.replace(",", ""))
            }
        }
    }

    fun bindClickListener() {
        // 点击买/卖单项，解析价格并回传上层
        binding.orderBookAsk.onItemClickListener = {
            handleItemClick(it)
        }
        binding.orderBookBid.onItemClickListener = {
            handleItemClick(it)
        }
        // 点击市场价，回传当前市场价给上层
        binding.tvMarketPrice.clickWithTrigger {
            // text here is the price view's own text, so whatever is displayed, including "--", is
            // forwarded.
            itemClickListener?.onPriceClick(text.toString().replace(",", ""))
        }
        // 点击精度区域，弹出精度选择弹窗，允许用户调整小数位
        binding.llPricePrecision.clickWithTrigger {
            getPrecisionDialog().also { dialog ->
                if (precisionList.isNotEmpty()) {
                    // The dialog opens only when a precision range is loaded, and receives the
                    // precision currently held in state.
                    dialog.setPrecisions(precisionList, getViewModel().getState().precision)
                    dialog.showDialog(fragment.childFragmentManager, "PricePrecisionDialog")
                }
            }
        }
        // 切换买卖方向显示，图标表示当前的方向
        binding.ivOrderSide.clickWithTrigger {
            // The tag selects the side to apply and then advances: 0 applies DEFAULT and becomes
            // 1, 1 applies SELL and becomes 2, 2 applies BUY and becomes 0.
            when(binding.ivOrderSide.tag) {
                0 -> {
                    updateSide(OrderSide.DEFAULT)
                    this.tag = 1
                }
                1 -> {
                    updateSide(OrderSide.SELL)
                    this.tag = 2
                }
                2 -> {
                    updateSide(OrderSide.BUY)
                    this.tag = 0
                }
            }
        }
    }

    // 监听深度数据更新，推送到两个委托盘 UI
    fun observeViewModel() {
        getViewModel().getState().let {
            it.asksBidsLiveData.observe(fragment) { data: AsksBidsListModel ->
                binding.orderBookAsk.setData(data.asks.toList())
                binding.orderBookBid.setData(data.bids)
            }
            // Each emission of the flag ends the fragment's LCP measurement.
            it.flagLiveData.observe(fragment) {
                // 通知 Fragment 结束 LCP
                fragment.lcpEnd()
            }
        }
    }

    /**
     * 初始化委托簿样式、字体与默认买卖方向。
     */
    fun prepareView() {
        binding.root.context.let { context ->
            // 订单簿使用 Plex Regular 字体
            val tf = ResourcesCompat.getFont(context, R.font.plex_regular)
            // 卖盘配色（ask）
            binding.orderBookAsk.setColors(
                context.getColorRes(R.color.askPrimary),
                context.getColorRes(R.color.askSecondary),
                context.getColorRes(R.color.common)
            )
            binding.orderBookAsk.setTypeface(tf)

            // 买盘配色（bid）
            binding.orderBookBid.setColors(
                context.getColorRes(R.color.bidPrimary),
                context.getColorRes(R.color.bidSecondary),
                context.getColorRes(R.color.common)
            )
            binding.orderBookBid.setTypeface(tf)
            // 切换图标状态默认 0，方向默认为 DEFAULT
            binding.ivOrderSide.tag = 0
            updateSide(OrderSide.DEFAULT)
        }

    }

    /**
     * 更新买卖方向显示，同时告知 ViewModel 以驱动业务逻辑。
     */
    fun updateSide(orderSide: OrderSide) {
        // When the side is already the one in state, neither the UI nor the view model is touched.
        if (orderSide == getViewModel().getState().side) {
            return
        }
        when (orderSide) {
            OrderSide.SELL -> {
                binding.orderBookAsk.isVisible = true
                binding.orderBookBid.isVisible = false
                binding.ivOrderSide.setImageResource(R.drawable.ic_order_side_sell)
            }
            OrderSide.BUY -> {
                binding.orderBookAsk.isVisible = false
                binding.orderBookBid.isVisible = true
                binding.ivOrderSide.setImageResource(R.drawable.ic_order_side_buy)
            }
            else -> {
                binding.orderBookAsk.isVisible = true
                binding.orderBookBid.isVisible = true
                binding.ivOrderSide.setImageResource(R.drawable.ic_order_side_default)
            }
        }
        // The view model is told only after the lists and icon reflect the new side.
        getViewModel().switchOrderBookSide(orderSide)
    }

}
