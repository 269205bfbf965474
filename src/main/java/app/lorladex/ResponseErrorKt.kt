/*
 * Formats a failed response as text and gives an empty string on success. A BncResponse becomes
 * code-message and a Failure holder becomes message-code. An Error holder yields its cause when
 * present, otherwise its error message.
 */
package app.lorladex

import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.http.response.ResponseHolder

fun <T> BncResponse<T>.describeBncError(): String {
    if (this.isSuccessful()) return ""
    return "${this.code}-${this.message}"
}

fun <T> ResponseHolder<T>.describeHolderError(): String {
    if (this.isSuccess) return ""
    if (this.isFailure) {
        val e = this as ResponseHolder.Failure
        return "${e.message}-${e.code}"
    }
    if (this.isError) {
        val e = this as ResponseHolder.Error
        val err = e.error
        return if (err.cause != null) "${err.cause}" else err.errorMsg
    }
    return ""
}
