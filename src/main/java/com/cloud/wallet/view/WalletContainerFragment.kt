/*
 * Builds the wallet screen: a header card with the total amount, quote currency, shortcut buttons
 * and request reminders, above a tab pager of balances and, behind a gray flag, products. initView
 * sets up the tab titles, pager and pull-to-refresh, while initEvent wires header clicks to
 * navigation and binds the view model's LiveData to the header views. Tapping search measures how
 * far the header should scroll, shows the search bar and animates the AppBarLayout there, which
 * turns pull-to-refresh off; the hide-keyboard LiveData turns it back on. Zero-balance mode swaps
 * the shortcuts, list and pager for a zero-balance list and freezes AppBar scrolling. tabTitles is
 * shared by initView, AssetPagerAdapter and selectTabDelayed, and LCP monitoring is registered in
 * onCreate and marked by lcpEnd and lcpEnd2.
 */
package com.cloud.wallet.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrWalletTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.tablayout.CloudTabLayoutAdapter4
import com.cloud.lib.common.widget.tablayout.init
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.adapter.ZeroCoinAdapter
import com.cloud.wallet.adapter.ZeroCoinAdapter.ZeroCoinItem
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletFragmentContainerBinding
import com.cloud.wallet.viewmodel.ProductListViewModel
import com.cloud.wallet.viewmodel.ProductListViewModel.QuoteCurrency
import com.google.android.material.appbar.AppBarLayout
import com.misanor.apm.lcp.AutoLcpMonitor
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.navigation2.NavigatorLocator
import app.ui.ext.ViewVisibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import crypto.DeclarationDialogLocator

class WalletContainerFragment : BaseBindingFragment<WalletFragmentContainerBinding>() {

    /**
     * The ViewModelStore and factory come from the two provider objects built around this
     * fragment, so the instance's scope is whatever ContainerViewModelStoreProvider returns, not
     * necessarily this fragment's own store.
     */
    override val viewModel: ProductListViewModel by createViewModelLazy(
        ProductListViewModel::class,
        ContainerViewModelStoreProvider(this),
        factoryProducer = ContainerViewModelFactoryProvider(this)
    )

    // 滚动偏移量
    private var collapseOffset = 0

    //币种卡片
    private val headerBinding by lazy { binding.includeHeaderWallet }

    /**
     * Holds the latest trimmed search text; because it is a StateFlow, the collector in initEvent
     * receives the initial empty string once it starts, and repeated equal values are not
     * re-emitted.
     */
    private val searchQuery = MutableStateFlow("")

    //零余额的币种列表
    private val zeroBalanceAdapter by lazy(ContainerAdapterProvider)

    //是否上报零余额页面埋点
    private var trackZeroBalance = true

    companion object {
        /**
         * The int stored under "arg1" is the tab to open first; initView reads it only when the
         * APP_SIMPLE_EARN flag is on and uses 0 otherwise.
         */
        fun newInstance(arg1: Int): WalletContainerFragment {
            val fragment = WalletContainerFragment()
            val args = Bundle()
            args.putInt("arg1", arg1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wallet_fragment_container
    }

    /**
     * Called from the income observer on every amount emission, not only the first; the marker
     * name matches an entry in the lcpMethod list registered in onCreate.
     */
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun lcpEnd2() {
        super.lcpEnd2()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd2")
    }

    /**
     * The leave event is sent on every destroy, whether or not zero-balance mode was ever shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        //离开钱包页面时上报
        TrWalletTracker.trackZeroBalancePageLeave()
    }

    //币种卡片相关点击
    override fun initEvent() {

        // The success value is ignored, so the refresh indicator is stopped after failed refreshes
        // as well as successful ones.
        viewModel.getRefreshLiveData().observe(this, ContainerFunctionObserver { success: Boolean? ->
            binding.refreshWallet.finishRefresh()
        })
        //金额展示
        viewModel.getIncomeLiveData().observe(this, ContainerFunctionObserver { amount: String? ->
            headerBinding.tvAmount.text = amount
            lcpEnd()
        })
        //计价币种选择：TRY、USDT
        headerBinding.lnlySelectTarget.clickWithTrigger {
            // Guards against a click that arrives after the fragment is detached, where
            // requireContext would throw.
            if (!isAdded) return@clickWithTrigger
            // The item click maps the clicked position back into this list, so the order here
            // fixes the mapping: position 0 is TRY and 1 is USDT.
            val quoteCurrencyList = listOf(QuoteCurrency.TRY, QuoteCurrency.USDT)

            val listPopupWindow = ListPopupWindow(requireContext()).apply {
                setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.wallet_bg_popup))
                setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        quoteCurrencyList
                    )
                )
                setContentWidth(resources.getDimension(R.dimen.popupWidth).toInt())
                // The width comes from a dimension resource, and the negative horizontal offset
                // moves the popup left of the tvSelectTarget anchor by 100dp.
                horizontalOffset = ViewVisibility.dp2px(-100)
                anchorView = headerBinding.tvSelectTarget
                setOnItemClickListener { parent, view, position, id ->
                    viewModel.setQuoteCurrency(quoteCurrencyList[position])
                    // The view model is updated first; onResume also re-reads getQuoteCurrency, so
                    // the label stays in step after returning to the screen.
                    headerBinding.tvSelectTarget.text = quoteCurrencyList[position].name
                    dismiss()
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                }
            }
            listPopupWindow.show()
        }
        //金额显示隐藏
        headerBinding.ivEye.expendTouchArea(ViewVisibility.dp2px(12))
        headerBinding.ivEye.clickWithTrigger {
            // The state is read again after toggling, so the icon shows the new state: visible
            // true becomes false and the closed-eye icon is set.
            viewModel.setAmountVisible(!viewModel.isAmountVisible())
            val bgResource = if (viewModel.isAmountVisible()) {
                R.drawable.wallet_ic_eye_open
            } else {
                R.drawable.wallet_ic_eye_close
            }
            headerBinding.ivEye.setImageResource(bgResource)
        }
        //联系客服
        headerBinding.ivSupport.expendTouchArea()
        headerBinding.ivSupport.clickWithTrigger {
            // If no navigator is found the lookup returns null and the click does nothing.
            NavigatorLocator.findNavigator(requireContext())?.navigateToSupport(requireActivity())
        }
        //订单页面
        headerBinding.ivOrder.expendTouchArea()
        headerBinding.ivOrder.clickWithTrigger {
            WalletApiLocator.loadWalletApi(requireContext())?.navigateToOrderList(requireContext())
        }
        //历史记录页面
        headerBinding.ivHistory.expendTouchArea()
        headerBinding.ivHistory.clickWithTrigger {
            WalletApiLocator.loadWalletApi(requireContext())?.navigateToHistory(requireContext(), 0)
        }
        //发票页面
        headerBinding.ivInvoice.expendTouchArea()
        headerBinding.ivInvoice.clickWithTrigger {
            Router.path("/wallets/invoice").navigation(requireContext())
        }
        //充值
        headerBinding.tvDeposit.clickWithTrigger {
            // Deposit and withdraw open the same selector, with 1 passed here and 2 for withdraw.
            WalletApiLocator.loadWalletApi(requireContext())
                ?.navigateToCapitalSelector(requireActivity(), 1)
            // The deposit click is tracked only while zero-balance mode is showing; comparing with
            // true treats a not-yet-set value as false.
            if (viewModel.getZeroBalanceVisibleLiveData().value == true) {
                TrWalletTracker.trackWalletDepositClick()
            }
        }
        //提币
        headerBinding.tvWithdraw.clickWithTrigger {
            WalletApiLocator.loadWalletApi(requireContext())
                ?.navigateToCapitalSelector(requireActivity(), 2)
        }
        //划转
        headerBinding.tvTransfer.clickWithTrigger {
            // The pre-check runs in lifecycleScope, so it is cancelled when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(block = TransferPreCheckCoroutine(this@WalletContainerFragment))
        }
        //Pnl分析值
        viewModel.getPnlLiveData().observe(this, ContainerFunctionObserver { pnl: Pair<String, Int>? ->
            if (pnl != null) {
                ViewVisibility.visible(headerBinding.rllyPnl)
                headerBinding.tvPnlValue.text = pnl.first
                // A failure resolving the color is printed and the text keeps its previous color,
                // so the value still shows.
                try {
                    headerBinding.tvPnlValue.setTextColor(
                        getColorRes(pnl.second)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ViewVisibility.gone(headerBinding.rllyPnl)
            }
        })
        //今日收益说明弹窗
        headerBinding.tvToday.clickWithTrigger {
            showTodayPnlTipDialog()
        }

        //Pnl分析跳转
        headerBinding.tvPnlValue.clickWithTrigger {
            // Navigates only when a spot account exists, passing its BTC total and its fiat total
            // in the current display currency, formatted by NumberUtils.formatPrice.
            viewModel.getSpotAccount()?.let {
                WalletApiLocator.loadWalletApi(requireContext())
                    ?.navigateToPnlAnalysis(
                        requireContext(),
                        it.totalOfBtc,
                        NumberUtils.formatPrice(
                            it.calculateFiatTotalAmount(CurrencyManager.getInstance().getCurrentCurrency().name)
                                .toPlainString(),
                            true
                        )
                    )
            }
        }

        //搜索监听
        binding.searchBar.setOnInputListener {
            // Trimming makes whitespace-only input count as empty, and because StateFlow drops
            // equal values, adding a trailing space to "btc" emits nothing new.
            searchQuery.value = it.trim()
        }
        //搜索防抖
        lifecycleScope.launch {
            // Only a value that stays unchanged for 100ms reaches the collector: typing "b", "bt",
            // "btc" with shorter gaps delivers just "btc".
            searchQuery
                .debounce(100)
                .collect(QueryFlowCollector(this@WalletContainerFragment))
        }

        // The gray flag is read once when events are wired, so a later change to it does not show
        // or hide the entry until initEvent runs again.
        binding.includeHeaderWallet.rllySmallConvertBnb.visibility =
            if (GrayCenter.getGrayResult("APP_DUST_CONVERT_BNB")) {
                View.VISIBLE
            } else {
                View.GONE
            }

        //小额兑换
        binding.includeHeaderWallet.rllySmallConvertBnb.clickWithTrigger {
            (WalletApiLocator.loadWalletApi(AppUtils.getContext()))?.navigateToSmallConvert(
                requireContext()
            )
        }

        binding.includeHeaderWallet.rllySmallConvertTry.visibility =
            if (GrayCenter.getGrayResult("APP_DUST_CONVERT_TRY")) {
                View.VISIBLE
            } else {
                View.GONE
            }

        //小额兑换TRY
        binding.includeHeaderWallet.rllySmallConvertTry.clickWithTrigger {
            (WalletApiLocator.loadWalletApi(AppUtils.getContext()))?.navigateToSmallConvert(
                requireContext(),
                "TRY"
            )
        }

        //搜索入口点击
        binding.ivSearch.expendTouchArea()
        binding.ivSearch.clickWithTrigger {
            // The offset must be measured before the search bar appears and the header moves,
            // because it reads the views' current positions on screen.
            computeCollapseOffset()
            ViewVisibility.visible(binding.searchBar)
            binding.searchBar.editDelegate.getEditText().requestFocus()
            ViewVisibility.gone(binding.ivSearch)
            KeyboardHelper.showSoftInput(binding.searchBar.editDelegate.getEditText())

            // Runs after the bar is shown and the keyboard requested; the animation also turns off
            // pull-to-refresh once the target offset is reached.
            animateAppBarOffset()
        }
        //收起键盘及搜索框
        viewModel.getHideKeyboardLiveData().observe(this, ContainerFunctionObserver { hide: Boolean ->
            if (hide) {
                // Re-enables the pull-to-refresh that animateAppBarOffset turned off; the bar
                // falls back to the icon only when its text is empty, so an active filter stays
                // visible.
                binding.refreshWallet.enableRefresh(true)
                KeyboardHelper.hideKeyboard(requireActivity().window.decorView)
                if (binding.searchBar.editDelegate.getText().trim().isEmpty()) {
                    ViewVisibility.gone(binding.searchBar)
                    ViewVisibility.visible(binding.ivSearch)
                }
            }
        })
        //小额资产显示
        viewModel.getZeroBalanceVisibleLiveData().observe(this, ContainerFunctionObserver { showZeroBalance: Boolean ->
            if (showZeroBalance) {
                //小额资产
                ViewVisibility.visible(binding.includeHeaderWallet.rvZeroBalance)
                //快捷入口
                ViewVisibility.gone(binding.includeHeaderWallet.llFunctions)
                //今日收益、累计收益
                ViewVisibility.gone(binding.includeHeaderWallet.rllyPnl)
                // Zero-balance mode hides the tab list and pager together and stops AppBar
                // scrolling; the page event is sent on each true emission while trackZeroBalance
                // is set.
                ViewVisibility.gone(binding.rllyList)
                ViewVisibility.gone(binding.vpAssetStaking)
                //禁止AppBar滚动
                setAppBarScrollFlags(false)
                if (trackZeroBalance) {
                    TrWalletTracker.trackZeroBalancePage()
                }
            } else {
                ViewVisibility.gone(binding.includeHeaderWallet.rvZeroBalance)
                //快捷入口
                ViewVisibility.visible(binding.includeHeaderWallet.llFunctions)
                ViewVisibility.visible(binding.rllyList)
                ViewVisibility.visible(binding.vpAssetStaking)
                // Leaving zero-balance mode restores the list, the pager and AppBar scrolling.
                setAppBarScrollFlags(true)
            }
        })
        //小额资产
        viewModel.getZeroBalanceListLiveData().observe(this, ContainerFunctionObserver { list: List<ZeroCoinItem>? ->
            binding.includeHeaderWallet.rvZeroBalance.improve()
            // Every list emission applies improve, a new vertical layout manager and the shared
            // adapter again before the items are set.
            binding.includeHeaderWallet.rvZeroBalance.layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    orientation = RecyclerView.VERTICAL
                }
            binding.includeHeaderWallet.rvZeroBalance.adapter = zeroBalanceAdapter
            zeroBalanceAdapter.setList(list)
        })
        //待提交申请数量提醒
        viewModel.getRequestCountLiveData().observe(this, ContainerFunctionObserver { size: Int ->
            if (size > 0) {
                ViewVisibility.visible(binding.includeHeaderWallet.includeDepositSubmit.root)
                if (size <= 99) {
                    binding.includeHeaderWallet.includeDepositSubmit.tvRequestCount.text =
                        size.toString()
                    binding.includeHeaderWallet.includeDepositSubmit.tvRequestCount.setBackgroundResource(
                        R.drawable.wallet_bg_request_count
                    )
                } else {
                    binding.includeHeaderWallet.includeDepositSubmit.tvRequestCount.text = "99+"
                    binding.includeHeaderWallet.includeDepositSubmit.tvRequestCount.setBackgroundResource(
                        R.drawable.wallet_bg_request_count_more
                    )
                }
                // The exposure event is sent on every emission with a positive count, not only
                // when the reminder first appears.
                TrTravelRuleTracker.trackWalletTravelRuleExposure()
            } else {
                ViewVisibility.gone(binding.includeHeaderWallet.includeDepositSubmit.root)
            }
        })
        binding.includeHeaderWallet.includeDepositSubmit.root.clickWithTrigger {
            //跳转页面
            DeclarationDialogLocator.loadNavigator(requireContext())?.navigateToTransactionDeclarationList(requireContext())
            TrTravelRuleTracker.trackWalletTravelRuleClick()
        }
        
        viewModel.getKycStepVisibleLiveData().observe(this, ContainerFunctionObserver { showKycStep: Boolean ->
            binding.includeHeaderWallet.includeKycStep.root.isVisible = true == showKycStep
        })
        
        // lcpEnd2 runs on every emission of this LiveData, whatever the value.
        viewModel.lcpEndLiveData.observe(this, ContainerFunctionObserver { ended: Boolean? ->
            lcpEnd2()
        })
    }

    override fun initView() {

        // Kotlin requires this val to be assigned in both branches below before it is used at the
        // end of the method.
        val pager: Int
        // With the flag on there are two tabs and the start tab comes from the arguments, so
        // newInstance(1) opens the products tab; with it off there is one tab and the start is
        // always 0.
        val pagers = if (GrayCenter.getGrayResult("APP_SIMPLE_EARN")) {
            pager = arguments?.getInt("arg1", 0) ?: 0
            listOf(
                getString(R.string.wallet_tab_balances),
                getString(R.string.wallet_tab_products)
            )
        } else {
            val titles = listOf(
                getString(R.string.wallet_tab_balances)
            )
            pager = 0
            titles
        }
        // Must be set before the pager adapter is attached, because AssetPagerAdapter.getItemCount
        // reads this list.
        tabTitles = pagers
        binding.refreshWallet.enableLoadMore(false)
        binding.refreshWallet.enableRefresh(true)
        binding.refreshWallet.setOnRefreshListener {
            viewModel.refreshData()
        }
        binding.vpAssetStaking.adapter = AssetPagerAdapter()
        // With saving disabled the pager does not restore its own page; the start page always
        // comes from setCurrentItem below.
        binding.vpAssetStaking.isSaveEnabled = false
        // Swiping is disabled, so the page changes only through the tabs or selectTabDelayed.
        binding.vpAssetStaking.isUserInputEnabled = false
        binding.tabLayout.init(
            tabTitles,
            binding.vpAssetStaking,
            0,
            adapter = CloudTabLayoutAdapter4(tabTitles),
        )
        // The start tab is selected after init has bound the tab layout to the pager.
        binding.tabLayout.setCurrentItem(pager)
    }

    //tab标题
    private var tabTitles: List<String> = arrayListOf()

    //计算搜索时 AppBar 需要滚动到的偏移量
    private fun computeCollapseOffset() {
        val location1 = IntArray(2)
        val location2 = IntArray(2)
        binding.topTargetView.getLocationOnScreen(location1) //目标视图在屏幕上的位置
        binding.includeHeaderWallet.tvDeposit.getLocationOnScreen(location2) //充值按钮在屏幕上的位置
        // abs makes the order of the two views irrelevant; only their vertical distance on screen
        // counts.
        val visibleHeight = Math.abs(location2[1] - location1[1])
        // The offset is negative so the AppBar moves up by the distance minus 16dp: views at y 200
        // and 800 give 600, and at 3x density the result is -600 + 48 = -552.
        collapseOffset = -visibleHeight + ViewVisibility.dp2px(16)
    }

    /**
     * 设置 AppBarLayout 的滚动标志
     */
    private fun setAppBarScrollFlags(canScroll: Boolean) {
        // 获取 AppBarLayout 的第一个子视图
        val rsylytHeader = binding.applayout.getChildAt(0)

        // 获取该子视图的布局参数
        val params = rsylytHeader.layoutParams

        // 将布局参数转换为 AppBarLayout.LayoutParams
        // 这是一个特殊的 LayoutParams，专门用于处理 AppBarLayout 内部子视图的布局和滚动行为
        val layoutParams = params as AppBarLayout.LayoutParams
        // 根据 canScroll 参数决定滚动标志
        if (canScroll) {
            // 设置滚动标志为 SCROLL_FLAG_SCROLL 和 SCROLL_FLAG_ENTER_ALWAYS
            // SCROLL_FLAG_SCROLL: 允许该视图参与滚动
            // SCROLL_FLAG_ENTER_ALWAYS: 向下滚动时该视图立即进入
            // 0x04 | 0x01 的计算结果是 0x05
            layoutParams.scrollFlags = 0x04 or 0x01
            // 将修改后的 LayoutParams 应用到子视图上
            rsylytHeader.layoutParams = layoutParams
        } else {
            // 当 canScroll 为 false 时，设置滚动标志为 0，即不允许滚动
            layoutParams.scrollFlags = 0
        }
    }

    /**
     * 将 AppBarLayout 动画滚动到 collapseOffset，到达后禁用下拉刷新
     */
    private fun animateAppBarOffset() {
        val params: ViewGroup.LayoutParams = binding.applayout.layoutParams
        val behaviorRaw = (params as CoordinatorLayout.LayoutParams).behavior
        // If the AppBar's behavior is not an AppBarLayout.Behavior, the method returns without
        // animating and pull-to-refresh stays on.
        val behavior = behaviorRaw as? AppBarLayout.Behavior ?: return

        val startOffset = behavior.topAndBottomOffset
        val endOffset = collapseOffset

        // Animates over 200ms from the current offset to collapseOffset, for example from 0 to
        // -552.
        ValueAnimator.ofInt(startOffset, endOffset).apply {
            duration = 200
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                behavior.setTopAndBottomOffset(value)
                // Only the final frame equals the end value, so refresh is turned off once the
                // header reaches its target and not during the move.
                if (value == collapseOffset) {
                    binding.refreshWallet.enableRefresh(false)
                }
            }
            start()
        }
    }

    private fun showTodayPnlTipDialog() {
        val dialog = TipDialog(
            requireContext(),
            resources.getString(R.string.wallet_today_pnl_tip_content)
        )
        // Back and outside touches close the dialog, and with the icon and cancel button hidden,
        // confirm is the only button.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.hideTipIcon(true)
        dialog.hideCancelBtn(true)
        dialog.setHeader(dialog.context.getString(R.string.wallet_today_pnl_tip_title))
        // getConfirmBtn can return null, in which case the custom label is not applied.
        dialog.getConfirmBtn()?.text = dialog.context.getString(R.string.wallet_today_pnl_tip_confirm)
        dialog.setDialogBtnClickListener(ConfirmDialogListener(dialog))
        dialog.show()
    }

    /**
     * The index must fall inside tabTitles, for example 0 or 1 with two tabs and only 0 with one;
     * anything else is ignored.
     */
    fun selectTabDelayed(index: Int) {
        // 延迟切换 ViewPager 页面
        if (isAdded && index >= 0 && index <= tabTitles.size - 1) {
            // The switch runs 200ms later on the main thread, so isAdded is checked again, and any
            // exception from setting the page is printed rather than thrown.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    try {
                        binding.vpAssetStaking.currentItem = index
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 200)
        }
    }

    /**
     * Each resume re-shows the stored quote currency and calls loadData(false), so returning to
     * the screen reloads the data.
     */
    override fun onResume() {
        super.onResume()
        headerBinding.tvSelectTarget.text = viewModel.getQuoteCurrency().name
        viewModel.loadData(false)
    }

    /**
     * Page count follows tabTitles, so it shows one page without the APP_SIMPLE_EARN flag and two
     * with it.
     */
    inner class AssetPagerAdapter : FragmentStateAdapter(
        childFragmentManager,
        lifecycle
    ) {
        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            // Position 0 is the balances page and 1 the products page; any other position gets a
            // blank Fragment.
            return when (position) {
                0 -> WalletBalancesFragment.newInstance()
                1 -> ProductListFragment.newInstance()
                else -> Fragment()
            }
        }

        /**
         * The id equals the position, so each position keeps a fixed id between calls.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate; the config names lcpEnd and lcpEnd2 as the methods
        // that mark this screen's LCP end points.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.wallet.view.WalletContainerFragment\",\"lcpMethod\":[\"lcpEnd\",\"lcpEnd2\"],\"desc\":\"Wallet\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        // The view built by the base class is passed to AutoLcpMonitor, and whatever it returns
        // becomes the fragment's view.
        return AutoLcpMonitor.onFragmentViewCreated(fragmentView, this)
    }

}
