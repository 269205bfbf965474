package com.binance.home.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(private val function: Function1<*, *>) :
    Observer<Any?>, FunctionAdapter {

    /**
     * The cast is unchecked; a value of the wrong type fails inside the wrapped function, not
     * here.
     */
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, *>).invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality follows the wrapped function, so two wrappers of one lambda count as the same
     * observer when removed.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
