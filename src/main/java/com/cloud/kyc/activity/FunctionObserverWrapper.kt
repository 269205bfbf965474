/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value on to it.
 */
package com.cloud.kyc.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash both follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
