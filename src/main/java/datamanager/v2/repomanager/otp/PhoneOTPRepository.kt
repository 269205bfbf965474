/*
 * Declares suspending calls to send a phone OTP and to submit one, each taking a nullable token.
 */
package datamanager.v2.repomanager.otp

import datamanager.v2.model.otp.phone.SubmitPhoneOTPRequest

interface PhoneOTPRepository {
    suspend fun send(
        token: String?
    )

    suspend fun submit(
        token: String?,
        otp: SubmitPhoneOTPRequest?
    )
}
