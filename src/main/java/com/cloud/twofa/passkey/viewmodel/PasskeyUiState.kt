/*
 * Holds a loading flag, a current-device flag and an error pair as LiveData, exposing read-only
 * views outside. Each setter uses postValue, so it can be called off the main thread; several
 * posts before the main thread runs may reach observers as only the last value.
 */
package com.cloud.twofa.passkey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class PasskeyUiState {
    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    private val currentDeviceMutable = MutableLiveData<Boolean>()
    val currentDevice: LiveData<Boolean> = currentDeviceMutable

    private val errorMutable = MutableLiveData<Pair<Int, String>>()
    val error: LiveData<Pair<Int, String>> = errorMutable


    fun setLoading(result: Boolean) {
        loadingMutable.postValue(result)
    }

    fun setCurrentDevice(result: Boolean) {
        currentDeviceMutable.postValue(result)
    }

    fun setError(error: Pair<Int, String>) {
        errorMutable.postValue(error)
    }
}
