package com.teltevo.data

/**
 * The API's common envelope: success with data, or a code and message (and details) on failure.
 */
class Response<T>(
    val code: String = "",
    val message: String? = null,
    val messageDetail: String? = null,
    val data: T? = null,
    val success: Boolean = false
)
