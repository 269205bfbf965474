/*
 * Runs a Google-authenticator second-login check: secondLoginVerify calls the repository inside
 * launchOnUI with a loading indicator, publishes a non-null result through
 * secondLoginVerifyResult, and shows a toast on failure or caught error.
 */
package com.binance.cloud.twofa.viewmodel

import androidx.lifecycle.MutableLiveData
import com.binance.cloud.twofa.api.dto.SecondLoginVerifyDto
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.repo.TwoFaRepository
import com.binance.common.library.base.simple.BaseSimpleViewModel

class GoogleAuthViewModel : BaseSimpleViewModel() {

    /**
     * Built lazily, so the repository is created on the first verify call.
     */
    private val repo by lazy { TwoFaRepository() }

    val secondLoginVerifyResult = MutableLiveData<SecondLoginVerifyDto>()

    fun secondLoginVerify(verifyToken: String, verifyCode: String) {
        launchOnUI {
            showLoadingUI(true)
            val res = repo.secondLoginVerify(
                verifyToken = verifyToken,
                verifyType = AuthType.GOOGLE.value,
                verifyCode = verifyCode
            )
                .onCompletion {
                    // Hides the loading indicator shown at the start of the call.
                    showLoadingUI(false)
                }
            res.onSuccess {
                // A null result is dropped, so observers see no update.
                if (it != null) {
                    secondLoginVerifyResult.value = it
                }
            }.onFailure { code, msg ->
                showToastForHttp(code, msg)
            }.onCatch {
                showToastForHttp(it.errorCode, it.errorMsg)
            }
        }
    }
}
