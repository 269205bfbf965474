/*
 * Writes the given value, null included, to the store under the live data's store id.
 */
package com.data.telbenor

import com.data.telbenor.storage.IStore

class StorageLiveDataStoreValueToLocalInlinedLetLambda1<T>(
    private val store: IStore<T>,
    private val liveData: StorageLiveData<T>,
    private val value: T?
) : Runnable {
    override fun run() {
        store.set(liveData.getStoreId(store), value)
    }
}
