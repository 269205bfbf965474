/*
 * Reads the store entry under the live data's store id and passes it to the given closure.
 */
package com.data.telbenor

import com.data.telbenor.storage.IStore

class StorageLiveDataSpecialInlinedLetLambda1<T>(
    private val store: IStore<T>,
    private val liveData: StorageLiveData<T>,
    private val updateLocalData: StorageLiveDataClosure<T>
) : Runnable {
    override fun run() {
        updateLocalData(store.get(liveData.getStoreId(store)))
    }
}
