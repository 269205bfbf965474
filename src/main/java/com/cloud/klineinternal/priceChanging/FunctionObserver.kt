/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash come from the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package com.cloud.klineinternal.priceChanging

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 函數處理觀察者 (一般化管理)
 *
 * @param function 函數
 */
internal class FunctionObserver<E>(
    private val function: Function1<E, Unit>
) : Observer<E>, FunctionAdapter {
    
    override fun onChanged(value: E) {
        function.invoke(value)
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate; any other
        // object is never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
