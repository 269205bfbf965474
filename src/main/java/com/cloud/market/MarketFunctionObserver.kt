package com.cloud.market

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MarketFunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override val functionDelegate
        get() = function

    /**
     * Equality and hash follow the wrapped function, so two observers wrapping the same lambda
     * match when removed or deduplicated.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
