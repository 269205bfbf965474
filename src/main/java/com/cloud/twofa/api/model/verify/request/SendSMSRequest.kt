/*
 * Holds the inputs for an SMS send request: only the type is required, and every other field
 * defaults to null.
 */
package com.cloud.twofa.api.model.verify.request

import sms.SmsType

data class SendSMSRequest (
    val type: SmsType,
    var areaCode: String? = null,
    var phone: String? = null,
    var verifyToken: String? = null,
    var validate: String? = null,
    var challenge: String? = null,
    var seccode: String? = null
)
