/*
 * Holds a serializable response: an error code, an error message and a generic data payload.
 */
package com.binance.login.entity

import java.io.Serializable

data class HttpBean<T>(
        val errorCode: String,
        val errorMsg: String,
        val data: T
) : Serializable {
    companion object {
        const val serialVersionUID: Long = -50878
    }
}
