/*
 * Holds a passkey flow's loading, error and credential LiveData, with mutable fields for writers
 * and read-only views for observers.
 */
package com.cloud.twofa.passkey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.lib.biometricauth.webauthn.model.GetPublicKeyCredential

class PasskeyFlowState {
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableError = MutableLiveData<Pair<Int, String>>()
    val error: LiveData<Pair<Int, String>> = mutableError

    val mutableCredential = MutableLiveData<GetPublicKeyCredential>()
    val credential: LiveData<GetPublicKeyCredential> = mutableCredential

    /**
     * Because this uses postValue, it can be called off the main thread, and only the last of
     * several quick posts reaches observers.
     */
    fun postCredential(credential: GetPublicKeyCredential) {
        mutableCredential.postValue(credential)
    }

    fun postError(error: Pair<Int, String>) {
        mutableError.postValue(error)
    }
}
