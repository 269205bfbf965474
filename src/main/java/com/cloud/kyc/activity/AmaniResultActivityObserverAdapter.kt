/*
 * Adapts a plain function to a LiveData Observer, with equality and hash taken from the wrapped
 * function so adapters around the same function match.
 */
package com.cloud.kyc.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AmaniResultActivityObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override operator fun equals(other: Any?): Boolean {
        // A plain Observer that is not a FunctionAdapter is never equal.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
