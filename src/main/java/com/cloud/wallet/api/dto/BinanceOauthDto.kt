/*
 * Groups five mutable strings together: the OAuth URL, state, redirect URI, scope and client ID.
 */
package com.cloud.wallet.api.dto

data class BinanceOauthDto(
    var oauthUrl: String,
    var state: String,
    var redirectUri: String,
    var scope: String,
    var clientId: String
)
