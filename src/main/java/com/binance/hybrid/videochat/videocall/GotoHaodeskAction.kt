package com.binance.hybrid.videochat.videocall

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

/**
 * Runs after SMS verification and opens chat with the tag read at that time.
 */
internal class GotoHaodeskAction(private val controller: VideoCallController, private val activity: FragmentActivity, private val videoCallTag: Ref.ObjectRef<String>) : () -> Unit {
    override operator fun invoke() {
        controller.gotoHaodesk(activity, videoCallTag.element)
    }
}
