/*
 * A serializable pair of a numeric code and a user id.
 */
package com.binance.login.entity

import java.io.Serializable

data class LoginMode(
        var code: Int,
        var uid: Int
):Serializable{
    companion object {
        const val serialVersionUID: Long = -752981474

    }

}
