/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each emitted value to it.
 * Equality and hashing follow the wrapped function, so two wrappers of one function count as the
 * same observer.
 */
package com.cloud.staking.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 通用 Observer Adapter，用于 LiveData 监听
 * 适配 Kotlin invoke 语法和 functionDelegate
 */
class FunctionObserver<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
