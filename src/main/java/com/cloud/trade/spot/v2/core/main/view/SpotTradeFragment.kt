/*
 * Hosts the spot trading screen and wires five view components (order book, exchange panel,
 * open-order toolbar, open-order list and kline header) plus a pre-listing countdown handler to
 * one shared SpotTradeViewModel2. initView copies the symbol into viewModel.uiState, builds the
 * components, applies the layout for the stored mode flag and attaches listeners. onVisibleFirst
 * calls switchTradePair, which pushes the symbol into every component and asks the view model to
 * resubscribe. LiveData from uiState, observed in initEvent, fans out to the components, and
 * component listeners notify one another. onVisibleExceptFirst calls onRefresh, while onInvisible
 * reuses onDataLoaded to stop loading state and the countdown.
 */
package com.cloud.trade.spot.v2.core.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.uikit.ext.tintIcon
import com.cloud.trade.api.model.dto.TradePairDto
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2FragmentMainBinding
import com.cloud.trade.spot.v2.core.exchange.view.ExchangeComponent
import com.cloud.trade.spot.v2.core.exchange.view.ExchangeFunctionListener
import com.cloud.trade.spot.v2.core.exchange.view.ExchangeView
import com.cloud.trade.spot.v2.core.kline.view.KlineController
import com.cloud.trade.spot.v2.core.kline.view.KlineSymbolView
import com.cloud.trade.spot.v2.core.main.viewmodel.SpotTradeViewModel2
import com.cloud.trade.spot.v2.core.openorder.view.OnOpenOrderFunctionListener
import com.cloud.trade.spot.v2.core.openorder.view.OnOpenOrderToolFunctionListener
import com.cloud.trade.spot.v2.core.openorder.view.OpenOrderFragmentPresenter
import com.cloud.trade.spot.v2.core.openorder.view.OpenOrderToolPresenter
import com.cloud.trade.spot.v2.core.openorder.view.OpenOrderToolView
import com.cloud.trade.spot.v2.core.openorder.view.OpenOrderView
import com.cloud.trade.spot.v2.core.orderbook.view.OrderBookViewContract
import com.cloud.trade.spot.v2.core.orderbook.view.OrderBookViewImpl
import com.cloud.wallet.api.dto.SpotAsset
import com.misanor.apm.lcp.AutoLcpMonitor
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType
import xc.OrderBookItemClickListener
import navigation.DepositNavigator
import app.trade.limitation.TradeMath

/**
 * 现货交易主页面 Fragment
 *
 * 功能：
 * - 管理交易面板的整体UI和生命周期
 * - 协调交易面板各个组件的交互
 * - 处理用户操作和页面导航
 *
 * 页面结构：
 * ├── 顶部导航栏（TitleBar）
 * ├── 功能页签（转换、LorlaDex、质押）
 * ├── 交易工具栏（涨跌幅、反馈、K线、收藏）
 * └── 交易面板主体
 *     ├── 订单簿（OrderBookViewContract）
 *     ├── 交易操作（ExchangeView）
 *     └── 当前订单（OpenOrderView）
 */
class SpotTradeFragment : BaseBindingFragment<TradeSpotV2FragmentMainBinding>(), TradePanelCallbacks {

    /**
     * Fills the private fields straight after construction. initView later copies symbol into
     * viewModel.uiState, so a fragment built without this factory starts with an empty symbol and
     * a null extraListener.
     */
    companion object Factory {

        /**
         * 新建现货交易实例
         * @param symbol 交易对
         * @param tradeSide 交易方向
         */
        fun newInstance(symbol: String?, tradeSide: Int?, extraListener: SpotTradeListener): SpotTradeFragment {
            return SpotTradeFragment().apply {
                // A null or empty symbol falls back to "USDT_TRY". For example, newInstance("",
                // null, l) yields symbol "USDT_TRY", and tradeSide stays at the
                // OrderSide2.BUY.value default.
                this.symbol = if (symbol.isNullOrEmpty()) {
                    // 默认交易对
                    "USDT_TRY"
                } else {
                    symbol
                }
                // A null tradeSide keeps the BUY default. A non-null value is stored as given,
                // with no range check here.
                tradeSide?.let {
                    this.tradeSide = it
                }
                // This is the only receiver for favorite and pair-switch events. Every call site
                // uses ?., so with a null listener those events are dropped.
                this.extraListener = extraListener
            }
        }
    }

    /** UI组件 */
    private lateinit var orderBookComponent: OrderBookViewContract

    /**
     * All lateinit components are assigned only in setupComponents. Any path that touches them
     * before initView has run throws UninitializedPropertyAccessException. This one is internal
     * rather than private, so other code in the module can reach the exchange panel.
     */
    internal lateinit var exchangeComponent: ExchangeView

    private lateinit var openOrderToolComponent: OpenOrderToolView

    private lateinit var openOrderComponent: OpenOrderView

    private lateinit var klineComponent: KlineSymbolView

    /**
     * Receives the binding and exchangeComponent. Its callback reselects the current symbol, and
     * onDataLoaded stops its countdown.
     */
    private lateinit var preListedViewHandler: TradePanelCountdownController

    /** 是否跳过下一次恢复 */
    private var skipNextResume: Boolean = false

    /** 页面监听器 */
    private var extraListener: SpotTradeListener? = null

    /** 交易模块的 ViewModel */
    override val viewModel by createViewModelLazy(
        SpotTradeViewModel2::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = null
    )

    /** 交易对 */
    private var symbol: String = ""

    /** 交易方向 */
    private var tradeSide = OrderSide2.BUY.value

    /**
     * 获取布局 ID
     * @return 布局 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.trade_spot_v2_fragment_main
    }

    /**
     * 设置组件
     */
    private fun setupComponents() {
        // Each component gets this fragment and its own sub-view of the binding. exchangeComponent
        // must be assigned before the countdown controller, because the controller receives it as
        // a constructor argument.
        binding.apply {
            orderBookComponent = OrderBookViewImpl(this@SpotTradeFragment, layoutTradePanel.layoutOrderbook)
            exchangeComponent = ExchangeComponent(this@SpotTradeFragment, layoutTradePanel.layoutExchange)
            openOrderToolComponent = OpenOrderToolPresenter(this@SpotTradeFragment, layoutOpenOrderTool)
            openOrderComponent = OpenOrderFragmentPresenter(this@SpotTradeFragment, rvOrders)
            klineComponent = KlineController(this@SpotTradeFragment, layoutKline)
            preListedViewHandler = TradePanelCountdownController(
                this@SpotTradeFragment, this,
                exchangeComponent
            ) {
                // When the controller invokes this lambda, the symbol already held in uiState is
                // reselected rather than a new one, with an ExchangeLoadCoroutine tied to this
                // fragment passed as the callback.
                viewModel.selectSymbol(viewModel.uiState.symbol, callback = ExchangeLoadCoroutine(this@SpotTradeFragment))
            }
        }
    }

    /**
     * Shows the KYC notice bar only for non-empty content; an empty string hides it, which is how
     * handleKycStatus clears the tip. In both branches the spacer above the toolbar follows the
     * stored mode flag: hidden when the flag is true, shown otherwise.
     */
    private fun showNotificationTip(content: String) {
        // The flag is read from LocalStore on every call and defaults to false. A missing key
        // therefore counts as the layout where the tab row is shown.
        val isTraderMode = LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)
        binding.apply {
            if (content.isNotEmpty()) {
                notificationTip.visibility = View.VISIBLE
                notificationTip.content = content
                spaceAboveToolbar.visibility = if (isTraderMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                notificationTip.visibility = View.GONE
                spaceAboveToolbar.visibility = if (isTraderMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        // Handlers are registered once, after setupComponents, because they call into the lateinit
        // components. Each click reads viewModel.uiState.symbol when it fires, so it acts on the
        // pair selected at that moment.
        binding.apply {
            // 导航
            titleBar.apply {
                setLeftIconClick {
                    requireActivity().finish()
                }
                setRightIconClick {
                    DepositNavigator.openFeedback(this@SpotTradeFragment)
                }
                setRightIcon2Click {
                    // selectedPair may still be null, in which case the quotation page is not
                    // opened.
                    viewModel.uiState.selectedPair?.let {
                        DepositNavigator.openQuotationDetails(
                            requireActivity(),
                            it.symbol,
                            it.type
                        )
                    }
                }
                // 处理收藏按钮点击
                setRightIcon3Click {
                    // Logged-out users are sent to login and favorites are left unchanged. The
                    // icon's isSelected, set by the favoriteStateLiveData observer, decides
                    // between remove and add; a null view counts as not selected, so the pair is
                    // added.
                    if (UserManager.getInstance().isLogin()) {
                        if (it?.isSelected != true) {
                            viewModel.addToFavorites(viewModel.uiState.symbol)
                        } else {
                            viewModel.removeFromFavorites(viewModel.uiState.symbol)
                        }
                    } else {
                        navigateToLogin()
                    }
                }
            }

            // 页签
            tradeTabLayout.apply {
                // Convert 页签点击
                onConvertClick {
                    // 跳转至 Convert 页面
                    TrConvertTracker.trackTradeConvertTabClick()
                    // Each tab opens its page from the hosting activity. setupViews and onVisible
                    // show this tab row only when the stored mode flag is false.
                    DepositNavigator.openConvert(requireActivity())
                }
                onLorlaDexClick {
                    // 跳转至 LorlaDex 页面
                    DepositNavigator.openLorlaDex(requireActivity())
                }
                onStakingClick {
                    // 跳转至 Stake 页面
                    DepositNavigator.openStaking(requireActivity())
                }
            }

            // 工具栏
            toolbar.apply {
                // 支持切换交易对
                switchTradePairClick = {
                    // 如果外部没有设置监听器，则不处理
                    extraListener?.onSwitchTradePair(viewModel.uiState.symbol)
                }
                // 跳转至反馈页面
                feedbackClick = {
                    TrTradeTracker.trackTradeFeedbackClick()
                    DepositNavigator.openFeedback(this@SpotTradeFragment)
                }
                // 跳转至K线页面
                klineClick = {
                    TrTradeTracker.trackTradeKlineClick()
                    viewModel.uiState.selectedPair?.let {
                        DepositNavigator.openQuotationDetails(
                            requireActivity(),
                            it.symbol,
                            it.type
                        )
                    }
                }
                // The toolbar passes its own selected state, where true means the pair is already
                // a favorite, so the click removes it. When favoriteStateLiveData emits, the
                // observer updates both this toolbar and the title bar icon.
                favoriteClick = { isSelected ->
                    TrTradeTracker.trackTradeFavoriteClick()
                    if (UserManager.getInstance().isLogin()) {
                        if (isSelected) {
                            viewModel.removeFromFavorites(viewModel.uiState.symbol)
                        } else {
                            viewModel.addToFavorites(viewModel.uiState.symbol)
                        }
                    } else {
                        navigateToLogin()
                    }
                }
            }

            // 处理订单簿的点击事件
            orderBookComponent.setOnOrderBookItemClickListener(object : OrderBookItemClickListener {
                // A tapped order-book price is passed to the exchange panel through setPrice.
                override fun onPriceClick(price: String) {
                    exchangeComponent.setPrice(price, true)
                }
            })

            // 处理交易面板的事件(余额更新和价格更新)
            exchangeComponent.setOnExchangeFunctionListener(object : ExchangeFunctionListener {
                // The exchange panel reports side, balance and order type changes. Side and
                // balance go to the open-order toolbar; order type goes to the order book.
                override fun onTradeSideChanged(tradeSide: OrderSide2) {
                    openOrderToolComponent.setTradeSide(tradeSide)
                }

                override fun onBalanceChanged(balance: SpotAsset) {
                    openOrderToolComponent.setBalance(balance)
                }

                override fun onOrderTypeChanged(orderType: OrderType) {
                    orderBookComponent.setOrderType(orderType)
                }

                // After a submit, the open-order list reloads its orders.
                override fun onSubmit() {
                    openOrderComponent.refreshOrders()
                }
            })

            // 处理当前订单工具的事件
            openOrderToolComponent.setOnOpenOrderToolFunctionListener(object : OnOpenOrderToolFunctionListener {
                override fun onRefresh() {
                    openOrderComponent.showCancelAllDialog()
                }

                override fun onVisibilityChanged(isShow: Boolean) {
                    openOrderComponent.setListHidden(isShow)
                }

                override fun onHiddenChanged(isHidden: Boolean) {
                    openOrderComponent.setHidden(isHidden)
                }
            })

            // 处理当前订单列表的事件
            openOrderComponent.setOnOpenOrderFunctionListener(object : OnOpenOrderFunctionListener {
                override fun onAdjustSuccess() {
                }

                // Any loading change ends whichever refresh or load-more spinner is running,
                // through finishRefreshingView.
                override fun onLoadingChanged() {
                    finishRefreshingView()
                }

                // Counts go to the toolbar. Load-more stays enabled only while total is positive:
                // total 0 disables it, total 3 keeps it on.
                override fun onOrderCountChanged(num: Int, total: Int) {
                    openOrderToolComponent.updateCounts(num, total)
                    refreshLayout.enableLoadMore(total > 0)
                }
            })

            // 处理刷新事件
            refreshLayout.setRefreshListener {
                onPageHidden()
            }
            // 处理加载更多事件
            refreshLayout.setLoadMoreListener {
                onPageShown()
            }
        }
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        // Both gestures start enabled; onOrderCountChanged later toggles load-more.
        binding.apply {
            // 初始化列表状态（默认为刷新和加载更多）
            refreshLayout.enableRefresh(true)
            refreshLayout.enableLoadMore(true)
            // Flag false gives the tab row, the spacer and the toolbar's feedback, kline and
            // favorite actions, with the title bar hidden. Flag true hides those and shows the
            // title bar, whose right icons carry the same three actions.
            val isTraderMode = LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)
            if (!isTraderMode) {
                tradeTabLayout.visibility = View.VISIBLE
                spaceAboveToolbar.visibility = View.VISIBLE

                titleBar.visibility = View.GONE
                toolbar.apply {
                    setFeedbackVisible(true)
                    setKlineVisible(true)
                    setFavoriteVisible(true)
                }
            } else {
                tradeTabLayout.visibility = View.GONE
                spaceAboveToolbar.visibility = View.GONE

                titleBar.visibility = View.VISIBLE
                // The title bar favorite icon starts unselected with the FAVORITE_OFF tint until
                // favoriteStateLiveData emits.
                titleBar.rightIcon3View.apply {
                    isSelected = false
                    tintIcon(this, R.color.FAVORITE_OFF)
                }
                toolbar.apply {
                    setFeedbackVisible(false)
                    setKlineVisible(false)
                    setFavoriteVisible(false)
                }
            }
        }
    }

    /**
     * 结束刷新和加载更多状态
     */
    private fun finishRefreshingView() {
        // Each finish call is guarded by its in-progress check. A call while neither spinner runs
        // changes nothing.
        binding.apply {
            if (refreshLayout.isInRefreshing())
                refreshLayout.finishRefresh()
            if (refreshLayout.isInLoadingMore())
                refreshLayout.finishLoadMore()
        }
    }

    /**
     * Turns KYC features into a notice text, but only when KycService reports that verification is
     * needed. The new flow picks a tip for the current step and clears it for any other step.
     * newKycFlow false shows the generic verify tip. For example, newKycFlow true with currentStep
     * ADDRESS_VERIFY shows trade_kyc_tip_address_verify.
     */
    private fun handleKycStatus(features: NewUserKycFeaturesDto?) {
        if (KycService.getInstance().isNeedToVerifyKyc(features)) {
                if (features != null && features.newKycFlow) {
                // 新KYC流程
                when (features.currentStep) {
                    KycStep.ID_VERIFY -> showNotificationTip(getString(R.string.trade_kyc_tip_id_verify))
                    KycStep.ADDRESS_VERIFY -> showNotificationTip(getString(R.string.trade_kyc_tip_address_verify))
                    KycStep.VIDEO_CALL -> showNotificationTip(getString(R.string.trade_kyc_tip_video_call))
                    KycStep.ADD_FUND -> showNotificationTip(getString(R.string.trade_kyc_tip_add_fund))
                    else -> showNotificationTip("")
                }
            } else if (features?.newKycFlow == false) {
                // 默认KYC流程
                showNotificationTip(getString(R.string.trade_kyc_tip_verify))
            } else {
                // Reached only when features is null but verification is still reported as needed;
                // the tip is cleared.
                showNotificationTip("")
            }
        } else {
            showNotificationTip("")
        }
    }

    /**
     * 选择交易对
     * @param symbol 交易对符号
     */
    fun switchTradePair(symbol: String, tradeSide: Int?) {
        // The next onRefresh consumes this flag and skips refreshApisIfNeed once, since
        // selectSymbol below already resubscribes. The component onRefresh calls still run.
        skipNextResume = true

        // 更新选中的交易对
        viewModel.uiState.symbol = symbol
        // A null side keeps the current one, so a pair switch preserves buy or sell unless the
        // caller passes a side.
        tradeSide?.let { this.tradeSide = it }

        // 1. 更新所有组件的交易对
        // 切换交易对页面的信息
        val (baseName, quoteName) = TradeMath.splitSymbol(symbol)
        // The toolbar shows the two parts returned by splitSymbol, joined with a slash.
        binding.toolbar.setTradePair("$baseName/$quoteName")

        // 切换交易对、交易方向时清空订单簿数据
        orderBookComponent.clear()

        // 切换交易方向
        exchangeComponent.selectSide(this.tradeSide)

        // 切换当前订单交易对的过滤
        openOrderToolComponent.filterBySymbol(symbol)
        // Components receive the new symbol before the view model resubscribes, so filters and
        // labels change before fresh market data arrives.
        exchangeComponent.setSymbol(symbol)
        openOrderComponent.onSymbolSelected(symbol)
        klineComponent.onSymbolChanged(symbol)

        // 2. 重新订阅市场数据
        viewModel.selectSymbol(symbol) {
            // Completion of selectSymbol: the balance is refreshed and the exchange info for the
            // new pair is reloaded.
            exchangeComponent.refreshBalance()
            // the pair's order types (its exchange info), as the pre-listed pair's countdown end loads them
            exchangeComponent.loadExchange()
        }
    }

    /**
     * Forwards to four components; the open-order toolbar is not notified.
     */
    override fun onPageShown() {
        orderBookComponent.onPageShown()
        exchangeComponent.onPageShown()
        openOrderComponent.onPageShown()
        klineComponent.onPageShown()
    }

    /**
     * Reselects the current symbol with false as the second argument, then forwards the hidden
     * state to the same four components as onPageShown.
     */
    override fun onPageHidden() {
        // 重新获取市场数据
        viewModel.selectSymbol(viewModel.uiState.symbol, false)

        orderBookComponent.onPageHidden()
        exchangeComponent.onPageHidden()
        openOrderComponent.onPageHidden()
        klineComponent.onPageHidden()
    }

    /**
     * 初始化事件
     */
    override fun initEvent() {
        // Each observer uses this fragment as its lifecycle owner and calls lateinit components,
        // so emissions must not be delivered before setupComponents has run.
        viewModel.uiState.apply {
            preListedInfoLiveData.observe(this@SpotTradeFragment, LiveDataFunctionObserver {
                preListedViewHandler.bindPreListedInfo(it)
            })

            tradeLimitationLiveData.observe(this@SpotTradeFragment, LiveDataFunctionObserver {
                // The order book receives limits only for pairs the view model reports as
                // tradable. The exchange panel always receives them, and the kline always receives
                // the symbol with isPairFromCloud.
                val isTradable = viewModel.isSymbolTradable(it.symbol)

                if (isTradable) {
                    // 设置 OrderBookView 的交易对信息
                    orderBookComponent.updateLimitation(it)
                }

                exchangeComponent.setTradeLimitation(it)
                klineComponent.onPairSelected(it.symbol, it.isPairFromCloud)
            })

            marketDataLiveData.observe(this@SpotTradeFragment, LiveDataFunctionObserver {
                // The 24h change and its colour resource are applied on every emission. The order
                // book, exchange panel and order list get the data only when isEffective is true.
                binding.toolbar.setChange24h(it.change24h, requireContext().getColorRes(it.change24hTextColor))
                if (it.isEffective) {
                    // 更新订单簿的市场数据
                    orderBookComponent.updateMarketData(it)
                    exchangeComponent.setMarketData(it)
                    openOrderComponent.setMarketData(it)
                }
            })

            // 收藏对列表更新
            favoritePairsLiveData.observe(this@SpotTradeFragment, LiveDataFunctionObserver {
                // 通知外部组件
                extraListener?.onFavoritesLoaded(it)
            })

            // One boolean sets the title bar icon's selection and tint, the toolbar's favorite
            // status and the listener call. setRightIcon3Click reads that icon state to choose add
            // or remove, and no listener call is made while selectedPair is null.
            favoriteStateLiveData.observe(this@SpotTradeFragment, LiveDataFunctionObserver { isFavorite ->
                // 处理收藏状态
                binding.titleBar.rightIcon3View.apply {
                    if (isFavorite) {
                        isSelected = true
                        tintIcon(this, R.color.FAVORITE_ON)
                    } else {
                        isSelected = false
                        tintIcon(this, R.color.FAVORITE_OFF)
                    }
                }

                // 更新工具栏的收藏状态
                binding.toolbar.setFavoriteStatus(isFavorite)

                // 通知外部组件
                selectedPair?.let {
                    extraListener?.onFavoriteChanged(it, isFavorite)
                }
            })

            // The same nullable KYC value goes to the notice bar, the exchange panel and the
            // open-order toolbar.
            newUserKycLiveData.observe(this@SpotTradeFragment, LiveDataFunctionObserver { value ->
                // 处理KYC状态
                handleKycStatus(value)
                // 交易面板的KYC功能
                exchangeComponent.showKycFeatures(value)
                // 当前订单工具的KYC功能
                openOrderToolComponent.setKycFeatures(value)
            })
        }
    }

    /**
     * 初始化组件
     */
    override fun initView() {
        // 页面曝光
        TrTradeTracker.trackTradePageView()

        // 初始化ViewModel
        // 设置交易对
        viewModel.uiState.symbol = symbol

        // setupListeners registers on the components created here, so this call must come first.
        // uiState.symbol is set beforehand, and the countdown callback reads it later.
        setupComponents()
        setupViews()
        setupListeners()
    }

    /**
     * 当页面恢复时调用
     */
    override fun onRefresh() {
        // switchTradePair sets this flag. For example, on first visibility the flag becomes true,
        // the next onRefresh skips refreshApisIfNeed and clears it, and the refresh after that
        // calls the API again.
        if (skipNextResume) {
            // 如果跳过下一次恢复，则重置标志位并返回
            skipNextResume = false
        } else {
            // 按需刷新接口数据
            viewModel.refreshApisIfNeed()
        }

        // 通知所有组件
        orderBookComponent.onRefresh()
        exchangeComponent.onRefresh()
        openOrderComponent.onRefresh()
        klineComponent.onRefresh()
    }

    /**
     * Hides the loading dialog, notifies four components and stops the pre-listing countdown.
     * onInvisible calls it as well.
     */
    override fun onDataLoaded() {
        hideLoadingDialog()
        orderBookComponent.onDataLoaded()
        exchangeComponent.onDataLoaded()
        openOrderComponent.onDataLoaded()
        klineComponent.onDataLoaded()

        preListedViewHandler.stopCountdown()
    }

    // 加载时间统计
    override fun lcpEnd() {
        // Each of the three overrides keeps the base behaviour, then reports its own label to
        // AutoLcpMonitor. The labels match the lcpMethod list registered in onCreate.
        super.lcpEnd()

        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    // 加载时间统计
    override fun lcpEnd2() {
        super.lcpEnd2()

        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd2")
    }

    // 加载时间统计
    override fun lcpEnd3() {
        super.lcpEnd3()

        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd3")
    }

    /**
     * 当页面不可见时调用
     */
    override fun onInvisible() {
        // 停止所有刷新
        onDataLoaded()
        // onDataLoaded runs before the base class handles invisibility, so the dialog, spinners
        // and countdown are stopped first.
        super.onInvisible()
    }

    /**
     * 页面变为可见
     */
    override fun onVisible() {
        super.onVisible()

        // Reapplies setupViews' mode layout on every visibility, because the flag is reread each
        // time. In the flag-true case the spacer follows the notice bar instead of staying hidden,
        // and the title bar favorite icon is not reset. KYC features are fetched again afterwards.
        binding.apply {
            val isTraderMode = LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)
            if (!isTraderMode) {
                tradeTabLayout.visibility = View.VISIBLE
                spaceAboveToolbar.visibility = View.VISIBLE
                titleBar.visibility = View.GONE
                toolbar.apply {
                    setFeedbackVisible(true)
                    setKlineVisible(true)
                    setFavoriteVisible(true)
                }
            } else {
                tradeTabLayout.visibility = View.GONE
                spaceAboveToolbar.visibility = if (notificationTip.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                titleBar.visibility = View.VISIBLE
                toolbar.apply {
                    setFeedbackVisible(false)
                    setKlineVisible(false)
                    setFavoriteVisible(false)
                }
            }
        }

        // 更新KYC状态
        viewModel.getUserKycFeatures()
    }

    /**
     * The first visibility goes to onVisibleFirst instead. Each later one calls onRefresh, where
     * skipNextResume takes effect.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()

        // 刷新数据
        onRefresh()
    }

    /**
     * 首次可见
     */
    override fun onVisibleFirst() {
        // Uses the uiState.symbol set in initView and the factory's tradeSide, so the components
        // are bound to the pair before observeMarketData starts. This call also sets
        // skipNextResume.
        super.onVisibleFirst()

        // 切换到指定的交易对
        switchTradePair(viewModel.uiState.symbol, tradeSide)

        viewModel.observeMarketData(this)

        // 加载页面公告
        CommonTipPrompter.instance.apply {
            // Both prompter calls share the context and lifecycleScope with different type codes;
            // only the second is scoped to the current symbol.
            getCommonTip(requireContext(), lifecycleScope, 4)
        }

        // 加载页面弹窗提醒
        CommonTipPrompter.instance.apply {
            getCommonTip(
                requireContext(),
                lifecycleScope,
                5,
                symbol = viewModel.uiState.symbol
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is registered before super.onCreate with a JSON config naming this class and
        // its three lcpEnd methods.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment\",\"lcpMethod\":[\"lcpEnd\",\"lcpEnd2\",\"lcpEnd3\"],\"desc\":\"Trade\"}"
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Host callbacks held in extraListener: the selected pair's favorite state, the loaded
     * favorites list, and the toolbar's switch-pair request carrying the current symbol.
     */
    interface SpotTradeListener {

        /**
         * 当前交易对收藏状态已更新
         */
        fun onFavoriteChanged(pair: TradePairDto, isFavorite: Boolean)

        /**
         * 收藏列表更新
         */
        fun onFavoritesLoaded(favorites: List<FavoritePair>)

        /**
         * 切换交易对请求
         */
        fun onSwitchTradePair(symbol: String)
    }

    /**
     * The base class's root view is passed through AutoLcpMonitor, and the view it returns becomes
     * this fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //获取Fragment跟布局
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // LCP监听
        return AutoLcpMonitor.onFragmentViewCreated(rootView, this)
    }
}
