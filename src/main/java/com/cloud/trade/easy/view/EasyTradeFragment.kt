/*
 * Hosts the easy buy/sell screen as a fragment that connects a market component and an exchange
 * component through one EasyTradeViewModel. initView builds both components from the layout
 * binding, attaches their listeners and title-bar actions, applies the asset passed to create, and
 * then initializes the exchange side. A pair chosen in the market component goes to the view model
 * and to the exchange component. View-model observers send limitation data and KYC tips back into
 * the view. Visibility callbacks pause the components and later reload pairs and resume them.
 */
package com.cloud.trade.easy.view

import androidx.fragment.app.viewModels
import app.ui.ext.hide
import app.ui.ext.show
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyFragmentMainBinding
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.trade.easy.viewmodel.EasyTradeViewModel
import app.trade.navigation.TradeNavigator

class EasyTradeFragment : BaseBindingFragment<TradeEasyFragmentMainBinding>() {

    companion object {
        /**
         * A null asset becomes an empty string, so applyInitialAsset never hands a null
         * initialAsset to the market component.
         */
        fun create(initAsset: String?): EasyTradeFragment {
            return EasyTradeFragment().apply {
                initialAsset = initAsset.orEmpty()
            }
        }

        /**
         * Declared in the companion as a JvmField, so it is one static value shared by every
         * instance rather than a per-fragment flag.
         */
        @JvmField
        var firstVisitFlag: Boolean = true
    }

    override var pageName: String = "easy_trade"

    /**
     * Backs the viewModel override at the end of the class; the delegate resolves the view model
     * lazily and scopes it to this fragment.
     */
    private val viewModelDelegate by viewModels<EasyTradeViewModel>()

    private val keyboardHeightWatcher = KeyboardHeightWatcher()

    private var refreshNeeded = true
    private var initialAsset = ""

    // 组件
    private lateinit var marketComponent: MarketController
    private lateinit var exchangeComponent: ExchangeComponent

    override fun getLayoutId() = R.layout.trade_easy_fragment_main

    override fun onDestroy() {
        super.onDestroy()
        exchangeComponent.release()
    }

    override fun onRelease() {
        super.onRelease()
        // Uses requireActivity, so this must run while the fragment is still attached, or the call
        // throws instead of unregistering.
        keyboardHeightWatcher.unregisterListener(requireActivity())
    }

    override fun initEvent() {
        // Every limitation the view model emits is forwarded to the exchange component, which
        // therefore must already exist when the first value is delivered.
        viewModel.limitationState.limitation.observe(this) { limitation ->
            exchangeComponent.updateLimitation(limitation)
        }
    }

    /**
     * Order matters: setupListeners, applyInitialAsset and initialize all read the lateinit
     * components, and reading one before setupViews assigns it throws.
     */
    override fun initView() {
        // 初始化 market 和 exchange 组件
        setupViews()

        setupListeners()

        applyInitialAsset()

        exchangeComponent.initialize()
    }

    private fun applyInitialAsset() {
        // 来自其他页面带进来的币种
        marketComponent.loadInitAsset(initialAsset)
        // Runs after the market component has received the incoming asset, so the asset is set
        // before the view model loads the pairs.
        viewModel.loadPairs()
    }

    private fun setupViews() {
        // 初始化 Market 组件
        marketComponent = MarketController(
            fragment = this,
            binding = binding.layoutMarket,
        )

        // 初始化 Exchange 组件
        exchangeComponent = ExchangeComponent(
            fragment = this,
            exchangeView = binding.layoutExchange,
            customKeyboard = binding.keyboard
        )
    }

    private fun setupListeners() {
        binding.titlebar.setLeftIconClick {
            requireActivity().finish()
        }

        binding.titlebar.setRightIconClick {
            TradeNavigator.navigateToFeedback(this)
        }

        binding.titlebar.setRightIcon2Click {
            TradeNavigator.navigateToFaq(requireActivity())
            TrEasyBuySellTracker.trackFAQClick()
        }

        // Opening history requires a signed-in user, and the login flow opens otherwise; the click
        // is tracked in both cases.
        binding.titlebar.setRightIcon3Click {
            if (UserManager.getInstance().isLogin()) {
                TradeNavigator.navigateToEasyTrade(requireActivity())
            } else {
                navigateToLogin()
            }
            TrEasyBuySellTracker.trackHistoryClick()
        }

        // 设置Market监听
        marketComponent.setOnMarketListener(object : MarketListener {
            override fun onPairChanged(pair: EasyTradePair) {
                // The view model receives the symbol first, and then the exchange component
                // receives the full pair object.
                viewModel.selectSymbol(requireContext(), pair.symbol)
                exchangeComponent.setPair(pair)

                // The safe cast means the load-finished callback fires only when the host is an
                // EasyTradeActivity; any other host skips it without error.
                refreshNeeded = false
                (requireActivity() as? EasyTradeActivity)?.lcpEnd()
            }

            override fun onRateChanged(marketData: String) {
                exchangeComponent.updateMarketData(marketData)
                (requireActivity() as? EasyTradeActivity)?.lcpEnd2()
            }
        })

        // 设置Exchange监听
        exchangeComponent.setOnExchangeListener(object : BuySellListener {
            override fun onSideChanged(isBuy: Boolean) {
            }
        })

        // Each emission is a pair: its second value picks the KYC step, and its first value picks
        // the step-specific tip or the shared fallback. For example, (false, ADD_FUND) shows the
        // banner with trade_easy_kyc_tip_fallback, while any step not listed hides the banner.
        viewModel.kycStep.observe(this) {
            when (it.second) {
                KycStep.ID_VERIFY -> {
                    binding.includeKycSteps.root.show()
                    binding.includeKycSteps.tvTips1.text = getString(
                        if (it.first) R.string.trade_easy_kyc_tip_id_verify else R.string.trade_easy_kyc_tip_fallback
                    )
                }

                KycStep.ADDRESS_VERIFY -> {
                    binding.includeKycSteps.root.show()
                    binding.includeKycSteps.tvTips1.text = getString(
                        if (it.first) R.string.trade_easy_kyc_tip_address_verify else R.string.trade_easy_kyc_tip_fallback
                    )
                }

                KycStep.ADD_FUND -> {
                    binding.includeKycSteps.root.show()
                    binding.includeKycSteps.tvTips1.text = getString(
                        if (it.first) R.string.trade_easy_kyc_tip_add_fund else R.string.trade_easy_kyc_tip_fallback
                    )
                }

                KycStep.VIDEO_CALL -> {
                    binding.includeKycSteps.root.show()
                    binding.includeKycSteps.tvTips1.text = getString(
                        if (it.first) R.string.trade_easy_kyc_tip_video_call else R.string.trade_easy_kyc_tip_fallback
                    )
                }

                else -> {
                    binding.includeKycSteps.root.hide()
                }
            }
        }


    }

    override fun lcpEnd() {
        super.lcpEnd()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Exceptions from the components are printed and swallowed, so a failure here does not
        // interrupt the visibility change.
        try {
            marketComponent.refreshMarket()
            marketComponent.checkAdded()
            exchangeComponent.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        // Mirrors onInvisible: it reloads the market pairs and resumes the exchange component
        // paused there, with the same print-and-swallow handling.
        try {
            marketComponent.loadPairs()
            exchangeComponent.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the delegate, so the base class and this class read the same fragment-scoped
     * instance.
     */
    override val viewModel: EasyTradeViewModel get() = viewModelDelegate

}
