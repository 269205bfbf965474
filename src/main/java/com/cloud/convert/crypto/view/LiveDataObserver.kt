/*
 * Adapts a Kotlin function into a LiveData Observer. Equality is based on the wrapped function, so
 * two wrappers around the same lambda count as one observer.
 */
package com.cloud.convert.crypto.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 用于观察LiveData数据变化
 * 该类的作用是将LiveData的变化通知给对应的Function
 *
 * @param function 回调函数，当LiveData数据变化时被调用
 */
class LiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that also implements FunctionAdapter and returns an equal delegate counts as
     * equal, even if it is another class.
     */
    override fun equals(other: Any?): Boolean {
        // 如果other不是Observer的实例，则不相等
        if (other !is Observer<*>) return false
        // 如果other不是FunctionAdapter的实例，则不相等
        if (other !is FunctionAdapter) return false
        // 比较两个FunctionDelegate是否相等
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
