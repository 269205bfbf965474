package com.data.telbenor

import androidx.arch.core.executor.ArchTaskExecutor

class StorageLiveDataClosure<T>(private val liveData: StorageLiveData<T>) : (T?) -> Unit {

    override fun invoke(localData: T?) {
        // A missing stored value leaves the live data untouched.
        if (localData == null) return

        ArchTaskExecutor.getMainThreadExecutor().execute {
            // apply the stored value only while nothing has been set yet
            if (liveData.mVersion.get() == -1) {
                liveData.mVersion.getAndIncrement()
                liveData.value = localData
            }
        }
    }
}
