/*
 * Observer adapter around a function: onChanged passes each value to it, and equality and hashCode
 * go only by the wrapped function.
 */
package com.cloud.account.security.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
