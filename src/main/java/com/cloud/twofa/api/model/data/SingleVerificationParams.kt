/*
 * Holds settings for verifying with one authentication type and builds a SendSMSRequest from its
 * SMS fields; only authType has no default.
 */
package com.cloud.twofa.api.model.data

import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType

import com.cloud.twofa.api.model.verify.request.SendSMSRequest

data class SingleVerificationParams(
    var isPasskeyVisible: Boolean = false,
    var isQuickLogin: Boolean = false,
    val authType: AuthType,
    var smsType: SmsType? = null,
    var areaCode: String? = null,
    var phone: String? = null,
    var verifyToken: String? = null,
    var validate: String? = null,
    var challenge: String? = null,
    var seccode: String? = null,
    var feature: String? = null

) {
    // Requires smsType to be set before building the request
    fun constructSMSRequest(): SendSMSRequest {
        // A null smsType throws NullPointerException here; the two flags, authType and feature are
        // not copied into the request.
        return SendSMSRequest(
            type = smsType!!,
            areaCode = areaCode,
            phone = phone,
            verifyToken = verifyToken,
            validate = validate,
            challenge = challenge,
            seccode = seccode
        )
    }
}
