/*
 * Declares the two-factor contract: one call opens the verification screen from a TwoFaParams, and
 * two suspending calls request SMS or email codes, each returning its result wrapped in a
 * ResponseHolder.
 */
package com.binance.cloud.twofa.api

import android.content.Context
import com.binance.cloud.twofa.api.data.TwoFaParams
import com.binance.cloud.twofa.api.dto.EmailVerifyDto
import com.binance.cloud.twofa.api.type.EmailType
import com.binance.cloud.twofa.api.type.SMSType
import com.cloud.lib.http.response.ResponseHolder

interface TwoFaApiService {

    fun navigateToTwoFaSingle(context: Context, params: TwoFaParams, requestCode: Int? = null)

    /**
     * Every argument except type defaults to null; the validate, challenge and seccode values
     * match the fields of the same names in TwoFaParams.
     */
    suspend fun sendSMSCode(
        type: SMSType,
        areaCode: String? = null,
        phone: String? = null,
        validate: String? = null,
        challenge: String? = null,
        seccode: String? = null,
        verifyToken: String? = null
    ): ResponseHolder<Any>

    /**
     * Unlike sendSMSCode, this takes no verifyToken and returns a typed EmailVerifyDto payload.
     */
    suspend fun sendEmailCode(
        type: EmailType,
        email: String? = null,
        validate: String? = null,
        challenge: String? = null,
        seccode: String? = null
    ): ResponseHolder<EmailVerifyDto>
}
