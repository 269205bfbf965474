/*
 * Uploads an ID video by handing its arguments unchanged to the shared API client.
 */
package datamanager.repomanager.id_video

import datamanager.model.id_video.IDVideoUploadResponse

import networkmanager.common.network.NetworkManager

import okhttp3.MultipartBody

class UploadIDVideoImp : UploadIDVideo {
    override suspend fun upload(
        multipartBody: MultipartBody?, token: String?, lang: String?
    ): IDVideoUploadResponse {
        // Unlike the XML download path, no retry or error parser wraps this call.
        return NetworkManager.getApiClient().uploadIDVideo(multipartBody, token, lang)
    }
}
