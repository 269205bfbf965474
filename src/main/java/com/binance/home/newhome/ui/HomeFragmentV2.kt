/*
 * Builds the home screen: header buttons, a KYC step card or wallet card, a function grid, and two
 * tabbed ViewPager2 sections (markets and banners). initEvent binds click handlers and
 * HomeViewModel LiveData observers that show, hide and fill the included layouts. initView sets up
 * pull-to-refresh, the market pager and the grid, while the banner pager is built only in
 * onVisibleFirst. Page fragments are cached by position in marketFragments and bannerFragments,
 * which the adapters, page callbacks and refresh listener all read. Login state is re-applied by
 * refreshLoginState from onResume and from a local broadcast receiver registered in onCreate and
 * removed in onDestroy.
 */
package com.binance.home.newhome.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.binance.home.R
import com.binance.home.databinding.FragmentHomeVvBinding
import com.binance.home.newhome.adapter.HomeFunctionAdapter
import com.binance.home.newhome.viewmodel.HomeViewModel
import com.binance.home.newhome.widget.HomeKycWarningDialog
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRiskScoreTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.tablayout.CloudTabLayoutAdapter
import com.cloud.lib.common.widget.tablayout.init
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.DialogPosition
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.notification.NuiNotification
import com.misanor.apm.lcp.AutoLcpMonitor
import com.x.library.zxing.activity.ScanFragmentActivity
import crypto.DeclarationDialogLocator
import app.navigation2.NavigatorLocator
import com.permissionx.guolindev.PermissionX
import app.navigation.RegisterNavigatorResolver
import app.route.RouteNavigator
import app.ui.ext.hide
import app.ui.ext.show

/**
 * Its viewModel is supplied by the createViewModelLazy override further down, and observers use
 * the fragment itself as lifecycle owner.
 */
class HomeFragmentV2 : BaseBindingFragment<FragmentHomeVvBinding>() {

    /**
     * Bound to the four-column grid in initView and filled by the homeFunctions observer through
     * setList.
     */
    internal val functionAdapter by lazy { HomeFunctionAdapter(this) }
    /**
     * Each entry gives a tabName string resource for the tab titles and is passed to
     * HomeMarketListFragment for positions above 0; its size sets both the market page count and
     * the offscreen limit.
     */
    internal val marketTabs by lazy(AllEntryTypesProvider)
    /**
     * Page fragments keyed by pager position and filled lazily by getMarketFragment, so the
     * adapter, the page callback and the refresh listener all get the same instance for a
     * position; a position not yet created has no entry and is skipped on refresh.
     */
    private val marketFragments = HashMap<Int, BaseFragment>()

    /**
     * Supplies banner tab titles and the banner page count, read only once onVisibleFirst builds
     * the banner pager.
     */
    internal val bannerTabs by lazy(AllCardTypesProvider)
    /**
     * Filled only by BannerPagerAdapter.createFragment; the banner page callback and the refresh
     * listener read it, so a page not yet created is neither measured nor refreshed.
     */
    internal val bannerFragments = HashMap<Int, BaseFragment>()

    override fun getLayoutId() = R.layout.fragment_home_vv

    @SuppressLint("SetTextI18n")
    override fun initEvent(): Unit = with(binding) {
        // The fragment does not open the sidebar itself; it only sends the action through
        // LocalBroadcastManager for a receiver in the same process.
        rllyLogo.clickWithTrigger {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("action.openSidebar"))
        }

        ivSupport.clickWithTrigger {
            openHaoDesk()
            TrHomeTracker.trackHomeCSClick()
        }

        // Camera permission is requested on every tap; onCameraPermission starts the scanner only
        // when all requested permissions were granted.
        ivScan.clickWithTrigger {
            PermissionX.init(this@HomeFragmentV2).permissions(Manifest.permission.CAMERA)
                .request { allGranted, grantedList, deniedList ->
                    onCameraPermission(allGranted, grantedList, deniedList)
                }
        }

        searchBar.clickWithTrigger {
            RouteNavigator.build("/home/search").navigation(requireContext())
            TrHomeTracker.trackHomeSearchClick()
        }

        // Every emission first passes the data to showRiskScoreDialog, then shows exactly one of
        // the four step cards and hides the wallet; a null value or any other step shows the
        // wallet and hides the whole step section.
        viewModel.kycFeatures.observe(this@HomeFragmentV2) { data ->
            showRiskScoreDialog(data)
            when (data?.currentStep) {
                KycStep.ID_VERIFY -> {
                    includeWallet.root.hide()
                    includeKycSteps.root.show()
                    includeKycSteps.includeKycStep1.root.show()
                    includeKycSteps.includeKycStep2.root.hide()
                    includeKycSteps.includeKycStep3.root.hide()
                    includeKycSteps.includeKycStep4.root.hide()
                    // newKycFlow picks a step-specific tip, otherwise the shared R.string.S; for
                    // example ADDRESS_VERIFY with newKycFlow false shows step 2 with R.string.S.
                    includeKycSteps.includeKycStep1.tvTips1.text =
                        if (data.newKycFlow) getString(R.string.O) else getString(R.string.S)
                    // The click handler is set again on each emission, so the button always acts
                    // through a handler built for the current fragment.
                    includeKycSteps.includeKycStep1.btnVerifyIdentity.clickWithTrigger(
                        block = IdVerifyClickHandler(this@HomeFragmentV2)
                    )
                    TrHomeTracker.trackHomepageIDVerifyExposure()
                }
                KycStep.ADDRESS_VERIFY -> {
                    includeWallet.root.hide()
                    includeKycSteps.root.show()
                    includeKycSteps.includeKycStep1.root.hide()
                    includeKycSteps.includeKycStep2.root.show()
                    includeKycSteps.includeKycStep3.root.hide()
                    includeKycSteps.includeKycStep4.root.hide()
                    includeKycSteps.includeKycStep2.tvTips1.text =
                        if (data.newKycFlow) getString(R.string.P) else getString(R.string.S)
                    includeKycSteps.includeKycStep2.btnVerifyIdentity.clickWithTrigger(
                        block = AddressVerifyClickHandler(this@HomeFragmentV2)
                    )
                    TrHomeTracker.trackHomepageAddressVerifyExposure()
                }
                KycStep.ADD_FUND -> {
                    includeWallet.root.hide()
                    includeKycSteps.root.show()
                    includeKycSteps.includeKycStep1.root.hide()
                    includeKycSteps.includeKycStep2.root.hide()
                    includeKycSteps.includeKycStep3.root.show()
                    includeKycSteps.includeKycStep4.root.hide()
                    includeKycSteps.includeKycStep3.tvTips1.text =
                        if (data.newKycFlow) getString(R.string.Q) else getString(R.string.S)
                    includeKycSteps.includeKycStep3.btnVerifyIdentity.clickWithTrigger(
                        block = TryDepositClickHandler(this@HomeFragmentV2)
                    )
                    TrHomeTracker.trackHomepageTryDepositExposure()
                }
                KycStep.VIDEO_CALL -> {
                    includeWallet.root.hide()
                    includeKycSteps.root.show()
                    includeKycSteps.includeKycStep1.root.hide()
                    includeKycSteps.includeKycStep2.root.hide()
                    includeKycSteps.includeKycStep3.root.hide()
                    includeKycSteps.includeKycStep4.root.show()
                    includeKycSteps.includeKycStep4.tvTips1.text =
                        if (data.newKycFlow) getString(R.string.R) else getString(R.string.S)
                    includeKycSteps.includeKycStep4.btnVerifyIdentity.clickWithTrigger(
                        block = VideoCallClickHandler(this@HomeFragmentV2)
                    )
                    TrHomeTracker.trackHomeVideoCallExposure()
                }
                else -> {
                    includeWallet.root.show()
                    includeKycSteps.root.hide()
                }
            }
        }
        // The pair carries the balance text first and the fiat text second; only when both are
        // empty does the zero-balance view with tvDeposit2 appear. For ("", "10") the balance view
        // still shows, with an empty amount, and for ("12.5", "") the fiat line is GONE.
        viewModel.routeEvent.observe(this@HomeFragmentV2) {
            if (it.first.isEmpty() && it.second.isEmpty()) {
                includeWallet.rootWalletZero.show()
                includeWallet.rootWallet.hide()
                includeWallet.tvDeposit2.clickWithTrigger(block = HomeDepositClickHandler(this@HomeFragmentV2))
            } else {
                includeWallet.rootWalletZero.hide()
                includeWallet.rootWallet.show()
                includeWallet.tvAmountName.text = getString(R.string.f0, "TRY")
                includeWallet.tvAmount.text = it.first
                includeWallet.tvAmountFiat.text = it.second
                includeWallet.tvAmountFiat.visibility =
                    if (it.second.isNotEmpty()) View.VISIBLE else View.GONE
                includeWallet.tvDeposit.clickWithTrigger(block = HomeDepositFallbackClickHandler(this@HomeFragmentV2))
            }
        }
        // The expanded state is not stored; it is read from groupBalance's visibility on each tap,
        // and the icon is swapped to match.
        includeWallet.ivExpand.clickWithTrigger {
            if (includeWallet.groupBalance.isVisible) {
                includeWallet.groupBalance.hide()
                includeWallet.ivExpand.setImageResource(R.drawable.O)
            } else {
                includeWallet.groupBalance.show()
                includeWallet.ivExpand.setImageResource(R.drawable.P)
            }
        }

        // Ends the pull-to-refresh spinner started by the listener set in initView.
        viewModel.refreshTrigger.observe(this@HomeFragmentV2) {
            refreshLayout.finishRefresh()
        }

        // Logged-out users go to the login route with CLEAR_TOP instead of the inbox; the click is
        // tracked in both cases.
        rllyInbox.clickWithTrigger {
            if (UserManager.getInstance().isLogin()) {
                NavigatorLocator.findNavigator(requireContext())?.navigateToInbox(requireContext())
            } else {
                RouteNavigator.build("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(requireContext())
            }
            TrHomeTracker.trackHomeInboxClick()
        }

        // An empty list hides the grid; lcpEnd runs after the list is set so the monitor marks the
        // point when the functions are bound.
        viewModel.homeFunctions.observe(this@HomeFragmentV2) { data ->
            includeFunctions.rvFunctions.isVisible = data.isNotEmpty()
            functionAdapter.setList(data)
            lcpEnd()
        }
        includeNoneLogin.btnLogin.clickWithTrigger {
            RouteNavigator.build("/loginv2/login").navigation(requireActivity())
            TrHomeTracker.trackHomeLoginClick()
            TrRegisterTracker.trackHomepageSignupLoginClick()
        }
        // Calls updateInboxBadge with userCache false, so a logged-in user's count is always
        // fetched again rather than read from the store.
        EventBus.with<Boolean>("event_cloud_message_unread_count_refresh").observeInLifecycle(this@HomeFragmentV2) {
            updateInboxBadge()
        }
        // The pair is (page position, height); the pager is resized only when that page is the one
        // shown and the height differs. With currentItem 1 and height 600, (1, 800) sets 800 while
        // (2, 800) is ignored.
        viewModel.rankPair.observe(this@HomeFragmentV2) {
            if (includeMarkets.marketVp.currentItem == it.first && it.second != includeMarkets.marketVp.layoutParams.height) {
                val lp = includeMarkets.marketVp.layoutParams
                lp.height = it.second
                includeMarkets.marketVp.layoutParams = lp
            }
        }
        // getMarketFragment creates the page's fragment if needed, but only a fragment whose view
        // already exists is measured.
        includeMarkets.marketVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getMarketFragment(position)?.view?.let {
                    // 获取到了Fragment，就直接监听去设置高度
                    it.post {
                        try {
                            if (isAdded) {
                                // An exact width with an unspecified height gives the page's full
                                // content height, which becomes the pager height because a
                                // ViewPager2 does not wrap its pages; errors are recorded instead
                                // of thrown.
                                it.measure(
                                    View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                                if (includeMarkets.marketVp.layoutParams.height != it.measuredHeight) {
                                    val lp = includeMarkets.marketVp.layoutParams
                                    lp.height = it.measuredHeight
                                    includeMarkets.marketVp.layoutParams = lp
                                }
                            }
                        } catch (e: Exception) {
                            FirebaseUtil.recordException(e)
                        }
                    }
                }
                // Only positions 2 to 5 send a tracking event; positions 0 and 1 send none.
                when (position) {
                    2 -> {
                        TrHomeTracker.trackHomeNewlistingClick()
                    }
                    3 -> {
                        TrHomeTracker.trackHomeGainersClick()
                    }
                    4 -> {
                        TrHomeTracker.trackHomeLosersClick()
                    }
                    5 -> {
                        TrHomeTracker.trackHome24VolClick()
                    }
                }
            }
        })
        // Unlike the market callback, this reads only the cache and never creates a banner
        // fragment, then applies the same post, measure and resize steps.
        includeBanners.bannerVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bannerFragments[position]?.view?.let {
                    // 获取到了Fragment，就直接监听去设置高度
                    it.post {
                        try {
                            if (isAdded) {
                                it.measure(
                                    View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                                if (includeBanners.bannerVp.layoutParams.height != it.measuredHeight) {
                                    val lp = includeBanners.bannerVp.layoutParams
                                    lp.height = it.measuredHeight
                                    includeBanners.bannerVp.layoutParams = lp
                                }
                            }
                        } catch (e: Exception) {
                            FirebaseUtil.recordException(e)
                        }
                    }
                }
            }
        })
        // Same rule as rankPair for the banner pager: a (position, height) pair applies only to
        // the selected page and only when the height changes.
        viewModel.balancePair.observe(this@HomeFragmentV2) {
            if (includeBanners.bannerVp.currentItem == it.first && it.second != includeBanners.bannerVp.layoutParams.height) {
                val lp = includeBanners.bannerVp.layoutParams
                lp.height = it.second
                includeBanners.bannerVp.layoutParams = lp
            }
        }
        // Logged-in users ignore this text; for guests an empty string falls back to R.string.G.
        viewModel.contentLiveData.observe(this@HomeFragmentV2) { text ->
            if (!UserManager.getInstance().isLogin()) {
                includeNoneLogin.tvNoneLoginTips.text =
                    if (text.isEmpty()) getString(R.string.G) else text
            }
        }
        // A positive count shows the card: 1 to 99 show the number on background h, and 100 or
        // more show "99+" on background i, so 150 reads "99+". Zero or less hides it, and exposure
        // is tracked on each positive emission.
        viewModel.depositCountLiveData.observe(this@HomeFragmentV2) {
            val count = it
            if (count > 0) {
                binding.includeDepositSubmit.root.show()
                if (count <= 99) {
                    binding.includeDepositSubmit.tvRequestCount.text = count.toString()
                    binding.includeDepositSubmit.tvRequestCount.setBackgroundResource(R.drawable.h)
                } else {
                    binding.includeDepositSubmit.tvRequestCount.text = "99+"
                    binding.includeDepositSubmit.tvRequestCount.setBackgroundResource(R.drawable.i)
                }
                TrTravelRuleTracker.trackHomeTravelRuleExposure()
            } else {
                binding.includeDepositSubmit.root.hide()
            }
        }
        binding.includeDepositSubmit.root.clickWithTrigger {
            DeclarationDialogLocator.loadNavigator(requireContext())?.navigateToTransactionDeclarationList(requireContext())
            TrTravelRuleTracker.trackHomeTravelRuleClick()
        }
        // The login-state emission marks the second render point watched by AutoLcpMonitor.
        viewModel.loginStateLiveData.observe(this@HomeFragmentV2) {
            lcpEnd2()
        }

        // 首次注册 -> 监听注册成功 -> 标记需要弹出kyc提示
        RegisterNavigatorResolver.resolve(requireContext())?.registerSuccessEvent?.observeInLifecycle(requireActivity()) {
            if (it.isNullOrEmpty()) {
                viewModel.initialized = true
            }
        }
    }

    // 风险评分弹窗
    internal fun showRiskScoreDialog(kycFeature: NewUserKycFeaturesDto?) {
        val version = kycFeature?.kycFlowVersion ?: 0
        if (kycFeature?.addressVerified == 1 && kycFeature?.riskScoreVerified == 0 && version > 0) {
            TrRiskScoreTracker.trackRiskScoreDialogExposure()
            val dialog = TipDialog(
                requireContext(),
                getString(R.string.a0),
                R.drawable.S,
                R.layout.B
            )

            dialog.setContentAlignment(DialogPosition.START)
            // Outside taps are disabled here, and the key listener below consumes Back, so only
            // the dialog buttons handled by RiskScoreDialogListener can close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
            dialog.hideCancelBtn(true)
            dialog.setBtnTexts(getString(R.string.l0), getString(R.string.j))
            dialog.setDialogBtnClickListener(RiskScoreDialogListener(dialog, this))
            (dialog.getCustomView() as? NuiNotification?)?.let {
                it.content = getString(R.string.Z)
            }
            // Returns true for every key event whose code is BACK, consuming both down and up,
            // while other keys pass through.
            dialog.setOnKeyListener { _, _, event ->
                return@setOnKeyListener event.keyCode == KeyEvent.KEYCODE_BACK
            }
            dialog.show()
        }
    }

    /**
     * Only allGranted decides the outcome; the scanner is started with request code 1, and a
     * denial does nothing.
     */
    private fun onCameraPermission(
        allGranted: Boolean,
        grantedList: List<String?>,
        deniedList: List<String?>,
    ) {
        if (allGranted) {
            ScanFragmentActivity.startScanActivity(requireActivity(), 1)
        }
    }

    override fun initView() {
        binding.refreshLayout.enableRefresh(true)
        binding.refreshLayout.enableLoadMore(false)
        // A refresh reloads home data and refreshes only the currently shown market and banner
        // pages, and only if their fragments are already cached.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.initHome()
            marketFragments[binding.includeMarkets.marketVp.currentItem]?.refresh()
            bannerFragments[binding.includeBanners.bannerVp.currentItem]?.refresh()
        }
        //market部分
        binding.includeMarkets.apply {
            // Tab titles follow marketTabs order, so tab index and pager position match.
            val tabContents = marketTabs.map {
                getString(it.tabName)
            }.toList()
            marketTabLayout.init(tabContents, binding.includeMarkets.marketVp, 0, CloudTabLayoutAdapter(tabContents))
            marketVp.adapter = MarketPagerAdapter()
            // Save is disabled so the pager does not restore its own page state; an offscreen
            // limit equal to the tab count keeps every created page alive, and swiping is off so
            // pages change only through the tabs.
            marketVp.setSaveEnabled(false)
            marketVp.offscreenPageLimit = marketTabs.size
            marketVp.isUserInputEnabled = false
            // 登录：自选  游客：行情列表
            if (UserManager.getInstance().isLogin()) {
                marketTabLayout.setCurrentItem(0)
            } else {
                marketTabLayout.setCurrentItem(1)
            }
        }
        //功能区
        binding.includeFunctions.rvFunctions.improve()
        binding.includeFunctions.rvFunctions.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.includeFunctions.rvFunctions.adapter = functionAdapter

        // Passing true lets a stored unread count fill the badge without a request when one
        // exists.
        updateInboxBadge(true)
    }

    //布局加载结束
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun lcpEnd2() {
        super.lcpEnd2()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd2")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is configured before super.onCreate, naming this class, the two methods
        // lcpEnd and lcpEnd2, and a description.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.home.newhome.ui.HomeFragmentV2\",\"lcpMethod\":[\"lcpEnd\",\"lcpEnd2\"],\"desc\":\"Home\"}"
        )
        super.onCreate(savedInstanceState)
        // Home data is requested in onCreate, so it loads once per fragment instance rather than
        // on each view creation; later loads come from pull-to-refresh.
        viewModel.initHome()
        // Registered on the application context for both login and logout actions, and
        // unregistered in onDestroy, so the receiver lives exactly as long as the fragment.
        LocalBroadcastManager.getInstance(AppUtils.getContext()).registerReceiver(
            loginReceiver, IntentFilter("com.x.action.user.login.ok").apply {
                addAction("com.x.action.user.logout.ok")
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is passed through AutoLcpMonitor, which returns the view the fragment
        // actually uses.
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(AppUtils.getContext()).unregisterReceiver(loginReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model the screen is hidden while paused; onResume clears it.
        viewModel.setFragmentHide(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setFragmentHide(false)
        // Re-applies login state on every resume, so a login or logout that happened elsewhere
        // shows up when the user returns.
        refreshLoginState()
    }

    /**
     * The banner pager is built on first visibility, not in initView, so bannerFragments stays
     * empty and banner refreshes do nothing until then.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        //banner部分
        binding.includeBanners.apply {
            val tabContents = bannerTabs.map {
                getString(it.tabName)
            }.toList()
            bannerTabLayout.init(tabContents, binding.includeBanners.bannerVp, 0, CloudTabLayoutAdapter(tabContents))
            bannerVp.adapter = BannerPagerAdapter()
            bannerVp.setSaveEnabled(false)
            bannerVp.offscreenPageLimit = bannerTabs.size
            bannerVp.isUserInputEnabled = false
            bannerTabLayout.setCurrentItem(0)
        }
    }

    /**
     * Guests get the home text fetched, the guest card shown and the step, wallet and deposit
     * cards hidden. Logged-in users fetch KYC unless cacheEnabled is set, and may see the warning
     * dialog once initialized is true and the per-uid "kyc_warning" flag is not stored true. Every
     * path leaves cacheEnabled false, so later calls always fetch KYC.
     */
    internal fun refreshLoginState() {
        if (UserManager.getInstance().isLogin()) {
            binding.includeNoneLogin.root.hide()
            if (!viewModel.cacheEnabled) {
                viewModel.fetchKyc()
            }
            if (viewModel.initialized && !LocalStore.getInstance()
                    .getBoolean(InternalStoreKey.getKeyWithUid("kyc_warning"), false)
            ) {
                // Known features past ID_VERIFY skip the dialog but leave initialized true; null
                // features do not skip it, so initialized true, no stored flag and no features
                // shows the dialog.
                if (KycService.getInstance().newUserKycFeatures != null &&
                    KycService.getInstance().newUserKycFeatures?.currentStep != KycStep.ID_VERIFY
                ) {
                    viewModel.cacheEnabled = false
                    return
                }
                HomeKycWarningDialog().showDialog(
                    childFragmentManager, HomeKycWarningDialog::class.java.simpleName
                )
                // Cleared after showing so the dialog appears once until the next registration
                // event sets the flag again.
                viewModel.initialized = false
            }
        } else {
            // 请求首页文案
            viewModel.fetchHomeContent()
            binding.includeNoneLogin.root.show()
            binding.includeKycSteps.root.hide()
            binding.includeWallet.root.hide()
            binding.includeDepositSubmit.root.hide()
        }
        viewModel.cacheEnabled = false
    }

    /**
     * Login runs the bind-phone check through openRegisterFlow; logout only refreshes state and
     * the badge; any other action is ignored.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.x.action.user.login.ok") {
                refreshLoginState()
                updateInboxBadge(true)
                openRegisterFlow()
            } else if (intent?.action == "com.x.action.user.logout.ok") {
                refreshLoginState()
                updateInboxBadge(true)
            }
        }
    }

    internal fun openHaoDesk() {
        // If no hybrid API service is found, the tap does nothing.
        requireContext().hybridApiService()?.gotoHaoDesk(requireContext())
    }

    /**
     * Zero or less hides the badge; 1 to 98 show the number on background T, and 99 or more show
     * "99+" on background U. Unlike the deposit card, 99 here already reads "99+".
     */
    internal fun updateUnreadBadge(unReadCount: Int) {
        if (unReadCount <= 0) {
            binding.tvNoticeCount.visibility = View.GONE
        } else {
            binding.tvNoticeCount.visibility = View.VISIBLE
            if (unReadCount < 99) {
                binding.tvNoticeCount.text = unReadCount.toString()
                binding.tvNoticeCount.setBackgroundResource(R.drawable.T)
            } else {
                binding.tvNoticeCount.text = "99+"
                binding.tvNoticeCount.setBackgroundResource(R.drawable.U)
            }
        }
    }

    // After a log-in, the register flow asks a user without a phone number to bind one.
    internal fun openRegisterFlow() {
        RegisterNavigatorResolver.resolve(requireContext())?.checkIfBindPhoneWithRequest(lifecycleScope)
    }

    /**
     * The stored count defaults to -1, meaning none cached. With userCache true and a stored 0 the
     * badge hides without a request, while a stored -1 or userCache false fetches the count and
     * stores it. Guests get the inbox button and badge hidden.
     */
    internal fun updateInboxBadge(userCache: Boolean = false) {
        if (UserManager.getInstance().isLogin()) {
            binding.rllyInbox.show()
            val requestCount =
                LocalStore.getInstance().getInt("store_cloud_inbox_unread_count", -1)
            if (userCache && requestCount >= 0) {
                updateUnreadBadge(requestCount)
            } else {
                InboxService.getInstance()
                    .fetchUnreadCount(lifecycleScope) { count ->
                        updateUnreadBadge(count)
                        LocalStore.getInstance()
                            .put("store_cloud_inbox_unread_count", count)
                    }
            }
        } else {
            binding.rllyInbox.hide()
            binding.tvNoticeCount.hide()
        }
    }

    /**
     * Negative positions give null; position 0 gets HomeFavoriteFragment and others a
     * HomeMarketListFragment for marketTabs[position], so those positions must lie within
     * marketTabs. Each fragment is created once and cached.
     */
    internal fun getMarketFragment(position: Int): Fragment? {
        if (position < 0) return null
        var fragment = marketFragments[position]
        if (fragment == null) {
            if (position == 0) {
                marketFragments[position] = HomeFavoriteFragment.newInstance()
            } else {
                marketFragments[position] =
                    HomeMarketListFragment.newInstance(marketTabs[position])
            }
            fragment = marketFragments[position]
        }
        return fragment
    }

    /**
     * The three providers supply the store, the creation extras and the factory used to build
     * HomeViewModel for this fragment.
     */
    override val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        HomeActivityStoreProvider(this),
        HomeActivityCreationExtrasProvider(null, this),
        HomeActivityFactoryProvider(this)
    )

    /**
     * Delegates to getMarketFragment so the pager shows the same cached instances that the refresh
     * listener and page callback use; the blank Fragment covers the null case of a negative
     * position.
     */
    inner class MarketPagerAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return getMarketFragment(position) ?: Fragment()
        }

        override fun getItemCount() = marketTabs.size

        // Each id equals the position, so a page keeps its identity while the tab list stays the
        // same.
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    inner class BannerPagerAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {

        /**
         * Position 1 gets HomeAnnouncementFragment, and 0 and any other position get
         * HomeCampaignFragment; each is created once and cached in bannerFragments.
         */
        override fun createFragment(position: Int): Fragment {
            var fragment = bannerFragments[position]
            if (fragment == null) {
                when (position) {
                    0 -> {
                        //活动
                        bannerFragments[position] = HomeCampaignFragment()
                    }
                    1 -> {
                        //公告
                        bannerFragments[position] = HomeAnnouncementFragment()
                    }
                    else -> {
                        bannerFragments[position] = HomeCampaignFragment()
                    }
                }
                fragment = bannerFragments[position]
            }
            return fragment!!
        }

        override fun getItemCount() = bannerTabs.size

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; all setup happens in its lifecycle
         * methods.
         */
        fun newInstance(): HomeFragmentV2 {
            return HomeFragmentV2()
        }
    }
}
