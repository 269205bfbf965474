/*
 * Wraps a Kotlin function as a LiveData Observer and hands each new value to it.
 */
package com.cloud.crypto.v2.view.component

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal; the other side must be both an Observer and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
