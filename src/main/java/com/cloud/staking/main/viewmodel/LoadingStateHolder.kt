/*
 * Holds a loading flag as LiveData; setLoading posts from any thread, and observers read the
 * read-only loading view.
 */
package com.cloud.staking.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 进度
 */
class LoadingStateHolder {

    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = loadingLiveData

    fun setLoading(result : Boolean) {
        loadingLiveData.postValue(result)
    }
}
