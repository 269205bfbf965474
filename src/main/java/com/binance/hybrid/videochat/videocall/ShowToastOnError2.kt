package com.binance.hybrid.videochat.videocall

import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.ext.showToast

/**
 * The error code is ignored; a null message shows an empty toast.
 */
internal class ShowToastOnError2(private val activity: FragmentActivity) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        activity.showToast(message ?: "")
    }
}
