/*
 * Unwraps a ResponseHolder that carries an InboxResponse envelope into an InboxResult, which
 * callers handle by chaining onSuccess, onFailure and onCatch. Each handler returns the same
 * instance, so they can be chained in any order. Exactly one of them runs, because the three cases
 * are kept apart by success and by whether error is set.
 */
package com.cloud.lib.datacenter.inbox

import com.cloud.lib.datacenter.inbox.dto.InboxResponse
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder

/**
 * The outcome of an inbox request with its envelope opened: success with the payload, the
 * service's refusal (its code and message; also an HTTP failure), or an error without an answer.
 */
class InboxResult<T> private constructor(
    private val success: Boolean,
    private val data: T?,
    private val code: Int = 0,
    private val message: String? = null,
    private val error: HttpError? = null,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun onSuccess(action: suspend (T) -> Unit): InboxResult<T> = apply {
        // A successful envelope can carry null data, and the unchecked cast passes that null on
        // unchanged.
        if (success) action(data as T)
    }

    suspend fun onFailure(action: suspend (code: Int, message: String?) -> Unit): InboxResult<T> = apply {
        // A result built from an HttpError counts as caught rather than refused, so this handler
        // skips it.
        if (!success && error == null) action(code, message)
    }

    suspend fun onCatch(action: suspend (error: HttpError) -> Unit): InboxResult<T> = apply {
        error?.let { action(it) }
    }

    companion object {
        internal fun <T> of(holder: ResponseHolder<InboxResponse<T>>): InboxResult<T> = when (holder) {
            is ResponseHolder.Success -> {
                val response = holder.data
                when {
                    // A Success holder with no envelope is reported as a refusal with code -1 and
                    // no message.
                    response == null -> InboxResult(false, null, -1, null)
                    // Only envelope code 0 counts as success. Code 0 with null data still goes to
                    // onSuccess.
                    response.isSuccessful() -> InboxResult(true, response.data)
                    else -> InboxResult(false, null, response.code, response.msg)
                }
            }
            is ResponseHolder.Failure -> InboxResult(false, null, holder.code, holder.message)
            is ResponseHolder.Error -> InboxResult(false, null, error = holder.error)
        }
    }
}

/**
 * Lets a call's holder go straight into the handler chain, as in holder.asInbox().onSuccess { }.
 */
fun <T> ResponseHolder<InboxResponse<T>>.asInbox(): InboxResult<T> = InboxResult.of(this)
