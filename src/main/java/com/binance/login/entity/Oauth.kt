/*
 * A serializable set of OAuth parameters: URL, state, scope, redirect URI and client id.
 */
package com.binance.login.entity

import java.io.Serializable

data class Oauth(
    var oauthUrl: String,
    var state: String,
    var scope: String,
    var redirectUri: String,
    var clientId: String
) : Serializable {
    companion object {
        const val serialVersionUID: Long = -2269
    }

}
