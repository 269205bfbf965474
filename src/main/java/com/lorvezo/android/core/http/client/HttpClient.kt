/*
 * Declares an HTTP contract whose get and post return either a parsed response envelope or the
 * exception that stopped them, with the caller supplying the parser from body text to envelope.
 */
package com.lorvezo.android.core.http.client

import androidx.annotation.Keep

@Keep
interface HttpClient {

    fun host(): String

    @Keep
    data class JanusResponse<T>(val code: Int?, val message: String?, val data: T) {
        // 数据正常返回
        fun isSuccess(): Boolean {
            // A null code counts as failure and only an exact 0 succeeds, so code 200 returns
            // false.
            return code?.let { it == 0 } ?: false
        }
    }

    sealed class Result<out R> {
        data class Success<T>(val response: T) : Result<T>()
        data class Error(val exception: Exception) : Result<Nothing>()
    }

    /**
     * The host default is evaluated from host() on each call that omits it.
     */
    fun <R> get(
        url: String,
        host: String = host(),
        headers: Map<String, String> = emptyMap(),
        parse: (String) -> JanusResponse<R>
    ): Result<JanusResponse<R>>

    fun <R> post(
        url: String,
        host: String = host(),
        headers: Map<String, String> = emptyMap(),
        queryParams: Map<String, Any> = emptyMap(),
        parse: (String) -> JanusResponse<R>
    ): Result<JanusResponse<R>>
}
