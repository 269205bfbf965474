/*
 * Shows the step-style verify-identity guide dialog and routes the user into the KYC flow,
 * recording analytics for the channel it came from. create sets the channel and trackChannelEvent
 * turns it into a tracker call. onViewCreated logs an exposure event and starts the icon. A
 * debounced tap on the verify button logs a click, opens the KYC dialog and dismisses this dialog,
 * in that order.
 */
package com.cloud.kyc.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kyc.KycChannel
import com.cloud.kyc.databinding.KycDialogGuideStepVerifyIdentityBinding
import com.cloud.kyc.guide.KycNavigator
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrLorlaDexTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrBinanceTransferTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrStakingTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import extension.clickWithDebounce

class KycVerifyIdentityGuideStepDialogFragment : NuiBaseDialogFragment2() {

    companion object {
        /**
         * Sets channel on the new instance. The default NONE means neither exposure nor click is
         * recorded.
         */
        fun create(channel: KycChannel = KycChannel.NONE) = KycVerifyIdentityGuideStepDialogFragment().apply {
            this.channel = channel
        }
    }

    /**
     * Set in onCreateCustomView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: KycDialogGuideStepVerifyIdentityBinding

    /**
     * Read only by trackChannelEvent. It is changed only through create.
     */
    private var channel: KycChannel = KycChannel.NONE

    /**
     * Picks the tracker by channel and the event kind by isClick. For example, STAKING with true
     * calls trackStakingIDVerifyClick. These are the same ID-verify events as the non-step
     * identity guide. Unlisted channels hit the empty else and log nothing.
     */
    private fun trackChannelEvent(isClick: Boolean = false) {
        when (channel) {
            KycChannel.TRADE -> if (isClick) {
                TrTradeTracker.trackTradeIDVerifyClick()
            } else {
                TrTradeTracker.trackTradeIDVerifyExposure()
            }

            KycChannel.CONVERT -> if (isClick) {
                TrConvertTracker.trackConvertIDVerifyClick()
            } else {
                TrConvertTracker.trackConvertIDVerifyExposure()
            }

            KycChannel.EASY_BUYSELL -> if (isClick) {
                TrEasyBuySellTracker.trackEasyBuySellIDVerifyClick()
            } else {
                TrEasyBuySellTracker.trackEasyBuySellIDVerifyExposure()
            }

            KycChannel.STAKING -> if (isClick) {
                TrStakingTracker.trackStakingIDVerifyClick()
            } else {
                TrStakingTracker.trackStakingIDVerifyExposure()
            }

            KycChannel.BINANCE_TRANSFER -> if (isClick) {
                TrBinanceTransferTracker.trackBinanceTransferIDVerifyClick()
            } else {
                TrBinanceTransferTracker.trackBinanceTransferIDVerifyExposure()
            }

            // AUTO_INVEST reports through TrLorlaDexTracker.
            KycChannel.AUTO_INVEST -> if (isClick) {
                TrLorlaDexTracker.trackLorlaDexIDVerifyClick()
            } else {
                TrLorlaDexTracker.trackLorlaDexIDVerifyExposure()
            }

            else -> {}
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View? {
        // Not attached to the container here, because the base class places the returned root
        // itself.
        binding = KycDialogGuideStepVerifyIdentityBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Called before the superclass destroys the view, while the binding's views are still
        // valid.
        binding.ivIcon.stopAndClear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, not once per fragment.
        trackChannelEvent()

        binding.ivIcon.playIfNotAnimating()
        // Debounced so that repeated taps do not fire duplicate click events or navigation.
        binding.btnVerify.clickWithDebounce {
            trackChannelEvent(true)
            // Navigates before dismissDialog, while requireContext still has an attached fragment.
            KycNavigator.showKycDialog(requireContext())
            dismissDialog()
        }
    }
}
