/*
 * Holds the email passed, as a Serializable extra, to the forget-password screen.
 */
package com.cloud.login.api.data

import java.io.Serializable

data class ForgetPswParam(
        var email: String
) : Serializable
