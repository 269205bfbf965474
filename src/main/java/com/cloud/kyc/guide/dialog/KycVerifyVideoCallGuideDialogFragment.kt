/*
 * Shows a video-call guide dialog that records analytics for its source channel and starts or
 * joins a KYC video call. create stores the channel. trackChannelEvent maps the channel to that
 * tracker's video-call exposure or click event. onViewCreated logs the exposure and starts the
 * icon animation. A debounced tap on the button logs the click, calls the navigator's video-call
 * entry and dismisses the dialog.
 */
package com.cloud.kyc.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kyc.KycChannel
import com.cloud.kyc.databinding.KycDialogGuideVideoCallBinding
import com.cloud.kyc.guide.KycNavigator
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrLorlaDexTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrBinanceTransferTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrStakingTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import extension.clickWithDebounce

class KycVerifyVideoCallGuideDialogFragment : NuiBaseDialogFragment2() {

    companion object {
        /**
         * Unlike the identity guides, this factory has no default, so callers must pass a channel.
         * Passing NONE still leaves tracking silent.
         */
        fun create(channel: KycChannel) = KycVerifyVideoCallGuideDialogFragment().apply {
            this.channel = channel
        }
    }

    /**
     * Bound in onCreateCustomView. Accessing it earlier throws.
     */
    private lateinit var binding: KycDialogGuideVideoCallBinding

    /**
     * Holds the value passed to create and picks the tracker in trackChannelEvent.
     */
    private var channel: KycChannel = KycChannel.NONE

    /**
     * Calls the video-call events, not the ID-verify ones. For example, TRADE with false calls
     * trackTradeVideoCallExposure. Any channel without a branch, including NONE, logs nothing.
     */
    private fun trackChannelEvent(isClick: Boolean = false) {
        when (channel) {
            KycChannel.TRADE -> if (isClick) {
                TrTradeTracker.trackTradeVideoCallClick()
            } else {
                TrTradeTracker.trackTradeVideoCallExposure()
            }

            KycChannel.CONVERT -> if (isClick) {
                TrConvertTracker.trackConvertVideoCallClick()
            } else {
                TrConvertTracker.trackConvertVideoCallExposure()
            }

            KycChannel.EASY_BUYSELL -> if (isClick) {
                TrEasyBuySellTracker.trackEasyBuySellVideoCallClick()
            } else {
                TrEasyBuySellTracker.trackEasyBuySellVideoCallExposure()
            }

            KycChannel.STAKING -> if (isClick) {
                TrStakingTracker.trackStakingVideoCallClick()
            } else {
                TrStakingTracker.trackStakingVideoCallExposure()
            }

            KycChannel.BINANCE_TRANSFER -> if (isClick) {
                TrBinanceTransferTracker.trackBinanceTransferVideoCallClick()
            } else {
                TrBinanceTransferTracker.trackBinanceTransferVideoCallExposure()
            }

            // AUTO_INVEST uses TrLorlaDexTracker.
            KycChannel.AUTO_INVEST -> if (isClick) {
                TrLorlaDexTracker.trackLorlaDexVideoCallClick()
            } else {
                TrLorlaDexTracker.trackLorlaDexVideoCallExposure()
            }

            else -> {}
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View? {
        // Inflated without attaching, because the base class adds the returned root to the
        // container.
        binding = KycDialogGuideVideoCallBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Called ahead of super.onDestroyView so the binding's views still exist.
        binding.ivIcon.stopAndClear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on every view creation.
        trackChannelEvent()

        binding.ivIcon.playIfNotAnimating()
        // Debounced so that a double tap cannot log two clicks or start two video-call requests.
        binding.btnVerify.clickWithDebounce {
            trackChannelEvent(true)
            // Uses requireContext before dismissDialog, while the fragment is still attached.
            KycNavigator.startOrJoinVideoCall(requireContext())
            dismissDialog()
        }
    }
}
