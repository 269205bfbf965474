/*
 * Holds four optional tokens, each null until set; fields stay mutable.
 */
package com.cloud.auth.register.model.response

data class RegisterResponse(
    var token: String? = null,
    var csrftoken: String? = null,
    var sessionToken: String? = null,
    var reNewToken: String? = null,
)
