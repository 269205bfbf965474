/*
 * Carries the options for a combined email and SMS check and turns them into send requests. The
 * email request copies the type and all transfer and captcha fields, while the SMS request uses
 * only smsType.
 */
package com.cloud.twofa.api.model.data

import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest

data class CombinationVerificationParams(
    var isSMSAuthVisible: Boolean = true,
    var isPasskeyVisible: Boolean = false,

    val emailType: EmailType,
    var smsType: SmsType? = null,
    var asset: String? = null,
    var amount: String? = null,
    var network: String? = null,
    var address: String? = null,
    var addressTag: String? = null,
    var validate: String? = null,
    var challenge: String? = null,
    var seccode: String? = null
) {

    fun buildEmailRequest(): SendEmailRequest {
        return SendEmailRequest(type = emailType, asset = asset, amount = amount, network = network, address = address, addressTag = addressTag, validate = validate, challenge = challenge, seccode = seccode)
    }

    fun buildSMSRequest(): SendSMSRequest {
        // This throws if smsType is null, so call it only when an SMS type has been set.
        return SendSMSRequest(smsType!!)
    }

}
