/*
 * Wraps a (T) -> Unit lambda as a lifecycle Observer whose onChanged invokes it; equals and
 * hashCode go by the wrapped function, so two adapters around the same lambda compare equal.
 */
package com.binance.home.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
