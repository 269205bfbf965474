/*
 * Pairs an email send request with an address that defaults to the current user's email, or null
 * when getUser returns no user.
 */
package com.cloud.twofa.api.model.data

import com.cloud.lib.common.auth.UserManager
import com.cloud.twofa.api.model.verify.request.SendEmailRequest

data class EmailVerificationParams(
    val emailRequest: SendEmailRequest,
    var email: String? = UserManager.getInstance().getUser()?.email
)
