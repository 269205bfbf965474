/*
 * Holds one pending API request: its id, payload, response-matching config, private or public type
 * and callbacks, plus send and start times stamped by the subscription that queues it.
 */
package com.finance.happywss.api.subscriber

import com.finance.happywss.subscriber.ApiEventCallback
import com.finance.happywss.subscriber.SubscribeConfig
import com.finance.happywss.track.bean.ApiTrackBean

class ApiEvent<T>(
    var requestId: String,
    var param: Any,
    var subscribeConfig: SubscribeConfig,
    var apiType: Int,
    var callback: ApiEventCallback<T>,
) {
    companion object{
        const val API_PRIVATE = 1
        const val API_PUBLIC = 2
    }
    var requestTime: Long? = null // 发送操作Api 的时间，如果值为空，认为Api还没被发送
    var startTime: Long? = null // 记录请求时间，用于超时检测

    init {
        ApiTrackBean()
    }

    /**
     * Equality uses requestId only, so a set keeps at most one pending event per requestId.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ApiEvent<*>) {
            (other.requestId == this.requestId)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }
}
