/*
 * Holds the settings of one subscription: identifiers, url, response type, the subscribed flag and
 * an unsubscribe delay. Frequency control is built lazily from interval, timeUnit and rate by
 * getRateLimit.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.dataengine.QpsRateLimiter
import com.finance.happywss.dataengine.RateLimiter

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class SubscribeConfig(
    /**
     * 业务上同订阅信息唯一标示
     */
    var requestId: String = "",

    /**
     * 唯一标示，用来处理单个通道多个订阅订单的分发
     */
    var responseId: String = "",

    /**
     * 发送数据间隔
     */
    var interval: Long = 0,

    /**
     * 发送数据间隔时间单位
     */
    var timeUnit: TimeUnit = TimeUnit.MILLISECONDS,

    /**
     * 单位间隔允许限制次数
     */
    var rate: Int = 1,

    /**
     * 生命周期控制是否可以订阅，默认有订阅权限
     */
    var onLifecycleSubscribe: ((String) -> Boolean) = { true },

    /**
     * 生命周期控制是否可以取消订阅，默认有取消订阅权限
     */
    var onLifeCycleUnSubscribe: ((String) -> Boolean) = { true }
) {
    var id: Int = 0
    var url: String? = null
    var assembleId: Int? = null

    /**
     * 用于应答回调时根据相同的数据分发给多个responseId
     */
    var responseIdList: MutableList<String>? = null
    var subscribed: Boolean = false
    var type: Type? = null

    /**
     * 发送进行控频
     */
    var rateLimiter: RateLimiter? = null
    // Creates the limiter once, and only when interval is positive. For example, interval 500 with
    // MILLISECONDS and rate 1 gives QpsRateLimiter(500, MILLISECONDS, 1). With interval 0 it
    // returns null, and later changes to interval do not affect a limiter already cached.
    fun getRateLimit(): RateLimiter? {
        if (rateLimiter == null) {
            if (interval > 0) {
                rateLimiter = QpsRateLimiter(interval, timeUnit, rate)
            }
        }
        return rateLimiter
    }

    /**
     * 延时取消订阅，单位ms
     */
    var delayUnsubscribeMs: Long = 0
}
