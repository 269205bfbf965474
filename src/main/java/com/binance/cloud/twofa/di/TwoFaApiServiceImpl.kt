/*
 * Opens the single two-factor screen through the router and forwards email and SMS code requests
 * to a repository. A missing request code gives a plain launch, and a given one gives a launch for
 * result. The two code methods are suspend calls that return the repository's response holder
 * unchanged, so errors and payloads pass through as they are.
 */
package com.binance.cloud.twofa.di

import android.app.Activity
import android.content.Context
import com.binance.cloud.twofa.api.TwoFaApiService
import com.binance.cloud.twofa.api.data.TwoFaParams
import com.binance.cloud.twofa.api.dto.EmailVerifyDto
import com.binance.cloud.twofa.api.type.EmailType
import com.binance.cloud.twofa.api.type.SMSType
import com.binance.cloud.twofa.repo.TwoFaRepository
import com.binance.common.library.arouter.Router
import com.cloud.lib.http.response.ResponseHolder

class TwoFaApiServiceImpl : TwoFaApiService {

    /**
     * Built on the first code request and reused by every later call on this instance.
     */
    private val repo by lazy {
        TwoFaRepository()
    }

    override fun navigateToTwoFaSingle(context: Context, params: TwoFaParams, requestCode: Int?) {
        // When requestCode is set, the context is cast to Activity so that the result comes back
        // under that code. Callers must therefore pass an Activity in that case, or the cast
        // throws.
        if (requestCode == null) {
            // This is the same bundle key that GoogleAuthFragment.getInstance stores and onCreate
            // reads.
            Router.build("/2fa/single")
                .withParcelable("key_twofa_params", params)
                .navigation(context)
        } else {
            Router.build("/2fa/single")
                .withParcelable("key_twofa_params", params)
                .navigation(context as Activity, requestCode)
        }
    }

    override suspend fun sendEmailCode(
        type: EmailType,
        email: String?,
        validate: String?,
        challenge: String?,
        seccode: String?
    ): ResponseHolder<EmailVerifyDto> {
        return repo.sendEmailCode(type, email, validate, challenge, seccode)
    }

    override suspend fun sendSMSCode(
        type: SMSType,
        areaCode: String?,
        phone: String?,
        validate: String?,
        challenge: String?,
        seccode: String?,
        verifyToken: String?
    ): ResponseHolder<out Any> {
        return repo.sendSMSCode(type, areaCode, phone, validate, challenge, seccode, verifyToken)
    }

}
