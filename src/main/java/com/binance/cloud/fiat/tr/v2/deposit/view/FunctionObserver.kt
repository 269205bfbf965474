/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every value, including null, to
 * that function.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(any: T?) {
        function.invoke(any)
    }

    /**
     * Equality and hash follow the wrapped function, so a fresh wrapper around the same function
     * matches an observer already registered with LiveData.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
