/*
 * Generic serializable response envelope that pairs an error code and message with a typed
 * payload.
 */
package com.binance.login

import java.io.Serializable

data class HttpBean<T>(
        val errorCode:String,
        val errorMsg:String,
        val data:T
) : Serializable {
    companion object{
        @JvmField
        val serialVersionUID = (-50878).toLong()
    }
}
