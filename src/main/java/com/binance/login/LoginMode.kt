/*
 * Serializable pair of an integer code and uid, both mutable after construction.
 */
package com.binance.login

import java.io.Serializable

data class LoginMode(
        var code:Int,
        var uid:Int
) : Serializable{
    companion object{
        @JvmField
        val serialVersionUID = (-752981474).toLong()
    }
}
