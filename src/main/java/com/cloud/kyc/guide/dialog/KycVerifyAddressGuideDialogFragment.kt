/*
 * Shows a guide dialog asking the user to verify their address, and reports its exposure and
 * button clicks under the tracker of the channel it was opened from. The channel comes from
 * newInstance and is read only by trackAddressVerify. Inflation in onCreateCustomView must come
 * before onViewCreated, which records exposure, starts the icon and sets the throttled button
 * handler. Tapping the button records a click and calls KycNavigator.navigateToOccupation with a
 * callback that dismisses the dialog. onDestroyView stops the icon again.
 */
package com.cloud.kyc.guide.dialog

import kyc.KycChannel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.kyc.databinding.KycDialogGuideVerifyAddressBinding
import com.cloud.kyc.guide.KycNavigator
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrLorlaDexTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrBinanceTransferTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrStakingTracker
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import click.onThrottledClick

class KycVerifyAddressGuideDialogFragment : NuiBaseDialogFragment2() {

    companion object Factory {

        /**
         * Defaults to NONE, which makes every tracking call below a no-op.
         */
        fun newInstance(
            channel: KycChannel = KycChannel.NONE,
        ): KycVerifyAddressGuideDialogFragment {
            val fragment = KycVerifyAddressGuideDialogFragment()
            fragment.channel = channel
            return fragment
        }
    }

    private var channel: KycChannel = KycChannel.NONE

    /**
     * Lateinit, filled only by onCreateCustomView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: KycDialogGuideVerifyAddressBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = KycDialogGuideVerifyAddressBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the icon started in onViewCreated, before the base class tears down the view.
        binding.ivIcon.stopAndClear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called with no argument, so it counts as an exposure; it repeats whenever the view is
        // recreated.
        trackAddressVerify()

        binding.ivIcon.playIfNotAnimating()

        // 去验证按钮
        binding.btnVerify.onThrottledClick {
            trackAddressVerify(true)
            // The button leads to the occupation step; the dialog closes only when KycNavigator
            // runs the supplied callback.
            KycNavigator.navigateToOccupation(requireContext()) {
                this.dismissDialog()
            }
        }
    }

    /**
     * One switch serves both event kinds: STAKING with isClick false calls
     * trackStakingAddressVerifyExposure, with true trackStakingAddressVerifyClick; NONE and
     * unlisted channels do nothing.
     */
    private fun trackAddressVerify(isClick: Boolean = false) {
        when (channel) {
            KycChannel.TRADE -> if (isClick) TrTradeTracker.trackTradeAddressVerifyClick() else TrTradeTracker.trackTradeAddressVerifyExposure()
            KycChannel.CONVERT -> if (isClick) TrConvertTracker.trackConvertAddressVerifyClick() else TrConvertTracker.trackConvertAddressVerifyExposure()
            KycChannel.EASY_BUYSELL -> if (isClick) TrEasyBuySellTracker.trackEasyBuySellAddressVerifyClick() else TrEasyBuySellTracker.trackEasyBuySellAddressVerifyExposure()
            KycChannel.STAKING -> if (isClick) TrStakingTracker.trackStakingAddressVerifyClick() else TrStakingTracker.trackStakingAddressVerifyExposure()
            KycChannel.BINANCE_TRANSFER -> if (isClick) TrBinanceTransferTracker.trackBinanceTransferAddressVerifyClick() else TrBinanceTransferTracker.trackBinanceTransferAddressVerifyExposure()
            KycChannel.AUTO_INVEST -> if (isClick) TrLorlaDexTracker.trackLorlaDexAddressVerifyClick() else TrLorlaDexTracker.trackLorlaDexAddressVerifyExposure()
            else -> {}
        }
    }
}
