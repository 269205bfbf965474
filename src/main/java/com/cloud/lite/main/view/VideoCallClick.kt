/*
 * On click, starts a video call through the hybrid API service when it is available.
 */
package com.cloud.lite.main.view

import android.widget.TextView
import com.binance.hybrid.api.hybridApiService

class VideoCallClick(private val fragment: LiteMainFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.requireContext().hybridApiService()?.startVideoCall(fragment.requireContext())
    }
}
