/*
 * Holds a quick-login token with its authentication type and code.
 */
package com.cloud.twofa.api.model.verify.request

data class QuickLoginRequest(
    val quickLoginToken: String,
    val authType: String,
    val authCode: String,
)
