/*
 * Two status strings from an authorization result, serializable as one object.
 */
package com.binance.home.entity

import java.io.Serializable

data class OauthResult(
    var authStatus: String,
    var passwordStatus: String
) : Serializable
