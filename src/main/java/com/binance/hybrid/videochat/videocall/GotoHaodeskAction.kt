package com.binance.hybrid.videochat.videocall

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

/**
 * Runs after SMS verification and opens chat with the tag read at that time; from then on the
 * video call counts as started, so the desk's case-closed call opens the result.
 */
internal class GotoHaodeskAction(private val controller: VideoCallController, private val activity: FragmentActivity, private val videoCallTag: Ref.ObjectRef<String>) : () -> Unit {
    override operator fun invoke() {
        VideoCallController.hasStartVideoCall = true
        controller.gotoHaodesk(activity, videoCallTag.element ?: "")
    }
}
