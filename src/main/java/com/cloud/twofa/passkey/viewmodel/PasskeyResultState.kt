/*
 * Exposes a Boolean result as read-only LiveData over a private mutable source.
 */
package com.cloud.twofa.passkey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PasskeyResultState {
    private val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult
}
