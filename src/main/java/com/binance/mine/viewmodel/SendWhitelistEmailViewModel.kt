/*
 * Sets up a whitelist-email notice screen. emailType 1 selects one title and body pair, and any
 * other value selects the default pair. The title-bar back button and the verified-email button
 * both just close the activity, each behind checkClick so repeated taps are ignored.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.activity.SendWhitelistEmailActivity
import com.binance.mine.databinding.ActivitySendWhitelistEmailBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SendWhitelistEmailViewModel(
    activity: SendWhitelistEmailActivity,
    binding: ActivitySendWhitelistEmailBinding,
    val emailType: Int
) : BaseAppViewModel(activity, binding) {
    init {
        binding.titlebar.setLeftOnClickListener {
            if (checkClick()) {
                activity.finish()
            }
        }

        // Only the exact value 1 picks the type-one strings. 0, 2 or any other value falls through
        // to the default texts.
        if (emailType == 1) {
            binding.titlebar.setTitle(activity.getString(R.string.whitelist_email_title_type_one))
            binding.tvContent.text = (activity.getString(R.string.whitelist_email_content_type_one))
        } else {
            binding.titlebar.setTitle(activity.getString(R.string.whitelist_email_title))
            binding.tvContent.text = (activity.getString(R.string.whitelist_email_content))
        }
        // Routed through onVerifiedEmailClick so the annotated method handles the tap.
        binding.tvVerifiedEmail.setOnClickListener {
            onVerifiedEmailClick(it)
        }
    }


    @SensorsDataInstrumented
    fun onVerifiedEmailClick(view:View) {
        if (checkClick()) {
            // Inside this method, activity is the base class member rather than the constructor
            // parameter. The safe call skips finishing when it is null.
            activity?.finish()
        }
    }

}
