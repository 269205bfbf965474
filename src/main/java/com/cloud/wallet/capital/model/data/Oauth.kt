/*
 * Mutable holder for the fields of an OAuth authorization request.
 */
package com.cloud.wallet.capital.model.data

data class Oauth(
    var oauthUrl: String,
    var state: String,
    var redirectUri: String,
    var scope: String,
    var clientId: String,
)
