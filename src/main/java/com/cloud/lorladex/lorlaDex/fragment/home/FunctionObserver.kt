/*
 * Adapts a lambda into a LiveData Observer that hands every emitted value to it.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same lambda compare equal and hash alike, so LiveData treats them as
     * one observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)

}
