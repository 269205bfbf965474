/*
 * Mutable holder for a success flag, result string, onError integer and throwable.
 */
package ai.amani.sdk.model

data class UploadResultModel(
        var isSuccess: Boolean = false,
        var result: String? = null,
        var onError: Int? = null,
        var throwable: Throwable? = null)
