/*
 * Declares a signature upload that reports its outcome through one completion callback.
 */
package ai.amani.sdk.data.repository.signature

import ai.amani.sdk.model.UploadResultModel

interface SignatureRepository {
    fun uploadSignature(
        onComplete: (data: UploadResultModel) -> Unit
    )
}
