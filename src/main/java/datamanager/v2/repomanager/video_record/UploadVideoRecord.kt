/*
 * Declares a suspend upload of a multipart video recording that returns the server's response
 * model.
 */
package datamanager.v2.repomanager.video_record

import datamanager.v2.model.video_record.VideoRecordResponseModel
import okhttp3.MultipartBody

interface UploadVideoRecord {
    suspend fun upload(multipartBody: MultipartBody, token: String, lang: String): VideoRecordResponseModel
}
