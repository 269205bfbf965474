/*
 * Turns a Kotlin lambda into a LiveData Observer that passes each value it receives to that
 * lambda.
 */
package com.cloud.wallet.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ContainerFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers around the same
     * lambda count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
