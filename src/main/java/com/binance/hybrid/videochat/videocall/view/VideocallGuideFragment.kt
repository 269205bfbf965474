/*
 * Guide screen with a button that starts a video call through VideoCallController. The close icon
 * appears only when the host is VideocallGuideActivity, and only then does tapping it finish the
 * host.
 */
package com.binance.hybrid.videochat.videocall.view

import android.view.View

import com.binance.hybrid.databinding.VideocallFragmentVerifyGuideBinding
import com.binance.hybrid.videochat.videocall.VideoCallController
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger

class VideocallGuideFragment : BaseBindingFragment<VideocallFragmentVerifyGuideBinding>() {
    override fun initView() {
        binding.ivClose.visibility = if (requireActivity() is VideocallGuideActivity) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initEvent() {
        binding.ivClose.clickWithTrigger() {
            if (requireActivity() is VideocallGuideActivity) {
                requireActivity().finish()
            }
        }

        binding.btnVideocall.clickWithTrigger() {
            // Each tap builds a new controller and passes it the host activity.
            VideoCallController().joinVideoCall(requireActivity())
        }
    }
}
