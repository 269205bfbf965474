/*
 * Shows a verify-identity guide dialog that records analytics for the channel it was opened from
 * and sends the user into the KYC flow. create stores the channel, and trackChannelEvent maps that
 * channel to one tracker. onViewCreated logs an exposure event once the view exists and starts the
 * icon. A debounced tap on the verify button logs a click event, opens the KYC dialog and then
 * dismisses this one.
 */
package com.cloud.kyc.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kyc.KycChannel
import com.cloud.kyc.databinding.KycDialogGuideVerifyIdentityBinding
import com.cloud.kyc.guide.KycNavigator
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrLorlaDexTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrBinanceTransferTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrStakingTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import extension.clickWithDebounce

class KycVerifyIdentityGuideDialogFragment : NuiBaseDialogFragment2() {

    companion object {
        /**
         * Builds the fragment and sets channel directly on the instance. Calling it with no
         * argument gives NONE, which records no analytics.
         */
        fun create(channel: KycChannel = KycChannel.NONE) = KycVerifyIdentityGuideDialogFragment().apply {
            this.channel = channel
        }
    }

    /**
     * Assigned in onCreateCustomView, so it must not be read before the view is inflated.
     */
    private lateinit var binding: KycDialogGuideVerifyIdentityBinding

    /**
     * Chooses which tracker trackChannelEvent calls. It stays NONE unless create sets another
     * value.
     */
    private var channel: KycChannel = KycChannel.NONE

    /**
     * The default false logs an exposure event and true logs a click event. For example, CONVERT
     * with false calls trackConvertIDVerifyExposure. NONE and any channel not listed fall to the
     * empty else branch and log nothing.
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

            // AUTO_INVEST is reported through TrLorlaDexTracker, not a tracker named after the
            // channel.
            KycChannel.AUTO_INVEST -> if (isClick) {
                TrLorlaDexTracker.trackLorlaDexIDVerifyClick()
            } else {
                TrLorlaDexTracker.trackLorlaDexIDVerifyExposure()
            }

            else -> {}
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View? {
        // Inflates with attachToParent false, because the base class adds the returned root to the
        // container.
        binding = KycDialogGuideVerifyIdentityBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding still refers to the live view.
        binding.ivIcon.stopAndClear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposure is logged on each onViewCreated, so a recreated view logs it again.
        trackChannelEvent()

        binding.ivIcon.playIfNotAnimating()
        // The debounce keeps rapid taps from logging several clicks or opening the KYC dialog
        // twice.
        binding.btnVerify.clickWithDebounce {
            trackChannelEvent(true)
            // Runs before dismissDialog, so requireContext is called while the fragment is still
            // attached.
            KycNavigator.showKycDialog(requireContext())
            dismissDialog()
        }
    }
}
