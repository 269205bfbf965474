/*
 * Shows one of four KYC step cards, chosen by the step value published by the activity-scoped
 * product-list view model. Each known step makes its own card visible and hides the other three.
 * It binds that card's button to a navigation target and records an exposure event. Any other step
 * value hides all four cards. Each click handler starts its navigation first and then logs a click
 * event.
 */
package com.cloud.wallet.view

import androidx.fragment.app.activityViewModels
import app.ui.ext.hide
import app.ui.ext.show
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrWalletTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.wallet.internal.databinding.WalletFragmentKycStepBinding
import com.cloud.wallet.viewmodel.ProductListViewModel
import kyc.AccountAuthHelper

class WalletKycStepFragment : BaseBindingFragment<WalletFragmentKycStepBinding>() {
    /**
     * activityViewModels ties the instance to the host activity, so this fragment observes the
     * same step value that other code in that activity sets.
     */
    private val viewModelDelegate by activityViewModels<ProductListViewModel>()
    override val viewModel: ProductListViewModel get() = viewModelDelegate

    override fun initEvent() {
        // Every emission re-runs the matching branch, so re-emitting the same step sets the button
        // listener again and tracks the exposure event again.
        viewModel.stepLiveData().observe(this) {
            when (it) {
                KycStep.ID_VERIFY -> {
                    binding.includeStep1.root.show()
                    binding.includeStep2.root.hide()
                    binding.includeStep3.root.hide()
                    binding.includeStep4.root.hide()
                    binding.includeStep1.btnIdVerify.clickWithTrigger {
                        // getKycApiService can return null; the safe call then skips navigation,
                        // but the click is still tracked.
                        val kycApiService = AccountAuthHelper.getKycApiService(requireContext())
                        kycApiService?.navigationToKycHome(requireContext(), false)
                        TrWalletTracker.trackWalletIDVerifyClick()
                    }
                    TrWalletTracker.trackWalletIDVerifyExposure()
                }
                KycStep.ADDRESS_VERIFY -> {
                    binding.includeStep1.root.hide()
                    binding.includeStep2.root.show()
                    binding.includeStep3.root.hide()
                    binding.includeStep4.root.hide()
                    binding.includeStep2.btnAddress.clickWithTrigger {
                        // Address verification and funding both navigate by router path string;
                        // this one passes the activity, while the funding card passes the context.
                        Router.path("/kyc3/occupation").navigation(requireActivity())
                        TrWalletTracker.trackWalletAddressVerifyClick()
                    }
                    TrWalletTracker.trackWalletAddressVerifyExposure()
                }
                KycStep.ADD_FUND -> {
                    binding.includeStep1.root.hide()
                    binding.includeStep2.root.hide()
                    binding.includeStep3.root.show()
                    binding.includeStep4.root.hide()
                    binding.includeStep3.btnAddFunds.clickWithTrigger {
                        Router.path("/fiat/deposit/channel").navigation(requireContext())
                        TrWalletTracker.trackWalletTryDepositClick2()
                    }
                    TrWalletTracker.trackWalletTryDepositExposure()
                }
                KycStep.VIDEO_CALL -> {
                    binding.includeStep1.root.hide()
                    binding.includeStep2.root.hide()
                    binding.includeStep3.root.hide()
                    binding.includeStep4.root.show()
                    binding.includeStep4.btnVideocall.clickWithTrigger {
                        // hybridApiService() can return null, in which case no video call starts,
                        // yet the click event is still logged.
                        requireContext().hybridApiService()?.joinVideoCall(requireActivity())
                        TrWalletTracker.trackWalletVideoCallClick()
                    }
                    TrWalletTracker.trackWalletVideoCallExposure()
                }
                else -> {
                    // All steps completed or no step: hide every step card
                    binding.includeStep1.root.hide()
                    binding.includeStep2.root.hide()
                    binding.includeStep3.root.hide()
                    binding.includeStep4.root.hide()
                }
            }
        }
    }

    /**
     * No view setup happens here, so the cards keep their layout-defined visibility until the
     * observer receives its first step.
     */
    override fun initView() {

    }

}
