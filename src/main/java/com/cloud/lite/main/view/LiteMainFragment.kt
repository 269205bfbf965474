package com.cloud.lite.main.view

import android.Manifest
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lite.R
import com.cloud.lite.databinding.FragmentLiteMainBinding
import com.cloud.lite.main.viewmodel.FunctionViewModel
import com.cloud.lite.main.viewmodel.LiteHomeViewModel
import com.permissionx.guolindev.PermissionX
import com.x.library.zxing.activity.ScanFragmentActivity
import crypto.DeclarationDialogLocator
import model.FunctionType
import lite.LiteApiProvider
import locator.ServiceLocator
import service.LiteApiService
import viewext.gone
import com.velnenor.android.uikit.ext.visible

/**
 * The Lite home: banners, the hot pairs, the balance, the deposit declarations, the KYC steps and the grid of six functions
 * (chosen in FunctionSettingActivity and kept as their names under "key_functions_home_new").
 * LiteApiService hands it to the app shell, whose callbacks open banner links and switch to the pro
 * mode. The function views find this fragment by its tag "lite" and share its view models.
 */
class LiteMainFragment : BaseBindingFragment<FragmentLiteMainBinding>() {

    private val homeViewModel: LiteHomeViewModel by viewModels()
    private val functionViewModel: FunctionViewModel by viewModels()
    private val topsAdapter: com.cloud.lite.main.adapter.TradePairAdapter by lazy(AdapterProvider)

    /** The shell's service (the app component's one), whose callbacks this page calls. */
    private val liteApiService: LiteApiService?
        get() = try {
            ServiceLocator.getService(requireContext(), LiteApiProvider::class.java)?.liteApi()
        } catch (e: IllegalStateException) {
            null
        }

    override fun getLayoutId(): Int = R.layout.fragment_lite_main

    override fun initView() {
        lifecycle.addObserver(homeViewModel)
        binding.rvTops.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTops.adapter = topsAdapter
        binding.refreshLayout.enableLoadMore(false)
        functionViewModel.loadSavedFunctions()
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener { homeViewModel.refresh() }
        binding.btnSwitchPro.click { liteApiService?.clickSwitchMainCallback?.invoke() }
        binding.searchBar.click { Router.path("/home/search").navigation(requireContext()) }
        binding.rllyInbox.click { Router.path("/account2/inboxTR").navigation(requireContext()) }
        binding.ivSupport.click { Router.path("/app/support").navigation(requireContext()) }
        // as on the pro home: the scanner hands its result to the main screen (request code 1)
        binding.ivScan.click {
            PermissionX.init(this@LiteMainFragment).permissions(Manifest.permission.CAMERA)
                .request { allGranted, _, _ -> if (allGranted) ScanFragmentActivity.startScanActivity(requireActivity(), 1) }
        }
        binding.includeWallet.ivFunctionSetting.click { startActivity(Intent(requireContext(), FunctionSettingActivity::class.java)) }
        binding.includeWallet.ivHide.click { homeViewModel.balanceHidden = !homeViewModel.balanceHidden }
        binding.includeWallet.btnLoginSign.click { navigateToLogin() }

        val steps = binding.includeKycSteps
        steps.includeKycStep1.tvVerify.click(KycClickAction(this))
        steps.includeKycStep2.tvVerifyAddress.click(OccupationRouteClick(this))
        steps.includeKycStep3.tvDepositTry.click(DepositChannelClick(this))
        steps.includeKycStep4.tvVideocall.click(VideoCallClick(this))

        homeViewModel.loadingState.observe(this, LambdaObserver { if (!it) binding.refreshLayout.finishRefresh() })
        // a banner's tap hands its link to the shell (LiteApiService's callback)
        binding.bannerView.clickItemCallback = { position ->
            homeViewModel.bannerList.value?.getOrNull(position)?.let { liteApiService?.clickBannerLinkCallback?.invoke(it.redirectAddress) }
        }
        homeViewModel.bannerTitles.observe(this, LambdaObserver { urls ->
            if (urls.isEmpty()) binding.layoutBanner.gone() else {
                binding.layoutBanner.visible()
                binding.bannerView.initBanner(urls, this)
            }
        })
        homeViewModel.topList.observe(this, LambdaObserver { topsAdapter.setList(it) })
        homeViewModel.balanceLiveData.observe(this, LambdaObserver { (value, extra) ->
            binding.includeWallet.tvFiatAmount.text = value
            binding.includeWallet.tvBtcAmount.text = extra
        })
        // the deposit declarations still to submit (the view model's count): the card shows while there are any, as on
        // the pro home, with the count on its red badge, and its tap opens the declaration list (setting the badge also lays
        // the card out again: the Buy/Sell tab's pager makes this page while laying out, which drops the gone card's requests)
        homeViewModel.badgeCount.observe(this, LambdaObserver { count ->
            binding.includeDepositSubmit.tvRequestCount.text = if (count <= 99) count.toString() else "99+"
            binding.includeDepositSubmit.tvRequestCount.setBackgroundResource(if (count <= 99) R.drawable.h else R.drawable.i)
            if (count > 0) binding.includeDepositSubmit.root.visible() else binding.includeDepositSubmit.root.gone()
        })
        binding.includeDepositSubmit.root.click {
            DeclarationDialogLocator.loadNavigator(requireContext())?.navigateToTransactionDeclarationList(requireContext())
        }
        homeViewModel.kycStatus.observe(this, LambdaObserver { (newFlow, step) -> showKycStep(newFlow, step) })
        functionViewModel.functions.observe(this, LambdaObserver { showFunctions(it) })
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.fragmentHide = false
        // a guest's log-in button: gone once signed in (the log-in screen comes back here)
        if (UserManager.getInstance().isLogin()) binding.includeWallet.btnLoginSign.gone() else binding.includeWallet.btnLoginSign.visible()
        functionViewModel.loadSavedFunctions()
        homeViewModel.fetchKyc()
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.fragmentHide = true
    }

    private fun showFunctions(functions: List<FunctionType?>) {
        val views = with(binding.includeWallet) { listOf(function1, function2, function3, function4, function5, function6) }
        views.forEachIndexed { index, view ->
            val function = functions.getOrNull(index)
            if (function == null) view.gone() else {
                view.visible()
                view.setFunction(function)
            }
        }
    }

    /** The step the new KYC flow is at shows its card; an old flow or a completed one shows none. */
    private fun showKycStep(newFlow: Boolean, step: KycStep?) {
        val steps = binding.includeKycSteps
        val shown = if (!newFlow || step == null) null else when (step) {
            KycStep.ID_VERIFY -> steps.includeKycStep1.root
            KycStep.ADDRESS_VERIFY -> steps.includeKycStep2.root
            KycStep.ADD_FUND -> steps.includeKycStep3.root
            KycStep.VIDEO_CALL -> steps.includeKycStep4.root
            KycStep.ALL_COMPLETED -> null
        }
        listOf(steps.includeKycStep1.root, steps.includeKycStep2.root, steps.includeKycStep3.root, steps.includeKycStep4.root)
            .forEach { if (it == shown) it.visible() else it.gone() }
        if (shown == null) steps.root.gone() else steps.root.visible()
    }

    companion object helper {
        private const val SEPARATOR = ","

        fun newInstance(): LiteMainFragment = LiteMainFragment()

        /** The functions of a stored list of names; unknown names are left out. */
        fun parseFunctionNames(names: String): List<FunctionType> =
            names.split(SEPARATOR).mapNotNull { name -> FunctionType.values().firstOrNull { it.name == name.trim() } }

        /** The names of the functions to store, empty slots left out. */
        fun joinFunctionNames(functions: List<FunctionType?>): String =
            functions.filterNotNull().joinToString(SEPARATOR) { it.name }
    }
}
