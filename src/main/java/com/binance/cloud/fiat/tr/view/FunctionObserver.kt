package com.binance.cloud.fiat.tr.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer. Two observers are equal when they wrap the same function.
 */
class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * The wrapped lambda is what equality and hashing compare, so re-adding the same function
     * finds the existing observer.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any FunctionAdapter observer, not only this class, by comparing the
            // delegates.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
