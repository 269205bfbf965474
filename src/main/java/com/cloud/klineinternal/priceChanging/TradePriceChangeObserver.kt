/*
 * Observer for MarketData that passes each change to the wrapped function and takes its equality
 * and hash from that function.
 */
package com.cloud.klineinternal.priceChanging

import androidx.lifecycle.Observer
import com.cloud.klineinternal.model.MarketData
import kotlin.jvm.internal.FunctionAdapter

class TradePriceChangeObserver(
    private val function: Function1<MarketData, Unit>
) : Observer<MarketData>, FunctionAdapter {
    
    override fun onChanged(value: MarketData) {
        function.invoke(value)
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, so a FunctionObserver wrapping
        // the same function counts as equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
