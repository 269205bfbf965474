package com.binance.home.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash go by the wrapped function, so two adapters around one lambda count as the
 * same observer.
 */
class ObserverFunctionAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate compares equal, not only
     * this class.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
