/*
 * Keeps the latest Google auth response in LiveData for observers to follow.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.account.api.dto.GoogleAuthResponse

class GoogleAuthLiveHolder {
    val mutableAuthResult = MutableLiveData<GoogleAuthResponse>()

    val authResult: LiveData<GoogleAuthResponse> = mutableAuthResult

    fun setAuthResult(auth: GoogleAuthResponse) {
        // LiveData requires this assignment on the main thread.
        mutableAuthResult.value = auth
    }
}
