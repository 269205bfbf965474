/*
 * Suspending contract that sends an ID video multipart body with token and language.
 */
package datamanager.repomanager.id_video

import datamanager.model.id_video.IDVideoUploadResponse

import okhttp3.MultipartBody

interface UploadIDVideo {
    suspend fun upload(
        multipartBody: MultipartBody?, token: String?,
        lang: String?
    ): IDVideoUploadResponse
}
