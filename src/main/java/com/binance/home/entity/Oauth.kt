/*
 * Serializable set of OAuth values: URL, state, scope, redirect URI and client id.
 */
package com.binance.home.entity

import java.io.Serializable

data class Oauth(
    var oauthUrl: String,
    var state: String,
    var scope: String,
    var redirectUri: String,
    var clientId: String
) : Serializable {

}
