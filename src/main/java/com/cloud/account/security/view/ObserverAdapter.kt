/*
 * Wraps a plain Kotlin function as a LiveData Observer and exposes it through FunctionAdapter.
 */
package com.cloud.account.security.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) { function(value) }

    /**
     * Equality compares the wrapped functions, so a new wrapper around the same function counts as
     * the same observer; hashCode below uses the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        }
        else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
