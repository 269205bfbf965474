package com.binance.hybrid.videochat.videocall

import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.ext.showToast

/**
 * Error code p1 is ignored; only the message is shown.
 */
internal class ShowToastOnError(private val activity: FragmentActivity) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(p1: Int, p2: String?) {
        // A null message shows an empty toast.
        activity.showToast(p2 ?: "")
    }
}
