/*
 * Wraps a call result as exactly one of three cases: a success payload, a server failure code and
 * message, or an HttpError. The on* methods return the same holder so they chain, each acting only
 * for its case, while onCompletion always runs. A timestamp can be attached through the chainable
 * setter.
 */
package com.cloud.lib.http.response

/**
 * @Description 响应数据体外层封装
 */
sealed class ResponseHolder<out T> {

    data class Success<out T>(val data: T?) : ResponseHolder<T>()
    data class Failure(val code: Int, var message: String? = null) : ResponseHolder<Nothing>()
    data class Error(val error: HttpError) : ResponseHolder<Nothing>()

    val isSuccess: Boolean
        get() = this is Success<*>

    val isFailure: Boolean
        get() = this is Failure

    // error codes -2 and -7 are not treated as errors here
    val isError: Boolean
        get() = this.run {
            // An Error with code -2 or -7 is also neither success nor failure, so onSuccess,
            // onFailure and onCatch all skip it; only onCompletion fires.
            this is Error && this.error.errorCode != -2
                    && this.error.errorCode != -7
        }


    suspend fun onSuccess(action: suspend (T?) -> Unit): ResponseHolder<T> = apply {
        if (this is Success<T>) action.invoke(this.data)
    }

    suspend fun onFailure(action: suspend (code: Int, message: String?) -> Unit): ResponseHolder<T> =
        apply {
            if (this is Failure) action.invoke(this.code, this.message)
        }

    suspend fun onCatch(action: suspend (throwable: HttpError) -> Unit): ResponseHolder<T> = apply {
        // The cast holds because isError is true only for Error instances.
        if (isError) action.invoke((this as Error).error)
    }


    suspend fun onCompletion(action: suspend () -> Unit): ResponseHolder<T> {
        action.invoke()
        return this
    }

    /**
     * Declared outside the subclasses' constructors, so it stays out of their equals, hashCode and
     * toString; it is 0 until set.
     */
    private var timestamp: Long = 0

    fun getTimestamp() = timestamp

    fun setTimestamp(ts: Long): ResponseHolder<T> = apply { timestamp = ts }
}
