package com.finance.happywss.subscriber

/**
 * 用于抽象wss平台事件
 * 事件名称相同时，即为同一事件。 该类被用作事件Map的可比对key
 * @param e: String 事件名称
 * @param subscribeConfig: SubscribeConfig 包含了能获取事件响应的类型等配置项
 */
class Event(var e: String, var subscribeConfig: SubscribeConfig) {
    /**
     * Equality uses only the event name, so two Events with different SubscribeConfig still
     * collide as one map key.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Event) {
            other.e == e
        } else {
            false
        }
    }

    /**
     * Must stay consistent with equals: hash on the name alone.
     */
    override fun hashCode(): Int {
        return e.hashCode()
    }
}
