/*
 * Error callback that shows the message as a toast, or an empty string when it is null. The code
 * is ignored.
 */
package com.binance.hybrid.videochat.videocall.view

import com.cloud.lib.common.ext.showToast

internal class VideoCallResultActivityShowSuccFromKycClosure1x2(
    private val activity: VideoCallResultActivity
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        activity.showToast(message ?: "")
    }
}
