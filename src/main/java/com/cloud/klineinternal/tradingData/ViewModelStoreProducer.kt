/*
 * Calls ownerProducer on every invoke and returns that owner's viewModelStore. The cast throws if
 * the result is null or is not a ViewModelStoreOwner.
 */
package com.cloud.klineinternal.tradingData

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
