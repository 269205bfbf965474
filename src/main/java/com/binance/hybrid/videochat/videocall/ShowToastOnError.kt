package com.binance.hybrid.videochat.videocall

import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.ext.showToast

/**
 * The error code is ignored; only the message is shown.
 */
internal class ShowToastOnError(private val activity: FragmentActivity) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        // A null message shows an empty toast.
        activity.showToast(message ?: "")
    }
}
