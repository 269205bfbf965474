/*
 * A generic response envelope that pairs an error code and message with a typed payload.
 */
package com.binance.home

data class HttpBean<T>(val errorCode: String, val errorMsg: String, val data: T)
