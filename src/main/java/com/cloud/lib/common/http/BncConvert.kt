package com.cloud.lib.common.http

import com.cloud.lib.http.response.ResponseHolder

/**
 * Unwraps the exchange's envelope: a successful one gives its data, another one a Failure with its
 * code and message; failures and errors pass unchanged.
 */
@JvmName("bncToBaseOf")
fun <T> ResponseHolder<BncResponse<T>?>.bncToBase(): ResponseHolder<T> = bncToBase(this)

fun <T> bncToBase(holder: ResponseHolder<BncResponse<T>?>): ResponseHolder<T> = when (holder) {
    is ResponseHolder.Success -> {
        val response = holder.data
        when {
            response == null -> ResponseHolder.Failure(-1, null)
            response.isSuccessful() -> ResponseHolder.Success(response.data)
            else -> ResponseHolder.Failure(response.codeInt, response.message)
        }.setTimestamp(holder.getTimestamp())
    }
    is ResponseHolder.Failure -> holder
    is ResponseHolder.Error -> holder
}

/**
 * The exchange's k-lines come as bare arrays of arrays; each value becomes its string form, as the
 * cloud's own k-line answer has them.
 */
@JvmName("bncKlineToBaseOf")
fun ResponseHolder<Any?>.bncKlineToBase(): ResponseHolder<List<List<String>>> = bncKlineToBase(this)

fun bncKlineToBase(holder: ResponseHolder<Any?>): ResponseHolder<List<List<String>>> = when (holder) {
    is ResponseHolder.Success -> {
        val rows = holder.data as? List<*>
        if (rows == null) {
            ResponseHolder.Success(emptyList())
        } else {
            ResponseHolder.Success(rows.map { row -> (row as? List<*>)?.map { klineValue(it) } ?: emptyList() })
        }
    }
    is ResponseHolder.Failure -> holder
    is ResponseHolder.Error -> holder
}

private fun klineValue(value: Any?): String = when (value) {
    null -> ""
    // Gson reads every JSON number of an untyped answer as a Double
    is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong().toString() else value.toBigDecimal().toPlainString()
    else -> value.toString()
}
