/*
 * Serializable holder for the parameters of an OAuth request: URL, state, scope, redirect URI and
 * client id.
 */
package com.binance.login

import java.io.Serializable

data class Oauth(
        var oauthUrl : String,
        var state: String,
        var scope: String,
        var redirectUri: String,
        var clientId: String
) : Serializable {
        companion object{
                @JvmField
                val serialVersionUID = (-2269).toLong()
        }
}
