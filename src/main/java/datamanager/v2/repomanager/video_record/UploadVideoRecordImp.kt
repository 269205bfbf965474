/*
 * Uploads a video recording by forwarding the multipart body, token and language to the V2 API
 * client; with no catch or retry here, any exception reaches the caller.
 */
package datamanager.v2.repomanager.video_record

import datamanager.v2.model.video_record.VideoRecordResponseModel
import networkmanager.common.network.NetworkManager
import okhttp3.MultipartBody

class UploadVideoRecordImp : UploadVideoRecord {
    override suspend fun upload(
        multipartBody: MultipartBody,
        token: String,
        lang: String
    ): VideoRecordResponseModel {
        return NetworkManager.getApiClientV2().uploadVideoRecord(multipartBody,token,lang)
    }
}
