package com.cloud.trade.spot.repository

import com.cloud.lib.datacenter.stream.dto.DepthStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto

// Depth stream callback that ignores every update.
internal object SpotTradeRepositorySubscribeDepthClosure : (StreamDto<DepthStreamDto>) -> Unit {
    /**
     * Intentionally empty; the subscription is kept without processing any depth data.
     */
    override fun invoke(it: StreamDto<DepthStreamDto>) {
    }
}
