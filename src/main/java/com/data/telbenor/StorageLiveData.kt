package com.data.telbenor

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import com.data.telbenor.storage.IStore
import java.util.concurrent.atomic.AtomicInteger

/**
 * One user's live data of a block whose provider has a store: the stored value is read off the
 * main thread when the live data is made, and applied unless a value was set first; every value
 * set is written back to the store.
 */
class StorageLiveData<T>(private val userId: String, private val provider: StorageProvider<T>) : MutableLiveData<T>() {

    /**
     * -1 until a value is set, here or from the store.
     */
    val mVersion = AtomicInteger(-1)

    init {
        provider.getStore()?.let { store ->
            ArchTaskExecutor.getIOThreadExecutor()
                .execute(StorageLiveDataSpecialInlinedLetLambda1(store, this, StorageLiveDataClosure(this)))
        }
    }

    /**
     * The key of this user's value in the store; the signed-out user keeps the store's own id.
     */
    fun getStoreId(store: IStore<T>): String =
        if (userId.isEmpty()) store.getId() else "${store.getId()}_$userId"

    override fun setValue(value: T?) {
        mVersion.incrementAndGet()
        super.setValue(value)
        storeValueToLocal(value)
    }

    private fun storeValueToLocal(value: T?) {
        provider.getStore()?.let { store ->
            ArchTaskExecutor.getIOThreadExecutor()
                .execute(StorageLiveDataStoreValueToLocalInlinedLetLambda1(store, this, value))
        }
    }
}
