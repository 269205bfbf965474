/*
 * Generic wrapper pairing an error code and message with a typed data payload.
 */
package com.binance.home.entity

data class HttpBean<T>(
    val errorCode: String,
    val errorMsg: String,
    val data: T
)
