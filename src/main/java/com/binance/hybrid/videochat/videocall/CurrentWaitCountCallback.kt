/*
 * Copies the queue number from a queue-info response into a shared holder for joinVideoCall's
 * limit check; a null response counts as nobody waiting.
 */
package com.binance.hybrid.videochat.videocall

import com.binance.hybrid.videochat.videocall.repo.VideoCallQueueInfo
import kotlin.jvm.internal.Ref

internal class CurrentWaitCountCallback(private val currentWaitCount: Ref.IntRef) : suspend (VideoCallQueueInfo?) -> Unit {
    override suspend fun invoke(t: VideoCallQueueInfo?) {
        currentWaitCount.element = t?.queueNum ?: 0
    }
}
