package com.cloud.account.api.dto

/**
 * A new authenticator secret to bind: the key the user types into the authenticator app, and the
 * otpauth content that its QR code shows.
 */
data class GoogleAuthResponse(
    val secret: String = "",
    val qrCode: String = ""
)
