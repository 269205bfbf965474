package com.binance.hybrid.videochat.videocall

import com.binance.hybrid.videochat.videocall.repo.VideoCallPersonMax
import kotlin.jvm.internal.Ref

/**
 * Stores queue limit and VIP flag into shared refs for the caller.
 */
internal class MaxQueueCountCallback(private val maxQueueCount: Ref.IntRef, private val isVip: Ref.BooleanRef) : suspend (VideoCallPersonMax?) -> Unit {
    override suspend fun invoke(t: VideoCallPersonMax?) {
        // A null response gives a limit of 200 (as when the request fails) and a non-VIP flag.
        maxQueueCount.element = t?.lineMaxCount ?: 200
        isVip.element = t?.isVip ?: false
    }
}
