/*
 * Declares suspending calls to send an email OTP and to submit one, each taking a nullable token.
 */
package datamanager.v2.repomanager.otp

import datamanager.v2.model.otp.email.SubmitEmailOTPRequest

interface EmailOTPRepository {
    suspend fun send(
        token: String?
    )

    suspend fun submit(
        token: String?,
        otp: SubmitEmailOTPRequest?
    )
}
