/*
 * Wraps a lambda as a LiveData Observer that passes each value to it.
 */
package com.cloud.market

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HoldingsFunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one lambda compare equal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}
