package com.cloud.lib.http.response

/**
 * A request that did not reach a parsed answer: [errorNo] says why (see ApiClient.catchException),
 * [httpCode] the HTTP status where there was one.
 */
data class HttpError(
    val errorNo: Int,
    var httpCode: Int = 0,
    val errorMsg: String = "",
    val exception: Throwable? = null,
) {
    val errorCode: Int
        get() = errorNo

    val cause: Throwable?
        get() = exception
}
