package com.binance.home.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    /**
     * T is erased; a value of the wrong type fails inside the wrapped function, not
     * here.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so two wrappers of one lambda count as the same
     * observer when removed.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
