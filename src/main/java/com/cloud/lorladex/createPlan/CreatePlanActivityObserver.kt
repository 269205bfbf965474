/*
 * Wraps a lambda as an untyped LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same lambda are equal.
 */
package com.cloud.lorladex.createPlan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CreatePlanActivityObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only Observers that also expose a function delegate can be equal; any other object
        // returns false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
