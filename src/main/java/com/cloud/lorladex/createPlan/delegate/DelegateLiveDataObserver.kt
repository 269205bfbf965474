/*
 * Generic LiveData Observer that forwards each value to a lambda. Equality and hash follow the
 * lambda, so wrappers built on the same function are equal.
 */
package com.cloud.lorladex.createPlan.delegate

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DelegateLiveDataObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }


    override fun equals(other: Any?): Boolean {
        // Equal only to observers that also expose a function delegate and wrap an equal function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }



}
