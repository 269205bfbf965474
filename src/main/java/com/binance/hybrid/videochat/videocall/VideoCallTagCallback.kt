/*
 * Keeps the question tag for opening chat; a null response gives an empty tag, so the chat URL
 * carries no question parameter.
 */
package com.binance.hybrid.videochat.videocall

import com.binance.hybrid.videochat.videocall.repo.VideoCallTagEntity
import kotlin.jvm.internal.Ref

internal class VideoCallTagCallback(private val videoCallTag: Ref.ObjectRef<String>) : suspend (VideoCallTagEntity?) -> Unit {
    override suspend fun invoke(t: VideoCallTagEntity?) {
        videoCallTag.element = t?.questionTag ?: ""
    }
}
