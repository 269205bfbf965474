/*
 * Deferred action that passes bean to onSuccess. The cast lets the Callback<*> take an Any?
 * argument.
 */
package com.finance.happywss.subscriber

/**
 * Post 成功动作 - 调用回调的 onSuccess 方法
 */
internal class SubscriptionImplPostClosure2x1x1(
    private val callback: Callback<*>,
    private val bean: Any?
) : () -> Unit {
    override fun invoke() {
        (callback.onSuccess as Function1<Any?, Unit>)(bean)
    }
}
