/*
 * Wraps a one-argument function as a LiveData Observer that forwards each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function compare
 * equal.
 */
package com.cloud.klineinternal.info.infoTab.coinInfo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为Observer
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, even if it
        // is a different class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
