package com.teltevo.data

/**
 * The envelope of the info APIs: code 0 means success, with the payload in result.
 */
class InfoResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val result: T? = null
)
