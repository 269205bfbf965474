/*
 * Wraps an upload success flag in the SDK's upload result model.
 */
package ai.amani.sdk.data.mapper

import ai.amani.sdk.model.UploadResultModel

object UploadResultModelMapper {
    fun map(isSuccess: Boolean): UploadResultModel {
        return UploadResultModel(isSuccess = isSuccess)
    }
}
